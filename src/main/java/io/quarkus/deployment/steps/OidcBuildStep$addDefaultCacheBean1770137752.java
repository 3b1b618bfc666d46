/*
 * Sets up the OIDC token cache at startup. It passes the OIDC config read from Config and a
 * Supplier that an earlier task stored under proxykey47 to OidcRecorder.setupTokenCache, then
 * stores the result under proxykey63.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752
        implements StartupTask {
    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] bytecodeRecorderVars = new Object[2];
        deploy_0(context, bytecodeRecorderVars);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        bytecodeRecorderVars[1] = Config.OidcConfig;
        bytecodeRecorderVars[0] = new OidcRecorder();
        // proxykey47 is only read here, never written, so the task that stores it must run first;
        // the value is cast to a raw Supplier without checking its element type.
        context.putValue("proxykey63",
                ((OidcRecorder) bytecodeRecorderVars[0]).setupTokenCache(
                        (OidcConfig) bytecodeRecorderVars[1],
                        (Supplier) context.getValue("proxykey47")));
    }

}
