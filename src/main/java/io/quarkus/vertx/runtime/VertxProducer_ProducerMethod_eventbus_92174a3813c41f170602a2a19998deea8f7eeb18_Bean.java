/*
 * Defines the singleton bean for the core EventBus; its instance is made by calling eventbus on
 * the declaring VertxProducer, not by a constructor.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.core.eventbus.EventBus;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** VertxProducer#eventbus(io.vertx.core.Vertx). */
public class VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean extends AbstractBean<EventBus> {
    public VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(Supplier<?> declaringBean, Supplier<?> vertx) {
        super("6edab999acfb68134b0573a83e11204e293dc7da", Kind.PRODUCER_METHOD, VertxProducer.class, Singleton.class,
                hierarchy(EventBus.class), declaringBean, vertx);
    }

    @Override
    public EventBus create(CreationalContext<EventBus> ctx) {
        // ref index 1 is the vertx supplier, which is passed to super right after declaringBean,
        // so the producer gets the Vertx it takes as its argument.
        return produce(ctx, (VertxProducer p) -> p.eventbus(ref(1, ctx)));
    }
}
