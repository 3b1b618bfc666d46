/*
 * Connects context propagation to the executor that the thread-pool step stored under proxykey43.
 * The recorder is first configured with that executor and the ShutdownContext. It then builds a
 * managed executor from the same executor and stores it under proxykey50, where the runtime
 * synthetic-bean step reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)stepSlots[0]).configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey43"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")
        );

        // This runs after configureRuntime on the same recorder instance, and its result becomes
        // the SmallRyeManagedExecutor entry of the bean map.
        context.putValue("proxykey50", ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)stepSlots[0]).initializeManagedExecutor((java.util.concurrent.ExecutorService)context.getValue("proxykey43")
        ));
    }
}
