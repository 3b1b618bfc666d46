/*
 * Container bean that creates the application-scoped CounterfactualExplainerProducer. Its
 * constructor registers the bean's identity, scope and type hierarchy together with the supplier
 * of the goal threshold. It also ties that value to the config property and default declared on
 * the producer's constructor.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class CounterfactualExplainerProducer_Bean extends AbstractBean<CounterfactualExplainerProducer> {
    public CounterfactualExplainerProducer_Bean(Supplier<?> goalThreshold) {
        super("b0c654fdf7b9f63b08b492b20a77e5049025a92b", Kind.CLASS, CounterfactualExplainerProducer.class,
                ApplicationScoped.class, hierarchy(CounterfactualExplainerProducer.class), goalThreshold);
        // The property name and the "0.01" default here repeat those on the producer's constructor
        // parameter, so change both places together.
        wrap(0, Double.class, Reflections.findConstructor(CounterfactualExplainerProducer.class, Double.class), 0,
                new ConfigProperty_Shared_AnnotationLiteral("0.01", "trusty.explainability.counterfactuals.goalThreshold"));
    }

    @Override
    public CounterfactualExplainerProducer create(CreationalContext<CounterfactualExplainerProducer> ctx) {
        // The value from ref(0, ctx) becomes the producer's goal threshold.
        return new CounterfactualExplainerProducer(ref(0, ctx));
    }
}
