/*
 * Configures and then starts Vert.x. configureVertx receives the supplier under proxykey47, two
 * empty maps, the NORMAL launch mode and the shutdown context. forceStart is then called on the
 * supplier under that same key, and its result is stored under proxykey106. Both calls run in this
 * order on one VertxRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        Object[] stepObjects = new Object[5];
        deploy_0(startupContext, stepObjects);
    }

    public void deploy_0(StartupContext startupContext, Object[] stepObjects) {
        // Both maps stay empty, so configureVertx receives no message consumer configurations and
        // no codecs.
        stepObjects[1] = new HashMap<>();
        stepObjects[2] = stepObjects[1];
        stepObjects[3] = new HashMap<>();
        stepObjects[4] = stepObjects[3];
        stepObjects[0] = new VertxRecorder();
        Object proxyKey47 = startupContext.getValue("proxykey47");
        HashMap messageConsumerConfigurations = (HashMap)stepObjects[2];
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        VertxRecorder vertxRecorder = (VertxRecorder)stepObjects[0];
        HashMap codecByClass = (HashMap)stepObjects[4];
        vertxRecorder.configureVertx((Supplier)proxyKey47, messageConsumerConfigurations, launchMode, (ShutdownContext)shutdownContext, codecByClass);
        // Reads proxykey47 a second time; with no putValue on that key in between, forceStart gets
        // the same supplier that configureVertx was given.
        Object vertxSupplier = startupContext.getValue("proxykey47");
        startupContext.putValue("proxykey106", vertxRecorder.forceStart((Supplier)vertxSupplier));
    }
}
