package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets the log levels and handlers from the log config and releases the log records queued since
 * the start.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Slot 0 holds the recorder, and slots 1 to 3 hold the three config roots in the order
        // that initializeLogging takes them.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        // The config roots must already be filled in on Config before this step runs.
        stepSlots[1] = io.quarkus.runtime.generated.Config.LogConfig;
        stepSlots[2] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        stepSlots[3] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        // The launch mode passed below is fixed at NORMAL and is not read from the runtime.
        stepSlots[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        // No extra, named or dev-console handlers, no extra formatters and no banner.
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) stepSlots[0]).initializeLogging(
                (io.quarkus.runtime.logging.LogConfig) stepSlots[1],
                (io.quarkus.runtime.logging.LogBuildTimeConfig) stepSlots[2],
                (io.quarkus.runtime.console.ConsoleRuntimeConfig) stepSlots[3],
                false, null, new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>(), null,
                io.quarkus.runtime.LaunchMode.NORMAL);
    }
}
