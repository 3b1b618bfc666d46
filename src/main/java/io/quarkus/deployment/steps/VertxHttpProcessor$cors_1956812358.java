/*
 * Builds the CORS handler from the HTTP configuration and stores it in the StartupContext under
 * proxykey38, where later tasks read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the CORS handler and stores it under proxykey38; it is null unless quarkus.http.cors=true.
 */
public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        // Read from the config holder's static field as it stands when this task runs.
        stepSlots[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        stepSlots[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        // The handler is stored exactly as returned, with no null check, so any reader of
        // proxykey38 has to allow null.
        context.putValue("proxykey38", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) stepSlots[0])
                .corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) stepSlots[1]));
    }
}
