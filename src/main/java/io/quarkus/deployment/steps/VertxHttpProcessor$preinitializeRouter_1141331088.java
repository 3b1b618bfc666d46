/*
 * Creates the main router from the Vert.x supplier under proxykey47 and stores it under
 * proxykey58. It then builds a Mutiny router from it and stores that under proxykey60.
 * finalizeRouter reads both keys and initializeRouter reads proxykey58, so this step must run
 * before either.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] stepObjects = new Object[1];
        deploy_0(startupContext, stepObjects);
    }

    public void deploy_0(StartupContext startupContext, Object[] stepObjects) {
        stepObjects[0] = new VertxHttpRecorder();
        Object vertxSupplier = startupContext.getValue("proxykey47");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder)stepObjects[0];
        startupContext.putValue("proxykey58", vertxHttpRecorder.initializeRouter((Supplier)vertxSupplier));
        // Reads back the value just stored, so createMutinyRouter receives the same router that is
        // held under proxykey58.
        Object mainRouterValue = startupContext.getValue("proxykey58");
        startupContext.putValue("proxykey60", vertxHttpRecorder.createMutinyRouter((RuntimeValue)mainRouterValue));
    }
}
