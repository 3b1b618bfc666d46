/*
 * Creates two OpenAPI values with one recorder and stores them in the context for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$handler_629773118 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[3]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[0] = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder();
        // The null argument is passed as is. The supplier stored under proxykey68 becomes the
        // OASFilter entry of the runtime synthetic-bean map.
        context.putValue("proxykey68", ((io.quarkus.smallrye.openapi.runtime.OpenApiRecorder)stepSlots[0]).autoSecurityFilterSupplier(null));

        stepSlots[1] = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
        stepSlots[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The handler is built from the OpenAPI runtime config and the HTTP configuration read
        // from the static fields above, and is stored under proxykey70.
        context.putValue("proxykey70", ((io.quarkus.smallrye.openapi.runtime.OpenApiRecorder)stepSlots[0]).handler((io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig) stepSlots[1], (io.quarkus.vertx.http.runtime.HttpConfiguration) stepSlots[2]));
    }
}
