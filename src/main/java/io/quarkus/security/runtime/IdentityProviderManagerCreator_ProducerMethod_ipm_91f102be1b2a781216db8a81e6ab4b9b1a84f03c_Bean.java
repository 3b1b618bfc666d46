/*
 * Registers IdentityProviderManager as an application-scoped bean whose instance comes from
 * calling ipm() on the IdentityProviderManagerCreator reached through declaringBean. create passes
 * the creational context and a lambda to produce. createProxy supplies a proxy that implements the
 * IdentityProviderManager interface.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** IdentityProviderManagerCreator#ipm(). */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean
        extends AbstractBean<IdentityProviderManager> {
    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(Supplier<?> declaringBean) {
        // The bean class is the declaring class, while hierarchy names the produced type, so the
        // bean is typed by IdentityProviderManager and not by the creator class.
        super("37649690a7c829cbe64bf9c20b28df60672899be", Kind.PRODUCER_METHOD, IdentityProviderManagerCreator.class,
                ApplicationScoped.class, hierarchy(IdentityProviderManager.class), declaringBean);
    }

    @Override
    public IdentityProviderManager create(CreationalContext<IdentityProviderManager> ctx) {
        return produce(ctx, (IdentityProviderManagerCreator c) -> c.ipm());
    }

    @Override
    protected IdentityProviderManager createProxy() {
        return interfaceProxy(IdentityProviderManager.class);
    }
}
