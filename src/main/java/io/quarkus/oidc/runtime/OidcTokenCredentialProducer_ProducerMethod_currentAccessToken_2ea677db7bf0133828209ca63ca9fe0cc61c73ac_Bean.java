/*
 * Exposes the declaring producer's currentAccessToken() as a request-scoped AccessTokenCredential
 * bean that also carries an alternative priority of 1.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.AccessTokenCredential;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** OidcTokenCredentialProducer#currentAccessToken(). */
public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean
        extends AbstractBean<AccessTokenCredential> {
    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(Supplier<?> declaringBean) {
        super("3dc99e79d7caf2281a25fb4ecc80ede9a74fc183", Kind.PRODUCER_METHOD, OidcTokenCredentialProducer.class,
                RequestScoped.class, hierarchy(AccessTokenCredential.class), declaringBean);
        // Under CDI the highest priority among alternatives matching the same
        // AccessTokenCredential injection point is chosen; 1 is the lowest value set in this
        // document.
        alternativePriority = 1;
    }

    @Override
    public AccessTokenCredential create(CreationalContext<AccessTokenCredential> ctx) {
        // The lambda receives the declaring producer and returns its currentAccessToken() result
        // as is.
        return produce(ctx, (OidcTokenCredentialProducer p) -> p.currentAccessToken());
    }
}
