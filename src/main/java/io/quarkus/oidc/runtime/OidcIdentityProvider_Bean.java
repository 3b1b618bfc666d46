/*
 * Creates the ApplicationScoped OidcIdentityProvider bean, whose only injected dependency,
 * tenantResolver, create sets from the single constructor supplier.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcIdentityProvider_Bean extends AbstractBean<OidcIdentityProvider> {
    public OidcIdentityProvider_Bean(Supplier<?> tenantResolver) {
        super("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", Kind.CLASS, OidcIdentityProvider.class, ApplicationScoped.class,
                hierarchy(OidcIdentityProvider.class), tenantResolver);
    }

    @Override
    public OidcIdentityProvider create(CreationalContext<OidcIdentityProvider> ctx) {
        OidcIdentityProvider provider = new OidcIdentityProvider();
        // Index 0 is tenantResolver, the one supplier; no setup call follows, unlike the init() of
        // OidcAuthenticationMechanism.
        provider.tenantResolver = ref(0, ctx);
        return provider;
    }
}
