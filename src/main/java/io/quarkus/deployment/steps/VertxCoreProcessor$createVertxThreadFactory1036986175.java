package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the thread factory of the executor (Vert.x threads named executor-thread-N) and stores
 * it under proxykey27.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        // A single slot is enough because the result goes into the context and not into a slot.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Later steps read the factory under proxykey27. The launch mode is fixed at NORMAL.
        context.putValue("proxykey27", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) stepSlots[0])
                .createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL));
    }
}
