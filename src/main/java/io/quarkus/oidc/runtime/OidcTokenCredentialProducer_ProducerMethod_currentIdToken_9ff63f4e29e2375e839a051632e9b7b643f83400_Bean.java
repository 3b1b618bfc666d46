/*
 * Exposes the declaring producer's currentIdToken() as a request-scoped IdTokenCredential bean
 * with no qualifier and no alternative priority.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.IdTokenCredential;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** OidcTokenCredentialProducer#currentIdToken(). */
public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean
        extends AbstractBean<IdTokenCredential> {
    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(Supplier<?> declaringBean) {
        super("4fb3aa8f559ac990453f4946b393e244f7a296fb", Kind.PRODUCER_METHOD, OidcTokenCredentialProducer.class,
                RequestScoped.class, hierarchy(IdTokenCredential.class), declaringBean);
    }

    @Override
    public IdTokenCredential create(CreationalContext<IdTokenCredential> ctx) {
        // produce passes the declaring OidcTokenCredentialProducer to the lambda, and whatever
        // currentIdToken() returns becomes this bean's instance.
        return produce(ctx, (OidcTokenCredentialProducer p) -> p.currentIdToken());
    }
}
