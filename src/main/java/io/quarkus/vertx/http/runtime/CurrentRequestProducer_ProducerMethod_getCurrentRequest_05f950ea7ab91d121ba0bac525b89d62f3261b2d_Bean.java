/*
 * Registers the request-scoped HttpServerRequest bean. The value comes from getCurrentRequest on
 * the CurrentRequestProducer from declaringBean, given the RoutingContext from the second
 * supplier. The bean carries both @Named("vertxRequest") and @Default, so unqualified injection
 * points and ones naming vertxRequest both resolve to it.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.core.http.HttpServerRequest;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;

/** CurrentRequestProducer#getCurrentRequest(RoutingContext). */
public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean extends AbstractBean<HttpServerRequest> {
    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(Supplier<?> declaringBean,
            Supplier<?> routingContext) {
        super("c786212c50efeac37ecc96f8570579f64be3bb5b", Kind.PRODUCER_METHOD, CurrentRequestProducer.class, RequestScoped.class,
                hierarchy(HttpServerRequest.class), declaringBean, routingContext);
        qualifiers = qualifiers(NamedLiteral.of("vertxRequest"), Default.Literal.INSTANCE);
        // Setting the name makes the bean resolvable by the name vertxRequest, in addition to the
        // Named qualifier above.
        name = "vertxRequest";
    }

    @Override
    public HttpServerRequest create(CreationalContext<HttpServerRequest> ctx) {
        // ref(1, ctx) sits inside the lambda, so the RoutingContext is looked up only when produce
        // invokes it, and not when create is entered.
        return produce(ctx, (CurrentRequestProducer p) -> p.getCurrentRequest(ref(1, ctx)));
    }
}
