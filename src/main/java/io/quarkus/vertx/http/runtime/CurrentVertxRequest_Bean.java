/*
 * Declares the request-scoped CurrentVertxRequest bean, created empty by its no-args constructor.
 * It is served through the class-based client proxy defined beside it.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean extends AbstractBean<CurrentVertxRequest> {
    public CurrentVertxRequest_Bean() {
        super("9260aa608251c44230eeb9b234f605844a7622bf", Kind.CLASS, CurrentVertxRequest.class, RequestScoped.class,
                hierarchy(CurrentVertxRequest.class));
    }

    @Override
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> ctx) {
        return new CurrentVertxRequest();
    }

    @Override
    protected CurrentVertxRequest createProxy() {
        // The proxy subclasses CurrentVertxRequest, so it fits class-typed injection points. It
        // keeps this bean so that each call can find the current request's instance.
        return new CurrentVertxRequest_ClientProxy(this);
    }
}
