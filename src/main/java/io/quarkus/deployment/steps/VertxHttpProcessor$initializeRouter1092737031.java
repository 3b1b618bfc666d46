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

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Thirty-one slots are needed. Slot 0 is the recorder, and each health route uses four
        // slots: route, alias, handler, alias. "/openapi" uses two, and the two main-router routes
        // use two each, so 1 + 6×4 + 2 + 2 + 2 = 31.
        Object[] stepObjects = new Object[31];
        deploy_0(startupContext, stepObjects);
    }

    public void deploy_0(StartupContext startupContext, Object[] stepObjects) {
        stepObjects[0] = new VertxHttpRecorder();
        Object vertxSupplier = startupContext.getValue("proxykey47");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder)stepObjects[0];
        // Stored first because every addRoute below looks the router up again by proxykey123
        // instead of keeping this return value.
        startupContext.putValue("proxykey123", vertxHttpRecorder.initializeRouter((Supplier)vertxSupplier));
        stepObjects[1] = new BasicRoute();
        BasicRoute healthRoute = (BasicRoute)stepObjects[1];
        healthRoute.setPath("/health");
        stepObjects[2] = stepObjects[1];
        stepObjects[3] = new SmallRyeHealthHandler();
        stepObjects[4] = stepObjects[3];
        // Each block re-reads proxykey123, and all six get the same router because nothing in this
        // method stores that key again.
        Object healthRouter = startupContext.getValue("proxykey123");
        SmallRyeHealthHandler healthHandler = (SmallRyeHealthHandler)stepObjects[4];
        HandlerType healthHandlerType = HandlerType.BLOCKING;
        // The route is given its path before it is handed to addRoute; the two main-router routes
        // below also set their order before that call.
        vertxHttpRecorder.addRoute((RuntimeValue)healthRouter, healthRoute, healthHandler, healthHandlerType);
        stepObjects[5] = new BasicRoute();
        BasicRoute livenessRoute = (BasicRoute)stepObjects[5];
        livenessRoute.setPath("/health/live");
        stepObjects[6] = stepObjects[5];
        stepObjects[7] = new SmallRyeLivenessHandler();
        stepObjects[8] = stepObjects[7];
        Object livenessRouter = startupContext.getValue("proxykey123");
        SmallRyeLivenessHandler livenessHandler = (SmallRyeLivenessHandler)stepObjects[8];
        HandlerType livenessHandlerType = HandlerType.BLOCKING;
        vertxHttpRecorder.addRoute((RuntimeValue)livenessRouter, livenessRoute, livenessHandler, livenessHandlerType);
        stepObjects[9] = new BasicRoute();
        BasicRoute readinessRoute = (BasicRoute)stepObjects[9];
        readinessRoute.setPath("/health/ready");
        stepObjects[10] = stepObjects[9];
        stepObjects[11] = new SmallRyeReadinessHandler();
        stepObjects[12] = stepObjects[11];
        Object readinessRouter = startupContext.getValue("proxykey123");
        SmallRyeReadinessHandler readinessHandler = (SmallRyeReadinessHandler)stepObjects[12];
        HandlerType readinessHandlerType = HandlerType.BLOCKING;
        vertxHttpRecorder.addRoute((RuntimeValue)readinessRouter, readinessRoute, readinessHandler, readinessHandlerType);
        stepObjects[13] = new BasicRoute();
        BasicRoute groupRoute = (BasicRoute)stepObjects[13];
        groupRoute.setPath("/health/group");
        stepObjects[14] = stepObjects[13];
        stepObjects[15] = new SmallRyeHealthGroupHandler();
        stepObjects[16] = stepObjects[15];
        Object groupRouter = startupContext.getValue("proxykey123");
        SmallRyeHealthGroupHandler groupHandler = (SmallRyeHealthGroupHandler)stepObjects[16];
        HandlerType groupHandlerType = HandlerType.BLOCKING;
        vertxHttpRecorder.addRoute((RuntimeValue)groupRouter, groupRoute, groupHandler, groupHandlerType);
        stepObjects[17] = new BasicRoute();
        BasicRoute wellnessRoute = (BasicRoute)stepObjects[17];
        wellnessRoute.setPath("/health/well");
        stepObjects[18] = stepObjects[17];
        stepObjects[19] = new SmallRyeWellnessHandler();
        stepObjects[20] = stepObjects[19];
        Object wellnessRouter = startupContext.getValue("proxykey123");
        SmallRyeWellnessHandler wellnessHandler = (SmallRyeWellnessHandler)stepObjects[20];
        HandlerType wellnessHandlerType = HandlerType.BLOCKING;
        vertxHttpRecorder.addRoute((RuntimeValue)wellnessRouter, wellnessRoute, wellnessHandler, wellnessHandlerType);
        stepObjects[21] = new BasicRoute();
        BasicRoute startupRoute = (BasicRoute)stepObjects[21];
        startupRoute.setPath("/health/started");
        stepObjects[22] = stepObjects[21];
        stepObjects[23] = new SmallRyeStartupHandler();
        stepObjects[24] = stepObjects[23];
        Object startupRouter = startupContext.getValue("proxykey123");
        SmallRyeStartupHandler startupHandler = (SmallRyeStartupHandler)stepObjects[24];
        HandlerType startupHandlerType = HandlerType.BLOCKING;
        vertxHttpRecorder.addRoute((RuntimeValue)startupRouter, startupRoute, startupHandler, startupHandlerType);
        stepObjects[25] = new BasicRoute();
        BasicRoute openApiRoute = (BasicRoute)stepObjects[25];
        openApiRoute.setPath("/openapi");
        stepObjects[26] = stepObjects[25];
        Object openApiRouter = startupContext.getValue("proxykey123");
        // Unlike the health handlers, this handler is not constructed here but taken from
        // proxykey70, so the step that stores it must already have run.
        Object openAPIHandler = startupContext.getValue("proxykey70");
        HandlerType openApiHandlerType = HandlerType.BLOCKING;
        vertxHttpRecorder.addRoute((RuntimeValue)openApiRouter, openApiRoute, (Handler)openAPIHandler, openApiHandlerType);
        stepObjects[27] = new BasicRoute();
        BasicRoute rootRoute = (BasicRoute)stepObjects[27];
        rootRoute.setPath("/");
        rootRoute.setOrder(10001);
        // Slot 28 holds the same reference as slot 27, like the alias slots above.
        stepObjects[28] = rootRoute;
        Object rootRouter = startupContext.getValue("proxykey58");
        Object rootHandler = startupContext.getValue("proxykey121");
        // NORMAL here, unlike the BLOCKING type given to every route on the proxykey123 router.
        HandlerType rootHandlerType = HandlerType.NORMAL;
        vertxHttpRecorder.addRoute((RuntimeValue)rootRouter, rootRoute, (Handler)rootHandler, rootHandlerType);
        stepObjects[29] = new BasicRoute();
        BasicRoute wildcardRoute = (BasicRoute)stepObjects[29];
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(10001);
        stepObjects[30] = wildcardRoute;
        Object wildcardRouter = startupContext.getValue("proxykey58");
        Object wildcardHandler = startupContext.getValue("proxykey121");
        HandlerType wildcardHandlerType = HandlerType.NORMAL;
        vertxHttpRecorder.addRoute((RuntimeValue)wildcardRouter, wildcardRoute, (Handler)wildcardHandler, wildcardHandlerType);
    }
}
