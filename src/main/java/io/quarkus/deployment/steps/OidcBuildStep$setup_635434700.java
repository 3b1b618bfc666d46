/*
 * Runs the main OIDC setup at startup. It reads the OIDC and TLS configs from Config and the
 * Supplier stored under proxykey47 by an earlier task, passes them to OidcRecorder.setup, and
 * stores the result under proxykey65.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_635434700
        implements StartupTask {
    public OidcBuildStep$setup_635434700() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        // Three slots: the recorder at index 0, the OIDC config at 1 and the TLS config at 2.
        Object[] bytecodeRecorderVars = new Object[3];
        deploy_0(context, bytecodeRecorderVars);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        bytecodeRecorderVars[1] = Config.OidcConfig;
        bytecodeRecorderVars[2] = Config.TlsConfig;
        bytecodeRecorderVars[0] = new OidcRecorder();
        // This shares the proxykey47 input with the token-cache task, so both depend on the same
        // earlier task having stored that supplier.
        context.putValue("proxykey65",
                ((OidcRecorder) bytecodeRecorderVars[0]).setup((OidcConfig) bytecodeRecorderVars[1],
                        (Supplier) context.getValue("proxykey47"),
                        (TlsConfig) bytecodeRecorderVars[2]));
    }

}
