/*
 * Hands a one-entry map to initStaticSupplierBeans, linking the ResteasyConfigSupport bean key to
 * the value stored earlier under proxykey17.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[1] = new java.util.HashMap<>();
        ((java.util.Map)stepSlots[1]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey17"));

        // The map is filled before the recorder is created, and slot 2 is just another reference
        // to it, so any extra entry must be put before the final call.
        stepSlots[2] = stepSlots[1];

        stepSlots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)stepSlots[0]).initStaticSupplierBeans((java.util.Map) stepSlots[2]);
    }
}
