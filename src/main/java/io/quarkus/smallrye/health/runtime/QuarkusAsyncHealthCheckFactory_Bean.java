/*
 * Builds the application-scoped QuarkusAsyncHealthCheckFactory, registered as an alternative with
 * priority 1. It has two dependencies: a vertx reference and a String config value. The config
 * value targets the uncheckedExceptionDataStyle field declared on the superclass
 * AsyncHealthCheckFactory. That field cannot be assigned directly here, so create writes it by
 * reflection after construction.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.AsyncHealthCheckFactory;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/** @AlternativePriority(1). */
public class QuarkusAsyncHealthCheckFactory_Bean extends AbstractBean<QuarkusAsyncHealthCheckFactory> {
    public QuarkusAsyncHealthCheckFactory_Bean(Supplier<?> vertx, Supplier<?> uncheckedExceptionDataStyle) {
        super("3112ce9aca99565388835244469cf975bcc00e23", Kind.CLASS, QuarkusAsyncHealthCheckFactory.class,
                ApplicationScoped.class, hierarchy(QuarkusAsyncHealthCheckFactory.class), vertx, uncheckedExceptionDataStyle);
        alternativePriority = 1;
        // wrap describes dependency 1 as a String injected into the superclass field that
        // findField locates. It is qualified by a ConfigProperty literal built from "rootCause"
        // and the key io.smallrye.health.uncheckedExceptionDataStyle.
        wrap(1, String.class, Reflections.findField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle"), -1,
                new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"));
    }

    @Override
    public QuarkusAsyncHealthCheckFactory create(CreationalContext<QuarkusAsyncHealthCheckFactory> ctx) {
        QuarkusAsyncHealthCheckFactory factory = new QuarkusAsyncHealthCheckFactory();
        factory.vertx = ref(0, ctx);
        // writeField is given AsyncHealthCheckFactory because the field is declared there. ref(1,
        // ctx) is the second supplier passed to super, the config value.
        Reflections.writeField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle", factory, ref(1, ctx));
        return factory;
    }
}
