/*
 * Creates the RESTEasy request handler for Vert.x and starts the standalone deployment. deploy_0
 * reads an HTTP configuration from Config and builds a ResteasyVertxConfig with a fixed response
 * buffer size. It passes both, with the Supplier stored under proxykey47 and the Executor stored
 * under proxykey43, to vertxRequestHandler and keeps the result under proxykey121. It then calls
 * start on the same recorder with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot176468913
        implements StartupTask {
    public ResteasyStandaloneBuildStep$boot176468913() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] bytecodeRecorderVars = new Object[4];
        deploy_0(context, bytecodeRecorderVars);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        // The _2 field of Config is the one used here; the HTTP security tasks read
        // HttpBuildTimeConfig instead.
        bytecodeRecorderVars[1] = Config.HttpConfiguration_2;
        // A new config object is built here rather than read from Config, so the buffer size set
        // on it below holds for every run.
        bytecodeRecorderVars[2] = new ResteasyVertxConfig();
        ((ResteasyVertxConfig) bytecodeRecorderVars[2]).responseBufferSize = 8191;
        // Slot 3 aliases slot 2, so the handler receives the object whose responseBufferSize was
        // just set to 8191.
        bytecodeRecorderVars[3] = bytecodeRecorderVars[2];
        bytecodeRecorderVars[0] = new ResteasyStandaloneRecorder();
        ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) bytecodeRecorderVars[0];
        // Two earlier tasks must have stored values under proxykey47 and proxykey43 before this
        // runs; the handler is created before start is called.
        context.putValue("proxykey121",
                recorder.vertxRequestHandler(
                        (Supplier) context.getValue("proxykey47"),
                        (Executor) context.getValue("proxykey43"),
                        (HttpConfiguration) bytecodeRecorderVars[1],
                        (ResteasyVertxConfig) bytecodeRecorderVars[3]));
        // start is given the shutdown context looked up by class name, and false for its second
        // parameter.
        recorder.start(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

}
