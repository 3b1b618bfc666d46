/*
 * Declares the request-scoped bean for SecurityIdentityAssociation, so each request context gets
 * its own association. Its identityProviderManager field is filled from the first dependency
 * supplier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Typed by its interface, which its proxy implements; class-typed injection points unwrap the proxy. */
public class SecurityIdentityAssociation_Bean extends AbstractBean<CurrentIdentityAssociation> {
    public SecurityIdentityAssociation_Bean(Supplier<?> identityProviderManager) {
        super("aba1c02763d7b5960e5b4bb68a012c84567f5f56", Kind.CLASS, SecurityIdentityAssociation.class, RequestScoped.class,
                hierarchy(SecurityIdentityAssociation.class), identityProviderManager);
    }

    @Override
    public CurrentIdentityAssociation create(CreationalContext<CurrentIdentityAssociation> ctx) {
        SecurityIdentityAssociation association = new SecurityIdentityAssociation();
        // Index 0 is the identityProviderManager supplier passed to super. If a dependency is
        // added before it in the constructor, this index must move with it.
        association.identityProviderManager = ref(0, ctx);
        // The field is set before the instance is returned, so no caller sees the association
        // without its manager.
        return association;
    }

    @Override
    protected CurrentIdentityAssociation createProxy() {
        return interfaceProxy(CurrentIdentityAssociation.class);
    }
}
