/*
 * Creates a HibernateValidatorRecorder, calls resteasyConfigSupportSupplier with true, and stores
 * the returned value in the StartupContext under proxykey17 for later startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032
        implements StartupTask {
    public HibernateValidatorProcessor$registerAdditionalBeans1546186032() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName(
                "HibernateValidatorProcessor.registerAdditionalBeans");
        // One slot is enough because the only value kept between steps is the recorder at index 0.
        Object[] bytecodeRecorderVars = new Object[1];
        deploy_0(context, bytecodeRecorderVars);
    }

    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        bytecodeRecorderVars[0] = new HibernateValidatorRecorder();
        // Whatever the recorder returns, null included, is stored as is; later tasks must read it
        // under this exact key.
        context.putValue("proxykey17",
                ((HibernateValidatorRecorder) bytecodeRecorderVars[0]).resteasyConfigSupportSupplier(
                        true));
    }

}
