/*
 * Passes an empty set of resource paths to StaticResourcesRecorder.staticInit, with the recorder
 * in slot 0 and the set in slot 1.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Records the known META-INF/resources paths; the class path holds none, so the set is empty.
 */
public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        // Nothing is added to the set before the call, so the recorder receives it empty.
        stepSlots[1] = new java.util.HashSet<String>();
        stepSlots[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) stepSlots[0]).staticInit((java.util.Set) stepSlots[1]);
    }
}
