/*
 * Builds the method-security table at startup. One recorder creates eight security checks, two
 * each of roles-allowed, permit-all, authenticated and deny-all, and stores each in the shared
 * StartupContext under its own key. A builder is then created and stored. Every check is read back
 * from the context and bound to one method of the four security interceptor classes, and create
 * finalizes the builder. Each step reads keys stored by the steps above it, so the order of calls
 * matters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Eleven slots match the indices 0 to 10 used below. Adding another slotted value means
        // raising this size; otherwise the write throws ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[11]);
    }
    public void deploy_0(StartupContext context, Object[] stepSlots) {
        stepSlots[1] = new java.lang.String[1];
        ((java.lang.String[])stepSlots[1])[0] = "";
        // This single recorder instance serves every call in this method, including the builder
        // calls further down.
        stepSlots[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // The check stored under proxykey92 is later bound to the RolesAllowedInterceptor
        // constructor, and proxykey93 to its intercept method.
        context.putValue("proxykey92", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).rolesAllowed(
                (java.lang.String[]) stepSlots[1]
        ));

        stepSlots[2] = new java.lang.String[1];
        ((java.lang.String[])stepSlots[2])[0] = "";
        context.putValue("proxykey93", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).rolesAllowed(
                (java.lang.String[]) stepSlots[2]
        ));

        // Each kind of check is created twice, with one call per interceptor member. The first key
        // of each pair goes to the constructor and the second to intercept, for example proxykey94
        // to the PermitAllInterceptor <init> and proxykey95 to its intercept.
        context.putValue("proxykey94", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).permitAll());

        context.putValue("proxykey95", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).permitAll());

        context.putValue("proxykey96", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).authenticated());

        context.putValue("proxykey97", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).authenticated());

        context.putValue("proxykey98", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).denyAll());

        context.putValue("proxykey99", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).denyAll());

        // The builder is kept in the context rather than in a slot, and every addMethod below
        // reads it back under proxykey101, so it must be stored before the first registration.
        context.putValue("proxykey101", ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).newBuilder());

        // <init> is the JVM name of a constructor, and the empty parameter-type array selects the
        // no-argument form.
        stepSlots[3] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","<init>",
                (java.lang.String[]) stepSlots[3],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey96")
        );

        // The one-element array names the single InvocationContext parameter of intercept, so the
        // registration matches that exact signature.
        stepSlots[4] = new java.lang.String[1];
        ((java.lang.String[])stepSlots[4])[0] = "javax.interceptor.InvocationContext";
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","intercept",(java.lang.String[]) stepSlots[4],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey97")
        );

        stepSlots[5] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor","<init>",
                (java.lang.String[]) stepSlots[5],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey94")
        );

        stepSlots[6] = new java.lang.String[1];
        ((java.lang.String[])stepSlots[6])[0] = "javax.interceptor.InvocationContext";
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor","intercept",(java.lang.String[]) stepSlots[6],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey95")
        );

        // RolesAllowedInterceptor pairs with the two rolesAllowed checks built from slots 1 and 2,
        // stored under keys 92 and 93.
        stepSlots[7] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","<init>",
                (java.lang.String[]) stepSlots[7],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey92")
        );

        stepSlots[8] = new java.lang.String[1];
        ((java.lang.String[])stepSlots[8])[0] = "javax.interceptor.InvocationContext";
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","intercept",(java.lang.String[]) stepSlots[8],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey93")
        );

        // DenyAllInterceptor takes the last pair of checks, keys 98 and 99.
        stepSlots[9] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor","<init>",
                (java.lang.String[]) stepSlots[9],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey98")
        );

        // After this last registration the builder is passed to create, so any new addMethod call
        // has to be placed before that final call.
        stepSlots[10] = new java.lang.String[1];
        ((java.lang.String[])stepSlots[10])[0] = "javax.interceptor.InvocationContext";
        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor","intercept",(java.lang.String[]) stepSlots[10],
                (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey99")
        );

        ((io.quarkus.security.runtime.SecurityCheckRecorder)stepSlots[0]).create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101"));
    }
}
