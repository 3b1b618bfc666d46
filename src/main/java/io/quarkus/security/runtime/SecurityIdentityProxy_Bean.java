/*
 * Creates the request-scoped SecurityIdentity bean as a SecurityIdentityProxy whose association
 * field points at the current request's SecurityIdentityAssociation. createProxy exposes the bean
 * through an interface proxy for SecurityIdentity.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Typed by its interface, which its proxy implements. */
public class SecurityIdentityProxy_Bean extends AbstractBean<SecurityIdentity> {
    public SecurityIdentityProxy_Bean(Supplier<?> association) {
        super("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", Kind.CLASS, SecurityIdentityProxy.class, RequestScoped.class,
                hierarchy(SecurityIdentityProxy.class), association);
    }

    @Override
    public SecurityIdentity create(CreationalContext<SecurityIdentity> ctx) {
        SecurityIdentityProxy proxy = new SecurityIdentityProxy();
        // the class-typed field takes the association of this same request, behind its interface proxy
        proxy.association = (SecurityIdentityAssociation) this.<ClientProxy>ref(0, ctx).arc_contextualInstance();
        return proxy;
    }

    @Override
    protected SecurityIdentity createProxy() {
        return interfaceProxy(SecurityIdentity.class);
    }
}
