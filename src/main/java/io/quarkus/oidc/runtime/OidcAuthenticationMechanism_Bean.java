/*
 * Creates the ApplicationScoped OidcAuthenticationMechanism bean from one supplier, resolver,
 * which create assigns before the mechanism initialises itself.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcAuthenticationMechanism_Bean extends AbstractBean<OidcAuthenticationMechanism> {
    public OidcAuthenticationMechanism_Bean(Supplier<?> resolver) {
        super("f8992592a95b9655a9e9ffaf405c704a8f0593cb", Kind.CLASS, OidcAuthenticationMechanism.class, ApplicationScoped.class,
                hierarchy(OidcAuthenticationMechanism.class), resolver);
    }

    @Override
    public OidcAuthenticationMechanism create(CreationalContext<OidcAuthenticationMechanism> ctx) {
        OidcAuthenticationMechanism mechanism = new OidcAuthenticationMechanism();
        mechanism.resolver = ref(0, ctx);
        // init() runs only once resolver is set, so whatever it reads from that field is already
        // present; swapping these two lines would run init with a null field.
        mechanism.init();
        return mechanism;
    }
}
