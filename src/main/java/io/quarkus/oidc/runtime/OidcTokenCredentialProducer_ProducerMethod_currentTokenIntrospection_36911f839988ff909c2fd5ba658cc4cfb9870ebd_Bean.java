/*
 * Exposes the declaring producer's currentTokenIntrospection() as a request-scoped
 * TokenIntrospection bean with no qualifier and no alternative priority.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.TokenIntrospection;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** OidcTokenCredentialProducer#currentTokenIntrospection(). */
public class OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean
        extends AbstractBean<TokenIntrospection> {
    public OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(Supplier<?> declaringBean) {
        super("45cd523fac5f59673a8375cffef051dcc3039499", Kind.PRODUCER_METHOD, OidcTokenCredentialProducer.class,
                RequestScoped.class, hierarchy(TokenIntrospection.class), declaringBean);
    }

    @Override
    public TokenIntrospection create(CreationalContext<TokenIntrospection> ctx) {
        // produce passes the declaring OidcTokenCredentialProducer to the lambda, and whatever
        // currentTokenIntrospection() returns becomes this bean's instance for the request.
        return produce(ctx, (OidcTokenCredentialProducer p) -> p.currentTokenIntrospection());
    }
}
