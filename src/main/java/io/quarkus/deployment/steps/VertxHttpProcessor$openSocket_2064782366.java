/*
 * Starts the HTTP server. It gathers the Vert.x supplier under proxykey47, the shutdown context,
 * the build-time and runtime HTTP configuration, the supplier under proxykey29 and an empty
 * websocket sub-protocol list, and passes them all to startServer. Any throwable from this,
 * checked or not, leaves through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] stepObjects = new Object[5];
        deploy_0(startupContext, stepObjects);
    }

    public void deploy_0(StartupContext startupContext, Object[] stepObjects) {
		try {
		stepObjects[1] = Config.HttpBuildTimeConfig;
		stepObjects[2] = Config.HttpConfiguration_2;
		// The list is never filled, so startServer receives no websocket sub-protocols.
		stepObjects[3] = new ArrayList<>();
		stepObjects[4] = stepObjects[3];
		stepObjects[0] = new VertxHttpRecorder();
		Object vertxSupplier = startupContext.getValue("proxykey47");
		// The shutdown context is stored under its class name rather than a proxykey;
		// VertxProcessor.build reads it by the same key.
		Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
		HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)stepObjects[1];
		HttpConfiguration httpConfiguration = (HttpConfiguration)stepObjects[2];
		LaunchMode launchMode = LaunchMode.NORMAL;
		Object ioThreads = startupContext.getValue("proxykey29");
		List websocketSubProtocols = (List)stepObjects[4];
		VertxHttpRecorder vertxRecorder = (VertxHttpRecorder)stepObjects[0];
		// The NORMAL launch mode and the three boolean literals are fixed constants, not read from
		// configuration.
		vertxRecorder.startServer((Supplier)vertxSupplier, (ShutdownContext)shutdownContext, buildTimeConfig, httpConfiguration, launchMode, false, true, (Supplier)ioThreads, websocketSubProtocols, false);
		} catch (Throwable thrown) {
			// Any failure, checked or not, is rethrown from deploy unwrapped.
			throw rethrow(thrown);
		}
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so nothing is checked or wrapped.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that call as ending the block.
        throw (T) thrown;
    }
}
