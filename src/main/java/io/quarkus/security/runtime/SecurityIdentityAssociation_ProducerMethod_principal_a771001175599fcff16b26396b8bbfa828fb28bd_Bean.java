/*
 * Registers java.security.Principal as a request-scoped bean whose value is principal() on the
 * request's SecurityIdentityAssociation, reached through declaringBean.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.security.Principal;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** SecurityIdentityAssociation#principal(). */
public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean
        extends AbstractBean<Principal> {
    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(Supplier<?> declaringBean) {
        super("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", Kind.PRODUCER_METHOD, SecurityIdentityAssociation.class,
                RequestScoped.class, hierarchy(Principal.class), declaringBean);
    }

    @Override
    public Principal create(CreationalContext<Principal> ctx) {
        // The lambda runs against the SecurityIdentityAssociation instance that produce obtains.
        // Its return value becomes the Principal for the current request.
        return produce(ctx, (SecurityIdentityAssociation a) -> a.principal());
    }
}
