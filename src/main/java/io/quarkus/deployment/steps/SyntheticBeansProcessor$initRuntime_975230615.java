/*
 * Collects runtime values stored by earlier steps into one map and hands it to
 * initRuntimeSupplierBeans. Two RuntimeValues are first wrapped by createSupplier and stored again
 * under new keys. Eleven entries are then put, each key pairing a type name with a suffix and each
 * value read from the context, including the raw command-line arguments. The step can only run
 * after every step that writes the keys it reads, such as the Vert.x, executor and OpenAPI steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {

        stepSlots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // Wrapping must happen before the map is filled, because the map reads proxykey104 and
        // proxykey107 back. The value from proxykey58 ends up as the io.vertx.ext.web Router
        // entry, and the one from proxykey60 as the Mutiny Router entry.
        context.putValue("proxykey104", ((io.quarkus.arc.runtime.ArcRecorder)stepSlots[0]).createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58")));

        context.putValue("proxykey107", ((io.quarkus.arc.runtime.ArcRecorder)stepSlots[0]).createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey60")));

        // A HashMap keeps no order, so the order of the puts does not matter, but a repeated key
        // would overwrite the earlier entry.
        stepSlots[1] = new java.util.HashMap<>();
        ((java.util.Map)stepSlots[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey52"));

        ((java.util.Map)stepSlots[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey47"));

        ((java.util.Map)stepSlots[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey107"));

        ((java.util.Map)stepSlots[1]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey68"));

        ((java.util.Map)stepSlots[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey50"));

        ((java.util.Map)stepSlots[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey104"));

        ((java.util.Map)stepSlots[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey40"));

        ((java.util.Map)stepSlots[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));

        ((java.util.Map)stepSlots[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey51"));

        ((java.util.Map)stepSlots[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey65"));

        ((java.util.Map)stepSlots[1]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey63"));

        // Slot 2 only refers to the same map, so initRuntimeSupplierBeans receives the filled map
        // itself.
        stepSlots[2] = stepSlots[1];

        ((io.quarkus.arc.runtime.ArcRecorder)stepSlots[0]).initRuntimeSupplierBeans((java.util.Map) stepSlots[2]);
    }
}
