/*
 * Completes HTTP routing at startup. One VertxHttpRecorder first creates a graceful-shutdown
 * handler. It then mounts the router stored under proxykey123 onto the main router from proxykey58
 * at the prefix "/q/". Finally it builds three prioritized filters and passes them, with
 * configuration and shared context values, to finalizeRouter. Every input comes from the
 * StartupContext by key, so the steps that store proxykey58, proxykey60, proxykey123, proxykey47
 * and the handler keys must run before this one. The shutdown handler is put under proxykey125 at
 * the top and read back further down, so that putValue must stay ahead of the read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots: 0 holds the recorder, 1 to 6 the three filters and their aliases, 7 and
        // 8 the filter list, and 9 to 12 the configuration objects.
        Object[] stepObjects = new Object[13];
        deploy_0(startupContext, stepObjects);
    }

    public void deploy_0(StartupContext startupContext, Object[] stepObjects) {
        stepObjects[0] = new VertxHttpRecorder();
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder)stepObjects[0];
        startupContext.putValue("proxykey125", vertxHttpRecorder.createGracefulShutdownHandler());
        Object mainRouterValue = startupContext.getValue("proxykey58");
        Object frameworkRouterValue = startupContext.getValue("proxykey123");
        // The router built in initializeRouter reaches the main router only through this call,
        // with every path it holds placed under "/q/".
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue)mainRouterValue, (RuntimeValue)frameworkRouterValue, "/q/");
        // Capacity 3 matches the three filters added below.
        stepObjects[7] = new ArrayList<>(3);
        
        stepObjects[1] = new Filters.SimpleFilter();
        Filters.SimpleFilter corsFilter = (Filters.SimpleFilter)stepObjects[1];
        Handler corsHandler = (Handler)startupContext.getValue("proxykey38");
        corsFilter.setHandler(corsHandler);
        // Priorities step down by 100: CORS 300, authentication 200, permission check 100. The
        // list further down is filled in that same order.
        corsFilter.setPriority(300);
        
        // Slots 2, 4 and 6 only alias slots 1, 3 and 5, so the list receives the three filter
        // objects themselves, not copies.
        stepObjects[2] = stepObjects[1];
        stepObjects[3] = new Filters.SimpleFilter();
        Filters.SimpleFilter authenticationFilter = (Filters.SimpleFilter)stepObjects[3];
        Handler authenticationMechanismHandler = (Handler)startupContext.getValue("proxykey33");
        authenticationFilter.setHandler(authenticationMechanismHandler);
        authenticationFilter.setPriority(200);
        
        stepObjects[4] = stepObjects[3];
        stepObjects[5] = new Filters.SimpleFilter();
        Filters.SimpleFilter permissionCheckFilter = (Filters.SimpleFilter)stepObjects[5];
        Handler permissionCheckHandler = (Handler)startupContext.getValue("proxykey54");
        permissionCheckFilter.setHandler(permissionCheckHandler);
        permissionCheckFilter.setPriority(100);
        
        stepObjects[6] = stepObjects[5];
        ((List)stepObjects[7]).add(stepObjects[2]);
        ((List)stepObjects[7]).add(stepObjects[4]);
        ((List)stepObjects[7]).add(stepObjects[6]);
        stepObjects[8] = stepObjects[7];
        // These configuration objects come from static fields of Config, not from the startup
        // context.
        stepObjects[9] = Config.LiveReloadConfig_2;
        stepObjects[10] = Optional.empty();
        stepObjects[11] = Config.HttpConfiguration_2;
        stepObjects[12] = Config.ShutdownConfig;
        Object beanContainer = startupContext.getValue("proxykey112");
        Object defaultRouteHandler = startupContext.getValue("proxykey114");
        List filters = (List)stepObjects[8];
        Object vertxSupplier = startupContext.getValue("proxykey47");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig)stepObjects[9];
        Optional emptyOptional = (Optional)stepObjects[10];
        // Same key as the mountFrameworkRouter call above, with no putValue on it in between, so
        // finalizeRouter gets the router that already carries the "/q/" mount.
        Object mainRouter = startupContext.getValue("proxykey58");
        Object mutinyRouter = startupContext.getValue("proxykey60");
        LaunchMode launchMode = LaunchMode.NORMAL;
        HttpConfiguration httpConfiguration = (HttpConfiguration)stepObjects[11];
        // Reads back the handler stored under proxykey125 at the start of this method.
        Object gracefulShutdownFilter = startupContext.getValue("proxykey125");
        ShutdownConfig shutdownConfig = (ShutdownConfig)stepObjects[12];
        Object executor = startupContext.getValue("proxykey43");
        // The root path "/", the NORMAL launch mode and the literal false and null are fixed here.
        // None of them is read from the context or from configuration.
        vertxHttpRecorder.finalizeRouter((BeanContainer)beanContainer, (Consumer)defaultRouteHandler, filters, (Supplier)vertxSupplier, liveReloadConfig, emptyOptional, (RuntimeValue)mainRouter, (RuntimeValue)mutinyRouter, "/", launchMode, false, null, httpConfiguration, (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);
    }
}
