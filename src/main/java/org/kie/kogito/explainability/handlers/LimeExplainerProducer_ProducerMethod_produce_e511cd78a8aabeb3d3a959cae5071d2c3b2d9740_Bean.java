/*
 * Container bean for the LimeExplainer made by the producer method, in Dependent scope, the CDI
 * default for a producer method.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.explainability.local.lime.LimeExplainer;

/** LimeExplainerProducer#produce(). */
public class LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean extends AbstractBean<LimeExplainer> {
    public LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean(Supplier<?> declaringBean) {
        // The declaringBean supplier is passed to the superclass together with the producer's
        // class and the LimeExplainer type hierarchy.
        super("5993b5c432d876bc59dc1c6671e2608618d7c6d9", Kind.PRODUCER_METHOD, LimeExplainerProducer.class, Dependent.class,
                hierarchy(LimeExplainer.class), declaringBean);
    }

    @Override
    public LimeExplainer create(CreationalContext<LimeExplainer> ctx) {
        // Delegates to produce on the producer instance that produce(ctx, ...) supplies.
        return produce(ctx, (LimeExplainerProducer p) -> p.produce());
    }
}
