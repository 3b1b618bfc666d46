/*
 * Creates the main executor from the thread-pool config and stores it under proxykey43, which the
 * Vert.x and context-propagation steps read. The launch mode is fixed to NORMAL. The thread
 * factory and context handler come from proxykey27 and proxykey31, so the steps that write those
 * keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;

        stepSlots[0] = new io.quarkus.runtime.ExecutorRecorder();
        context.putValue("proxykey43", ((io.quarkus.runtime.ExecutorRecorder)stepSlots[0]).setupRunTime(
                (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),
                (io.quarkus.runtime.ThreadPoolConfig)stepSlots[1],
                io.quarkus.runtime.LaunchMode.NORMAL,
                (java.util.concurrent.ThreadFactory)context.getValue("proxykey27"),
                (org.jboss.threads.ContextHandler)context.getValue("proxykey31")
        ));
    }
}
