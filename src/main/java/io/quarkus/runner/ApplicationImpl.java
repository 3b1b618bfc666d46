/*
 * Both boot phases share one StartupContext, and each loads its part of Config before deploying
 * its tasks strictly in the listed order, so a task can rely only on tasks above it. On any
 * Throwable, either phase closes the context and rethrows the error wrapped in a RuntimeException,
 * so a failed start leaves nothing for doStop to do.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The application that Quarkus.run starts: the static-init tasks run in the class initializer, the
 * runtime-init tasks in doStart, and doStop runs the shutdown tasks they registered.
 */
public class ApplicationImpl extends Application {

    /**
     * Final and assigned in the static block, so doStart and doStop on any instance use the same
     * context the static tasks deployed into.
     */
    public static final StartupContext STARTUP_CONTEXT;

    static {
        // These properties come first because the JDK reads the log manager and common fork-join
        // thread factory settings only when those facilities first start.
        setSystemProperties();
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        try {
            Config.ensureInitialized();
            run(new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new SmallRyeContextPropagationProcessor$buildStatic_850855720(),
                    new StaticResourcesProcessor$staticInit_1777814589(),
                    new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new HibernateValidatorProcessor$build539888978(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556(),
                    new SecurityProcessor$gatherSecurityChecks_364299317(),
                    new ArcProcessor$generateResources_1025303321(),
                    new ResteasyStandaloneBuildStep$staticInit345281060());
        } catch (Throwable t) {
            // The failure is reported before the context is closed; throwing from a static block
            // makes the JVM raise ExceptionInInitializerError, and any later use of the class
            // fails with NoClassDefFoundError.
            ApplicationStateNotification.notifyStartupFailed(t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    private static void setSystemProperties() {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        // Netty's pooled allocator sizes a chunk as the page size shifted left by maxOrder, so 3
        // gives chunks of eight pages.
        System.setProperty("io.netty.allocator.maxOrder", "3");
    }

    /**
     * There is no catch here, so the first task that throws stops the rest and the exception
     * reaches the caller's handler.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // Setting the same values again restores them if anything changed them after class
        // initialisation.
        setSystemProperties();
        Timing.mainStarted();
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Read before readConfig and used only in the startup-time line.
        String profile = ProfileManager.getActiveProfile();
        try {
            // Rebuilds the installed config and binds the RUN_TIME roots, so runtime tasks see
            // values read at start rather than at class load.
            Config.readConfig();
            run(new LoggingResourceProcessor$setupLoggingRuntimeInit_133753238(),
                    new ConfigBuildStep$validateConfigValues1665125174(),
                    new VertxCoreProcessor$createVertxContextHandlers_784870001(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new ThreadPoolSetup$createExecutor_1937095500(),
                    new VertxCoreProcessor$build_1776260624(),
                    new SmallRyeContextPropagationProcessor$build1300494616(),
                    new VertxProcessor$build609260703(),
                    new VertxHttpProcessor$preinitializeRouter_1141331088(),
                    new HttpSecurityProcessor$initBasicAuth_1881575400(),
                    new OidcBuildStep$setup_635434700(),
                    new OidcBuildStep$addDefaultCacheBean1770137752(),
                    new SmallRyeOpenApiProcessor$handler_629773118(),
                    new ResteasyStandaloneBuildStep$boot176468913(),
                    new StaticResourcesProcessor$runtimeInit1493424519(),
                    new VertxHttpProcessor$initializeRouter1092737031(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new VertxHttpProcessor$cors_1956812358(),
                    new VertxHttpProcessor$finalizeRouter748574549(),
                    new ShutdownListenerBuildStep$setupShutdown24485890(),
                    new VertxHttpProcessor$openSocket_2064782366());
            // Reached only after every runtime task, including openSocket last in the list, has
            // deployed.
            Timing.printStartupTime(getName(), "1.0", "2.4.2.Final",
                    "cdi, hibernate-validator, oidc, resteasy, resteasy-jackson, resteasy-mutiny, security, "
                            + "smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
                    profile, false, false);
        } catch (Throwable t) {
            // logging may not be set up yet: send the queued records to the console
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                // A delayed handler that is already active is left alone; only an unactivated one
                // gets the console handler.
                InitialConfigurator.DELAYED_HANDLER.setHandlers(
                        new java.util.logging.Handler[] { new org.jboss.logmanager.handlers.ConsoleHandler() });
            }
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The name shown in the startup-time line printed by doStart.
        return "explainability-service";
    }
}
