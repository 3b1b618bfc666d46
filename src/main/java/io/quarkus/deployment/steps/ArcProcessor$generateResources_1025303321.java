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

    private static final int ID = 0;
    private static final int ID2 = 1;
    private static final int ID3 = 2;

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] state = new Object[3];
        deploy_0(context, state);
    }

    public void deploy_0(StartupContext context, Object[] state) {
        try {
            state[ID] = new io.quarkus.arc.runtime.ArcRecorder();
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            // The container must be stored under "proxykey110" before initBeanContainer below,
            // which reads it back from the context by that key.
            context.putValue("proxykey110", (((io.quarkus.arc.runtime.ArcRecorder) state[ID])
                    .getContainer((io.quarkus.runtime.ShutdownContext) shutdownContext)));
            // Holds the two listeners read from "proxykey56" and "proxykey89", in that order; a key
            // with no value adds whatever getValue returns for it.
            List c = new ArrayList<io.quarkus.arc.runtime.BeanContainerListener>(2);
            c.add(context.getValue("proxykey56"));
            c.add(context.getValue("proxykey89"));
            state[ID2] = c;
            state[ID3] = c;
            context.putValue("proxykey112", (((io.quarkus.arc.runtime.ArcRecorder) state[ID])
                    .initBeanContainer(((ArcContainer) context.getValue("proxykey110")),
                            ((List<io.quarkus.arc.runtime.BeanContainerListener>) state[ID3]))));

        } catch (Throwable th) {
            // Any failure, checked or not, leaves this method unchanged and aborts this startup
            // step.
            throw rethrow(th);
        }
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
