/*
 * Container bean that creates the application-scoped counterfactual handler from three suppliers:
 * the explainer, the prediction provider factory and the running-time bound.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;

public class CounterfactualExplainerServiceHandler_Bean extends AbstractBean<CounterfactualExplainerServiceHandler> {
    public CounterfactualExplainerServiceHandler_Bean(Supplier<?> explainer, Supplier<?> predictionProviderFactory,
            Supplier<?> maxRunningTimeMs) {
        super("273c63d18c9d14ccb072ece21b3953967fa7b439", Kind.CLASS, CounterfactualExplainerServiceHandler.class,
                ApplicationScoped.class, hierarchy(CounterfactualExplainerServiceHandler.class), explainer,
                predictionProviderFactory, maxRunningTimeMs);
        // Only constructor parameter 2, the Long bound, is tied to a config property. Its name and
        // "60000" default mirror the handler's constructor and must change with it.
        wrap(2, Long.class, Reflections.findConstructor(CounterfactualExplainerServiceHandler.class, CounterfactualExplainer.class,
                PredictionProviderFactory.class, Long.class), 2, new ConfigProperty_Shared_AnnotationLiteral("60000",
                        "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms"));
    }

    @Override
    public CounterfactualExplainerServiceHandler create(CreationalContext<CounterfactualExplainerServiceHandler> ctx) {
        // Arguments follow the handler's constructor order: explainer, factory, then bound.
        return new CounterfactualExplainerServiceHandler(ref(0, ctx), ref(1, ctx), ref(2, ctx));
    }
}
