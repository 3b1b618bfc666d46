/*
 * Defines the application-scoped WellnessHealthRegistry bean, qualified @Wellness so that only
 * injection points with that qualifier get it; create builds it with the no-arg constructor, then
 * sets its one field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.api.Wellness;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class WellnessHealthRegistry_Bean extends AbstractBean<WellnessHealthRegistry> {
    public WellnessHealthRegistry_Bean(Supplier<?> asyncHealthCheckFactory) {
        super("fa5f80a4c03dc4eb87903e7fc6f919efad394997", Kind.CLASS, WellnessHealthRegistry.class, ApplicationScoped.class,
                hierarchy(WellnessHealthRegistry.class), asyncHealthCheckFactory);
        qualifiers = qualifiers(Wellness.Literal.INSTANCE);
    }

    @Override
    public WellnessHealthRegistry create(CreationalContext<WellnessHealthRegistry> ctx) {
        WellnessHealthRegistry registry = new WellnessHealthRegistry();
        // The lone supplier, slot 0, provides asyncHealthCheckFactory, set by field after
        // construction.
        registry.asyncHealthCheckFactory = ref(0, ctx);
        return registry;
    }
}
