/*
 * Exposes the declaring producer's currentAccessToken() as a request-scoped JsonWebToken bean that
 * carries no qualifier, unlike the currentIdToken bean, which adds IdToken.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.jwt.JsonWebToken;

/** OidcJsonWebTokenProducer#currentAccessToken(). */
public class OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean
        extends AbstractBean<JsonWebToken> {
    public OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(Supplier<?> declaringBean) {
        super("088fd58e764035af689c3564663e4c789d49d37b", Kind.PRODUCER_METHOD, OidcJsonWebTokenProducer.class,
                RequestScoped.class, hierarchy(JsonWebToken.class), declaringBean);
    }

    @Override
    public JsonWebToken create(CreationalContext<JsonWebToken> ctx) {
        // The lambda receives the declaring OidcJsonWebTokenProducer and returns its
        // currentAccessToken() result unchanged.
        return produce(ctx, (OidcJsonWebTokenProducer p) -> p.currentAccessToken());
    }
}
