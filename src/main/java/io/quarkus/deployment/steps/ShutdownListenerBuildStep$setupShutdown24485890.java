/*
 * Registers shutdown listeners. A list is built holding a new ShutdownReadinessListener followed
 * by the listener value stored under proxykey125, and the recorder receives that list together
 * with the ShutdownConfig object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[6]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        // Capacity 2 fits the two adds below, and the list keeps insertion order, so the readiness
        // listener comes first.
        stepSlots[3] = new java.util.ArrayList<>(2);
        stepSlots[1] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        // Slots 2 and 4 are only further references to slots 1 and 3; no copies are made.
        stepSlots[2] = stepSlots[1];
        ((java.util.Collection)stepSlots[3]).add(stepSlots[2]);

        ((java.util.Collection)stepSlots[3]).add(context.getValue("proxykey125"));

        stepSlots[4] = stepSlots[3];
        stepSlots[5] = io.quarkus.runtime.generated.Config.ShutdownConfig;

        stepSlots[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((io.quarkus.runtime.shutdown.ShutdownRecorder)stepSlots[0]).setListeners((java.util.List) stepSlots[4],
                (io.quarkus.runtime.shutdown.ShutdownConfig) stepSlots[5]);
    }
}
