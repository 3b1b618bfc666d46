/*
 * Sets up HTTP basic authentication at startup. It passes the HTTP build-time config read from
 * Config to HttpSecurityRecorder.setupBasicAuth and stores the result under proxykey40 in the
 * shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth_1881575400
        implements StartupTask {
    public HttpSecurityProcessor$initBasicAuth_1881575400() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        // Slot 0 holds the recorder and slot 1 the config, which is why the array has two entries.
        Object[] bytecodeRecorderVars = new Object[2];
        deploy_0(context, bytecodeRecorderVars);
    }

    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        bytecodeRecorderVars[1] = Config.HttpBuildTimeConfig;
        bytecodeRecorderVars[0] = new HttpSecurityRecorder();
        // The config is read from Config at run time, so it must already be populated when this
        // task is deployed.
        context.putValue("proxykey40",
                ((HttpSecurityRecorder) bytecodeRecorderVars[0]).setupBasicAuth(
                        (HttpBuildTimeConfig) bytecodeRecorderVars[1]));
    }

}
