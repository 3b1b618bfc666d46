/*
 * Computes the event-loop thread count from the Vert.x configuration and stores the result under
 * proxykey29.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        // This is the same static VertxConfiguration object that the Vert.x build step passes to
        // configureVertx.
        stepSlots[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        stepSlots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey29", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) stepSlots[0])
                .calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration) stepSlots[1]));
    }
}
