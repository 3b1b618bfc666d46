/*
 * Calls start on the static-resources recorder and stores its result under proxykey114, so a later
 * step can read it from the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        context.putValue("proxykey114", ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder)stepSlots[0]).start());
    }
}
