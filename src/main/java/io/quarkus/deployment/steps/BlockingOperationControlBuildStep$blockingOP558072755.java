/*
 * Reads the I/O thread detector stored under proxykey3 and passes it to
 * BlockingOperationRecorder.control as a one-element list. The value is put into the
 * StartupContext by VertxCoreProcessor's ioThreadDetector task, so that task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the I/O thread detector (proxykey3) to BlockingOperationControl, which tells whether the
 * current thread may block.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Slot 0 holds the recorder and slot 1 the list.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        // Capacity 1, since the list holds only the detector.
        stepSlots[1] = new java.util.ArrayList<>(1);
        ((java.util.Collection) stepSlots[1]).add(context.getValue("proxykey3"));
        stepSlots[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((io.quarkus.runtime.BlockingOperationRecorder) stepSlots[0]).control((java.util.List) stepSlots[1]);
    }
}
