package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the detector that tells Vert.x I/O threads apart and stores it under proxykey3.
 */
public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The key proxykey3 is also read by BlockingOperationControlBuildStep, so renaming it here
        // alone breaks that step.
        context.putValue("proxykey3", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) stepSlots[0]).detector());
    }
}
