/*
 * Defines the singleton bean for the Mutiny Vertx type, made by the declaring VertxProducer's
 * mutiny method.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.mutiny.core.Vertx;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** VertxProducer#mutiny(io.vertx.core.Vertx). */
public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean extends AbstractBean<Vertx> {
    public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(Supplier<?> declaringBean, Supplier<?> vertx) {
        super("34fb3aad379eaf11b2702022450ef49495a58440", Kind.PRODUCER_METHOD, VertxProducer.class, Singleton.class,
                hierarchy(Vertx.class), declaringBean, vertx);
    }

    @Override
    public Vertx create(CreationalContext<Vertx> ctx) {
        // ref(1, ctx) resolves the vertx supplier, the second one passed to super, and hands it to
        // mutiny as its only argument.
        return produce(ctx, (VertxProducer p) -> p.mutiny(ref(1, ctx)));
    }
}
