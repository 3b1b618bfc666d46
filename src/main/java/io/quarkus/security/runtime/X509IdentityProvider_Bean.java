/*
 * Declares X509IdentityProvider as a singleton bean with no dependencies. No supplier reaches
 * super, and create only calls the no-args constructor.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class X509IdentityProvider_Bean extends AbstractBean<X509IdentityProvider> {
    public X509IdentityProvider_Bean() {
        super("9da2729e68d675a9ef5ce0d8a7169968b3905185", Kind.CLASS, X509IdentityProvider.class, Singleton.class,
                hierarchy(X509IdentityProvider.class));
    }

    @Override
    public X509IdentityProvider create(CreationalContext<X509IdentityProvider> ctx) {
        return new X509IdentityProvider();
    }
}
