/*
 * Application-scoped bean for ValidatorProvider, typed by its full class hierarchy. create() uses
 * the no-argument constructor. createProxy is not overridden, so get() returns the delegate from
 * ClientProxies, not a proxy.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ValidatorProvider_Bean extends AbstractBean<ValidatorProvider> {
    public ValidatorProvider_Bean() {
        // No injection points, so no suppliers are passed.
        super("2add03542ce385de9ae43b9b37d1137370f8aaf2", Kind.CLASS, ValidatorProvider.class, ApplicationScoped.class,
                hierarchy(ValidatorProvider.class));
    }

    @Override
    public ValidatorProvider create(CreationalContext<ValidatorProvider> ctx) {
        return new ValidatorProvider();
    }
}
