/*
 * Defines the application-scoped ReadinessHealthRegistry bean, carrying the @Readiness qualifier
 * so that only injection points with that qualifier match; create calls the no-arg constructor and
 * then fills its single field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.health.Readiness;

public class ReadinessHealthRegistry_Bean extends AbstractBean<ReadinessHealthRegistry> {
    public ReadinessHealthRegistry_Bean(Supplier<?> asyncHealthCheckFactory) {
        super("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", Kind.CLASS, ReadinessHealthRegistry.class, ApplicationScoped.class,
                hierarchy(ReadinessHealthRegistry.class), asyncHealthCheckFactory);
        qualifiers = qualifiers(Readiness.Literal.INSTANCE);
    }

    @Override
    public ReadinessHealthRegistry create(CreationalContext<ReadinessHealthRegistry> ctx) {
        ReadinessHealthRegistry registry = new ReadinessHealthRegistry();
        // Slot 0 is the only supplier, asyncHealthCheckFactory, set on the field once the object
        // exists.
        registry.asyncHealthCheckFactory = ref(0, ctx);
        return registry;
    }
}
