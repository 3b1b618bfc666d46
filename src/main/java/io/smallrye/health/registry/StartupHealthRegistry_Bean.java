/*
 * Defines the application-scoped StartupHealthRegistry bean, qualified @Startup so that it goes
 * only to injection points bearing that qualifier; create uses the no-arg constructor and then
 * sets its one field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.health.Startup;

public class StartupHealthRegistry_Bean extends AbstractBean<StartupHealthRegistry> {
    public StartupHealthRegistry_Bean(Supplier<?> asyncHealthCheckFactory) {
        super("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", Kind.CLASS, StartupHealthRegistry.class, ApplicationScoped.class,
                hierarchy(StartupHealthRegistry.class), asyncHealthCheckFactory);
        qualifiers = qualifiers(Startup.Literal.INSTANCE);
    }

    @Override
    public StartupHealthRegistry create(CreationalContext<StartupHealthRegistry> ctx) {
        StartupHealthRegistry registry = new StartupHealthRegistry();
        // ref(0) gives the sole asyncHealthCheckFactory supplier, assigned after construction.
        registry.asyncHealthCheckFactory = ref(0, ctx);
        return registry;
    }
}
