/*
 * Singleton bean for ResteasyContextLocaleResolver, typed by its class hierarchy and built with
 * the no-argument constructor.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class ResteasyContextLocaleResolver_Bean extends AbstractBean<ResteasyContextLocaleResolver> {
    public ResteasyContextLocaleResolver_Bean() {
        super("5ad8da210e90845781a78832499cfe5dd2c3dafa", Kind.CLASS, ResteasyContextLocaleResolver.class, Singleton.class,
                hierarchy(ResteasyContextLocaleResolver.class));
        // As a default bean, it gives way when the application declares another bean of the same
        // type.
        defaultBean = true;
    }

    @Override
    public ResteasyContextLocaleResolver create(CreationalContext<ResteasyContextLocaleResolver> ctx) {
        return new ResteasyContextLocaleResolver();
    }
}
