package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that creates the Arc container and then initializes the bean container from it,
 * publishing both results into the startup context for later tasks.
 */
public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    private static final int RECORDER = 0;
    private static final int LISTENERS = 1;
    private static final int LISTENERS_ARGUMENT = 2;

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] state = new Object[3];
        deploy_0(context, state);
    }

    public void deploy_0(StartupContext context, Object[] state) {
        try {
            state[RECORDER] = new io.quarkus.arc.runtime.ArcRecorder();
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            // The container must be stored under "proxykey110" before initBeanContainer below,
            // which reads it back from the context by that key.
            context.putValue("proxykey110", (((io.quarkus.arc.runtime.ArcRecorder) state[RECORDER])
                    .getContainer(shutdownContext)));
            // Holds the two listeners read from "proxykey56" and "proxykey89", in that order; a key
            // with no value adds whatever getValue returns for it.
            List listeners = new ArrayList<io.quarkus.arc.runtime.BeanContainerListener>(2);
            listeners.add(context.getValue("proxykey56"));
            listeners.add(context.getValue("proxykey89"));
            state[LISTENERS] = listeners;
            state[LISTENERS_ARGUMENT] = listeners;
            context.putValue("proxykey112", (((io.quarkus.arc.runtime.ArcRecorder) state[RECORDER])
                    .initBeanContainer(((ArcContainer) context.getValue("proxykey110")),
                            ((List<io.quarkus.arc.runtime.BeanContainerListener>) state[LISTENERS_ARGUMENT]))));

        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unwrapped and aborts this startup step.
            throw rethrow(th);
        }
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
