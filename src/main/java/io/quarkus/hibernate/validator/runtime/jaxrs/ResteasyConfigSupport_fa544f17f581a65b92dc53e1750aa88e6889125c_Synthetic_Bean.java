/*
 * Singleton synthetic bean for ResteasyConfigSupport with the default qualifiers. create() takes
 * its instance from the supplier map entry registered under a fixed key.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Supplied during STATIC_INIT. */
public class ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean extends AbstractBean<ResteasyConfigSupport> {
    public ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean() {
        // With singleton scope, the singleton context calls create() and keeps the result.
        super("fa544f17f581a65b92dc53e1750aa88e6889125c", Kind.SYNTHETIC, ResteasyConfigSupport.class, Singleton.class,
                Set.of(ResteasyConfigSupport.class));
    }

    @Override
    public ResteasyConfigSupport create(CreationalContext<ResteasyConfigSupport> ctx) {
        // runtimeInit is false, so a missing supplier raises the plain message without the
        // RUNTIME_INIT hints.
        return synthetic("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", false);
    }
}
