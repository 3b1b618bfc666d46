/*
 * Stores the recorder's execution context handler under proxykey31. The thread-pool step passes
 * this handler to setupRunTime as its ContextHandler, so this step must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, new Object[1]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey31", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)stepSlots[0]).executionContextHandler());
    }
}
