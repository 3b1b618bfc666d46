/*
 * Registers RoutingContext as a request-scoped bean produced by getCurrent on the
 * CurrentVertxRequest from declaringBean. A null result is rejected with an exception instead of
 * becoming the bean.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/** CurrentVertxRequest#getCurrent(). */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean extends AbstractBean<RoutingContext> {
    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier<?> declaringBean) {
        super("829d4c411ba464dc4404d780931853771c3a2740", Kind.PRODUCER_METHOD, CurrentVertxRequest.class, RequestScoped.class,
                hierarchy(RoutingContext.class), declaringBean);
    }

    @Override
    public RoutingContext create(CreationalContext<RoutingContext> ctx) {
        RoutingContext current = produce(ctx, (CurrentVertxRequest r) -> r.getCurrent());
        // CDI forbids a normal-scoped producer from returning null. If getCurrent returns null,
        // create throws IllegalProductException naming getCurrent. A non-null context is returned
        // unchanged.
        if (current == null) {
            throw new IllegalProductException("Normal scoped producer method may not return null: "
                    + "io.quarkus.vertx.http.runtime.CurrentVertxRequest.getCurrent()");
        }
        return current;
    }
}
