/*
 * Exposes the declaring producer's currentUserInfo() as a request-scoped UserInfo bean with no
 * qualifier and no alternative priority.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.UserInfo;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** OidcTokenCredentialProducer#currentUserInfo(). */
public class OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean
        extends AbstractBean<UserInfo> {
    public OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(Supplier<?> declaringBean) {
        super("285b82cb455f2d48103797b61bb4e30c498fc5b3", Kind.PRODUCER_METHOD, OidcTokenCredentialProducer.class,
                RequestScoped.class, hierarchy(UserInfo.class), declaringBean);
    }

    @Override
    public UserInfo create(CreationalContext<UserInfo> ctx) {
        // The lambda receives the declaring OidcTokenCredentialProducer, and its currentUserInfo()
        // result becomes this bean's instance.
        return produce(ctx, (OidcTokenCredentialProducer p) -> p.currentUserInfo());
    }
}
