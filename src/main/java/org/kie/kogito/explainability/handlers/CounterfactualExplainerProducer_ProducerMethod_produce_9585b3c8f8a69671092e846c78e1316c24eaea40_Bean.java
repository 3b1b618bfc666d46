/*
 * Container bean for the explainer made by the producer method. It is declared in Dependent scope,
 * the CDI default for a producer method with no scope, and exposes the CounterfactualExplainer
 * type hierarchy.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;

/** CounterfactualExplainerProducer#produce(). */
public class CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean
        extends AbstractBean<CounterfactualExplainer> {
    public CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean(Supplier<?> declaringBean) {
        super("6758d9694f7bdb00a53c4b054d5f23a0a77b066c", Kind.PRODUCER_METHOD, CounterfactualExplainerProducer.class,
                Dependent.class, hierarchy(CounterfactualExplainer.class), declaringBean);
    }

    @Override
    public CounterfactualExplainer create(CreationalContext<CounterfactualExplainer> ctx) {
        // Gets the explainer by calling produce on the producer instance that produce(ctx, ...)
        // supplies from the declaring bean.
        return produce(ctx, (CounterfactualExplainerProducer p) -> p.produce());
    }
}
