package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Creates the framework router and registers the health, OpenAPI and catch-all routes on it and on
 * the main router.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] stepObjects = new Object[31];
        deploy_0(startupContext, stepObjects);
    }

    public void deploy_0(StartupContext startupContext, Object[] stepObjects) {
        stepObjects[0] = new VertxHttpRecorder();
        Object proxyKey47 = startupContext.getValue("proxykey47");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder)stepObjects[0];
        // This router is stored under "proxykey123"; finalizeRouter later mounts it on the main
        // router under "/q/", so "/health" is reached below that prefix.
        startupContext.putValue("proxykey123", vertxHttpRecorder.initializeRouter((Supplier)proxyKey47));
        stepObjects[1] = new BasicRoute();
        BasicRoute basicRoute = (BasicRoute)stepObjects[1];
        basicRoute.setPath("/health");
        stepObjects[2] = (BasicRoute)stepObjects[1];
        stepObjects[3] = new SmallRyeHealthHandler();
        stepObjects[4] = (SmallRyeHealthHandler)stepObjects[3];
        Object healthRouter = startupContext.getValue("proxykey123");
        BasicRoute healthRoute = (BasicRoute)stepObjects[2];
        SmallRyeHealthHandler healthHandler = (SmallRyeHealthHandler)stepObjects[4];
        HandlerType healthHandlerType = HandlerType.valueOf("BLOCKING");
        // Every health handler is registered as BLOCKING, so it runs off the event loop.
        vertxHttpRecorder.addRoute((RuntimeValue)healthRouter, (Function)healthRoute, (Handler)healthHandler, healthHandlerType);
        stepObjects[5] = new BasicRoute();
        BasicRoute basicRoute3 = (BasicRoute)stepObjects[5];
        basicRoute3.setPath("/health/live");
        stepObjects[6] = (BasicRoute)stepObjects[5];
        stepObjects[7] = new SmallRyeLivenessHandler();
        stepObjects[8] = (SmallRyeLivenessHandler)stepObjects[7];
        Object livenessRouter = startupContext.getValue("proxykey123");
        BasicRoute livenessRoute = (BasicRoute)stepObjects[6];
        SmallRyeLivenessHandler livenessHandler = (SmallRyeLivenessHandler)stepObjects[8];
        HandlerType livenessHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue)livenessRouter, (Function)livenessRoute, (Handler)livenessHandler, livenessHandlerType);
        stepObjects[9] = new BasicRoute();
        BasicRoute basicRoute6 = (BasicRoute)stepObjects[9];
        basicRoute6.setPath("/health/ready");
        stepObjects[10] = (BasicRoute)stepObjects[9];
        stepObjects[11] = new SmallRyeReadinessHandler();
        stepObjects[12] = (SmallRyeReadinessHandler)stepObjects[11];
        Object readinessRouter = startupContext.getValue("proxykey123");
        BasicRoute readinessRoute = (BasicRoute)stepObjects[10];
        SmallRyeReadinessHandler readinessHandler = (SmallRyeReadinessHandler)stepObjects[12];
        HandlerType readinessHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue)readinessRouter, (Function)readinessRoute, (Handler)readinessHandler, readinessHandlerType);
        stepObjects[13] = new BasicRoute();
        BasicRoute basicRoute9 = (BasicRoute)stepObjects[13];
        // "/health/group" is a separate path, not a prefix of the ones above.
        basicRoute9.setPath("/health/group");
        stepObjects[14] = (BasicRoute)stepObjects[13];
        stepObjects[15] = new SmallRyeHealthGroupHandler();
        stepObjects[16] = (SmallRyeHealthGroupHandler)stepObjects[15];
        Object groupRouter = startupContext.getValue("proxykey123");
        BasicRoute groupRoute = (BasicRoute)stepObjects[14];
        SmallRyeHealthGroupHandler groupHandler = (SmallRyeHealthGroupHandler)stepObjects[16];
        HandlerType groupHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue)groupRouter, (Function)groupRoute, (Handler)groupHandler, groupHandlerType);
        stepObjects[17] = new BasicRoute();
        BasicRoute basicRoute12 = (BasicRoute)stepObjects[17];
        basicRoute12.setPath("/health/well");
        stepObjects[18] = (BasicRoute)stepObjects[17];
        stepObjects[19] = new SmallRyeWellnessHandler();
        stepObjects[20] = (SmallRyeWellnessHandler)stepObjects[19];
        Object wellnessRouter = startupContext.getValue("proxykey123");
        BasicRoute wellnessRoute = (BasicRoute)stepObjects[18];
        SmallRyeWellnessHandler wellnessHandler = (SmallRyeWellnessHandler)stepObjects[20];
        HandlerType wellnessHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue)wellnessRouter, (Function)wellnessRoute, (Handler)wellnessHandler, wellnessHandlerType);
        stepObjects[21] = new BasicRoute();
        BasicRoute basicRoute15 = (BasicRoute)stepObjects[21];
        basicRoute15.setPath("/health/started");
        stepObjects[22] = (BasicRoute)stepObjects[21];
        stepObjects[23] = new SmallRyeStartupHandler();
        stepObjects[24] = (SmallRyeStartupHandler)stepObjects[23];
        Object startupRouter = startupContext.getValue("proxykey123");
        BasicRoute startupRoute = (BasicRoute)stepObjects[22];
        SmallRyeStartupHandler startupHandler = (SmallRyeStartupHandler)stepObjects[24];
        HandlerType startupHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue)startupRouter, (Function)startupRoute, (Handler)startupHandler, startupHandlerType);
        stepObjects[25] = new BasicRoute();
        BasicRoute basicRoute18 = (BasicRoute)stepObjects[25];
        basicRoute18.setPath("/openapi");
        stepObjects[26] = (BasicRoute)stepObjects[25];
        Object proxyKey123 = startupContext.getValue("proxykey123");
        BasicRoute openApiRoute = (BasicRoute)stepObjects[26];
        // The OpenAPI handler comes from "proxykey70", so it must be stored by an earlier task.
        Object openAPIHandler = startupContext.getValue("proxykey70");
        HandlerType openApiHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue)proxyKey123, (Function)openApiRoute, (Handler)openAPIHandler, openApiHandlerType);
        stepObjects[27] = new BasicRoute();
        BasicRoute basicRoute21 = (BasicRoute)stepObjects[27];
        basicRoute21.setPath("/");
        // Order 10001 for both routes tells the router when to try them relative to other routes.
        basicRoute21.setOrder(10001);
        stepObjects[28] = basicRoute21;
        Object rootRouter = startupContext.getValue("proxykey58");
        Object rootRoute = (BasicRoute)stepObjects[28];
        Object rootHandler = startupContext.getValue("proxykey121");
        // NORMAL type, unlike the health routes, so "proxykey121" runs on the event loop.
        HandlerType rootHandlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue)rootRouter, (Function)rootRoute, (Handler)rootHandler, rootHandlerType);
        stepObjects[29] = new BasicRoute();
        BasicRoute wildcardRoute = (BasicRoute)stepObjects[29];
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(10001);
        stepObjects[30] = wildcardRoute;
        Object proxyKey58 = startupContext.getValue("proxykey58");
        Object wildcardRouteValue = (BasicRoute)stepObjects[30];
        Object proxyKey121 = startupContext.getValue("proxykey121");
        HandlerType wildcardHandlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue)proxyKey58, (Function)wildcardRouteValue, (Handler)proxyKey121, wildcardHandlerType);
    }
}
