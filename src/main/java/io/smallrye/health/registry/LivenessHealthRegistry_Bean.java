/*
 * Defines the application-scoped LivenessHealthRegistry bean, qualified @Liveness so that only
 * injection points carrying that qualifier receive it; create builds it with the no-arg
 * constructor and then sets its one field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.health.Liveness;

public class LivenessHealthRegistry_Bean extends AbstractBean<LivenessHealthRegistry> {
    public LivenessHealthRegistry_Bean(Supplier<?> asyncHealthCheckFactory) {
        super("fe001ea39522cf1b4389c03c7793eaddff41b8e3", Kind.CLASS, LivenessHealthRegistry.class, ApplicationScoped.class,
                hierarchy(LivenessHealthRegistry.class), asyncHealthCheckFactory);
        qualifiers = qualifiers(Liveness.Literal.INSTANCE);
    }

    @Override
    public LivenessHealthRegistry create(CreationalContext<LivenessHealthRegistry> ctx) {
        LivenessHealthRegistry registry = new LivenessHealthRegistry();
        // ref(0) is the single asyncHealthCheckFactory supplier, assigned by field after
        // construction.
        registry.asyncHealthCheckFactory = ref(0, ctx);
        return registry;
    }
}
