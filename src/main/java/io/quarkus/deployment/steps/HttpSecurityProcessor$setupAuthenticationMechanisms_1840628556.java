/*
 * Registers the HTTP authentication and permission handlers and the named security policies at
 * startup. deploy_0 uses one HttpSecurityRecorder for three calls, storing their results under
 * proxykey33, proxykey54 and proxykey56 in the StartupContext. Before the third call it wraps an
 * authenticated, a deny and a permit policy each in its own SupplierImpl. It then maps them under
 * the names "authenticated", "deny" and "permit" and passes the map to initPermissions with the
 * HTTP build-time config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556
        implements StartupTask {
    public HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName(
                "HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Sixteen slots because deploy_0 writes indexes 0 through 15; the even/odd pairs hold the
        // same object under two indexes.
        Object[] bytecodeRecorderVars = new Object[16];
        deploy_0(context, bytecodeRecorderVars);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        bytecodeRecorderVars[0] = new HttpSecurityRecorder();
        // The same recorder instance serves all three calls below, so any state it keeps between
        // calls is shared by them.
        HttpSecurityRecorder recorder = (HttpSecurityRecorder) bytecodeRecorderVars[0];
        // The first two results are stored before the permission map is built; nothing below
        // depends on them.
        context.putValue("proxykey33",
                recorder.authenticationMechanismHandler(
                        true));
        context.putValue("proxykey54",
                recorder.permissionCheckHandler());
        bytecodeRecorderVars[1] = Config.HttpBuildTimeConfig;
        // The map is created first and filled only after all three suppliers are ready, at the put
        // calls below.
        bytecodeRecorderVars[14] = new HashMap();
        // The supplier is created before the policy it will hold; setValue then links them, so the
        // map stores suppliers that yield the policies, not the policies themselves.
        bytecodeRecorderVars[4] = new SupplierImpl();
        bytecodeRecorderVars[2] = new AuthenticatedHttpSecurityPolicy();
        bytecodeRecorderVars[3] = bytecodeRecorderVars[2];
        ((SupplierImpl) bytecodeRecorderVars[4]).setValue(bytecodeRecorderVars[3]);
        bytecodeRecorderVars[5] = bytecodeRecorderVars[4];
        bytecodeRecorderVars[8] = new SupplierImpl();
        bytecodeRecorderVars[6] = new DenySecurityPolicy();
        bytecodeRecorderVars[7] = bytecodeRecorderVars[6];
        ((SupplierImpl) bytecodeRecorderVars[8]).setValue(bytecodeRecorderVars[7]);
        bytecodeRecorderVars[9] = bytecodeRecorderVars[8];
        bytecodeRecorderVars[12] = new SupplierImpl();
        bytecodeRecorderVars[10] = new PermitSecurityPolicy();
        bytecodeRecorderVars[11] = bytecodeRecorderVars[10];
        ((SupplierImpl) bytecodeRecorderVars[12]).setValue(bytecodeRecorderVars[11]);
        // Slots 5, 9 and 13 alias the three suppliers; they are the values actually put into the
        // map.
        bytecodeRecorderVars[13] = bytecodeRecorderVars[12];
        ((Map) bytecodeRecorderVars[14]).put("authenticated",
                bytecodeRecorderVars[5]);
        ((Map) bytecodeRecorderVars[14]).put("deny",
                bytecodeRecorderVars[9]);
        ((Map) bytecodeRecorderVars[14]).put("permit",
                bytecodeRecorderVars[13]);
        // Slot 15 refers to the same map as slot 14, so initPermissions sees all three entries.
        bytecodeRecorderVars[15] = bytecodeRecorderVars[14];
        // A HashMap keeps no key order, so initPermissions cannot rely on the order of
        // authenticated, deny and permit.
        context.putValue("proxykey56",
                recorder.initPermissions(
                        (HttpBuildTimeConfig) bytecodeRecorderVars[1],
                        (Map) bytecodeRecorderVars[15]));
    }

}
