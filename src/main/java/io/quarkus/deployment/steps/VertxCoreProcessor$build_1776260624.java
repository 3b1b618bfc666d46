/*
 * Configures Vert.x and stores three values: the result of configureVertx under proxykey47 and two
 * suppliers under proxykey51 and proxykey52.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;

        // The list passed to configureVertx starts empty, and slot 3 refers to the same list.
        stepSlots[2] = new java.util.ArrayList<>();
        stepSlots[3] = stepSlots[2];

        stepSlots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // This call reads the executor stored under proxykey43, so the thread-pool step must run
        // before this one.
        context.putValue("proxykey47", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)stepSlots[0]).configureVertx(
                (io.quarkus.vertx.core.runtime.config.VertxConfiguration)stepSlots[1],
                io.quarkus.runtime.LaunchMode.NORMAL,
                (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),
                (java.util.List)stepSlots[3],
                (java.util.concurrent.ExecutorService)context.getValue("proxykey43")
        ));

        // Both suppliers come from the same recorder after configureVertx and become the two
        // EventLoopGroup entries of the runtime synthetic-bean map.
        context.putValue("proxykey51", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)stepSlots[0]).mainSupplier());

        context.putValue("proxykey52", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)stepSlots[0]).bossSupplier());
    }
}
