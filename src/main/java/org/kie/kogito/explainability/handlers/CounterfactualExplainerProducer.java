/*
 * Builds the CounterfactualExplainer that the counterfactual handler receives by injection. Its
 * one setting is the goal threshold from trusty.explainability.counterfactuals.goalThreshold,
 * which defaults to 0.01.
 */
package org.kie.kogito.explainability.handlers;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;

@ApplicationScoped
public class CounterfactualExplainerProducer {

    private final Double goalThreshold;

    @Inject
    public CounterfactualExplainerProducer(
            @ConfigProperty(name = "trusty.explainability.counterfactuals.goalThreshold", defaultValue = "0.01") Double goalThreshold) {
        this.goalThreshold = goalThreshold;
    }

    @Produces
    public CounterfactualExplainer produce() {
        // Each call makes a new explainer using the threshold read once at construction.
        return new CounterfactualExplainer(goalThreshold);
    }
}
