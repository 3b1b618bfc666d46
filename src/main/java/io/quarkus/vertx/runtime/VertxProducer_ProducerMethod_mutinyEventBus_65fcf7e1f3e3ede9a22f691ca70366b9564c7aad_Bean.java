/*
 * Defines the singleton bean for the Mutiny EventBus, built by calling mutinyEventBus on the
 * declaring VertxProducer; its type set holds the Mutiny EventBus hierarchy, not the core one.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.mutiny.core.eventbus.EventBus;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** VertxProducer#mutinyEventBus(io.vertx.mutiny.core.Vertx). */
public class VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean extends AbstractBean<EventBus> {
    public VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(Supplier<?> declaringBean,
            Supplier<?> vertx) {
        super("10f2575aaf9feaed9befd21496022a99c743946b", Kind.PRODUCER_METHOD, VertxProducer.class, Singleton.class,
                hierarchy(EventBus.class), declaringBean, vertx);
    }

    @Override
    public EventBus create(CreationalContext<EventBus> ctx) {
        // Index 1 picks the vertx supplier, the second one given to super, so that supplier order
        // and this index must stay in step.
        return produce(ctx, (VertxProducer p) -> p.mutinyEventBus(ref(1, ctx)));
    }
}
