/*
 * Builds two lists, the thread context providers for ArC and RESTEasy and the Mutiny context
 * manager extension, and hands both to SmallRyeContextPropagationRecorder.configureStaticInit. The
 * recorder sits in slot 0 and the lists in slots 1 and 2, matching the three-slot array made in
 * deploy.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Configures context propagation with the thread context providers and the context manager
 * extension named in the class path's META-INF/services files.
 */
public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] stepSlots) {
        // Providers keep insertion order: ArC first, then RESTEasy.
        stepSlots[1] = new java.util.ArrayList<>(2);
        ((java.util.Collection) stepSlots[1]).add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        ((java.util.Collection) stepSlots[1]).add(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider());
        // A separate list for manager extensions, which holds only the Mutiny one.
        stepSlots[2] = new java.util.ArrayList<>(1);
        ((java.util.Collection) stepSlots[2]).add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        // The recorder is made after its arguments, so both lists are complete when
        // configureStaticInit runs.
        stepSlots[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) stepSlots[0])
                .configureStaticInit((java.util.List) stepSlots[1], (java.util.List) stepSlots[2]);
    }
}
