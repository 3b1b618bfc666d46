/*
 * Builds the static RESTEasy deployment description at startup and hands it to the recorder.
 * deploy_0 creates a QuarkusResteasyDeployment and a set of empty lists and maps. It fills two of
 * them: the scanned resource class names, which hold one entry, and the provider class names,
 * which hold 43. It then sets every collection and a series of fixed flags and values on the
 * deployment. Finally it calls ResteasyStandaloneRecorder.staticInit with the deployment and the
 * root path "/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ResteasyStandaloneBuildStep$staticInit345281060
        implements StartupTask {
    public ResteasyStandaloneBuildStep$staticInit345281060() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName(
                "ResteasyStandaloneBuildStep.staticInit");
        // Forty-one slots because deploy_0 writes indexes 0 through 40: the recorder at 0, the
        // deployment at 39 and 40, and the collections in pairs from 1 to 38.
        Object[] bytecodeRecorderVars = new Object[41];
        deploy_0(context, bytecodeRecorderVars);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        // The deployment is created first but configured only after all collections exist; slot 39
        // and slot 40 refer to the same object.
        bytecodeRecorderVars[39] = new QuarkusResteasyDeployment();
        bytecodeRecorderVars[1] = new HashMap();
        // Each odd slot holds a new collection and the next even slot aliases it; the setters
        // below read the even slots, so they receive the same objects that were filled.
        bytecodeRecorderVars[2] = bytecodeRecorderVars[1];
        bytecodeRecorderVars[3] = new HashMap();
        bytecodeRecorderVars[4] = bytecodeRecorderVars[3];
        bytecodeRecorderVars[5] = new ArrayList();
        bytecodeRecorderVars[6] = bytecodeRecorderVars[5];
        bytecodeRecorderVars[7] = new HashMap();
        bytecodeRecorderVars[8] = bytecodeRecorderVars[7];
        bytecodeRecorderVars[9] = new ArrayList();
        bytecodeRecorderVars[10] = bytecodeRecorderVars[9];
        // Capacity 1 matches the single resource class name added next.
        bytecodeRecorderVars[11] = new ArrayList(1);
        ((List) bytecodeRecorderVars[11]).add(
                "org.kie.kogito.explainability.rest.ExplainabilityApiV1");
        bytecodeRecorderVars[12] = bytecodeRecorderVars[11];
        bytecodeRecorderVars[13] = new ArrayList();
        bytecodeRecorderVars[14] = bytecodeRecorderVars[13];
        bytecodeRecorderVars[15] = new ArrayList();
        bytecodeRecorderVars[16] = bytecodeRecorderVars[15];
        bytecodeRecorderVars[17] = new HashMap();
        bytecodeRecorderVars[18] = bytecodeRecorderVars[17];
        // Capacity 43 matches the 43 provider names added below, one per add call from here to the
        // InputStreamProvider entry.
        bytecodeRecorderVars[19] = new ArrayList(43);
        // Entries are class names, not loaded classes, so a wrong name is not detected here; order
        // follows the add calls.
        List providerClasses = (List) bytecodeRecorderVars[19];
        providerClasses.add(
                "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        providerClasses.add(
                "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add(
                "org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.UniRxInvokerImpl");
        providerClasses.add(
                "org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add(
                "org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add(
                "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.UniRxInvoker");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.MultiProvider");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.MultiInvokerProvider");
        providerClasses.add(
                "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvokerImpl");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add(
                "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.UniInvokerProvider");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.UniProvider");
        providerClasses.add(
                "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add(
                "io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvoker");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add(
                "org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // After this alias the provider list is complete; setProviderClasses reads slot 20, which
        // is the same list.
        bytecodeRecorderVars[20] = bytecodeRecorderVars[19];
        bytecodeRecorderVars[21] = new ArrayList();
        bytecodeRecorderVars[22] = bytecodeRecorderVars[21];
        bytecodeRecorderVars[23] = new HashMap();
        bytecodeRecorderVars[24] = bytecodeRecorderVars[23];
        bytecodeRecorderVars[25] = new ArrayList();
        bytecodeRecorderVars[26] = bytecodeRecorderVars[25];
        bytecodeRecorderVars[27] = new ArrayList();
        bytecodeRecorderVars[28] = bytecodeRecorderVars[27];
        bytecodeRecorderVars[29] = new ArrayList();
        bytecodeRecorderVars[30] = bytecodeRecorderVars[29];
        bytecodeRecorderVars[31] = new ArrayList();
        bytecodeRecorderVars[32] = bytecodeRecorderVars[31];
        bytecodeRecorderVars[33] = new ArrayList();
        bytecodeRecorderVars[34] = bytecodeRecorderVars[33];
        // A TreeMap, unlike the other maps, keeps its keys sorted; it is passed to setProperties
        // and stays empty here.
        bytecodeRecorderVars[35] = new TreeMap();
        bytecodeRecorderVars[36] = bytecodeRecorderVars[35];
        bytecodeRecorderVars[37] = new ArrayList();
        bytecodeRecorderVars[38] = bytecodeRecorderVars[37];
        // Casting slot 39 gives the one deployment object that every setter below configures.
        QuarkusResteasyDeployment deployment = (QuarkusResteasyDeployment) bytecodeRecorderVars[39];
        // Most collections passed from here on are empty; only the scanned resource classes and
        // the provider classes carry entries.
        deployment.setLanguageExtensions(
                (Map) bytecodeRecorderVars[2]);
        deployment.setConstructedDefaultContextObjects(
                (Map) bytecodeRecorderVars[4]);
        deployment.setResourceClasses((List) bytecodeRecorderVars[6]);
        // All boolean switches are set to fixed values: only addCharset is true; wider request
        // matching, built-in registration, container form params, the async job service and
        // security are false.
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects((Map) bytecodeRecorderVars[8]);
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories((List) bytecodeRecorderVars[10]);
        deployment.setUseContainerFormParams(false);
        deployment.setScannedResourceClasses(
                (List) bytecodeRecorderVars[12]);
        deployment.setActualResourceClasses(
                (List) bytecodeRecorderVars[14]);
        deployment.setJndiResources((List) bytecodeRecorderVars[16]);
        // The async job service limits and base path are set even though the service itself is
        // disabled a few lines below.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setScannedResourceClassesWithBuilder(
                (Map) bytecodeRecorderVars[18]);
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        // The same list filled with the 43 provider names is passed here.
        deployment.setProviderClasses((List) bytecodeRecorderVars[20]);
        // The injector factory is also given by class name rather than as a loaded class.
        deployment.setInjectorFactoryClass(
                "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources((List) bytecodeRecorderVars[22]);
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setMediaTypeMappings((Map) bytecodeRecorderVars[24]);
        deployment.setJndiComponentResources((List) bytecodeRecorderVars[26]);
        deployment.setUnwrappedExceptions((List) bytecodeRecorderVars[28]);
        deployment.setActualProviderClasses(
                (List) bytecodeRecorderVars[30]);
        deployment.setScannedProviderClasses(
                (List) bytecodeRecorderVars[32]);
        deployment.setScannedJndiComponentResources(
                (List) bytecodeRecorderVars[34]);
        deployment.setSecurityEnabled(false);
        deployment.setProperties((Map) bytecodeRecorderVars[36]);
        deployment.setProviders((List) bytecodeRecorderVars[38]);
        // Slot 40 is an alias of slot 39, so staticInit receives the fully configured deployment.
        bytecodeRecorderVars[40] = deployment;
        // The recorder is created only after the deployment is complete; staticInit is passed the
        // deployment and the root path "/".
        bytecodeRecorderVars[0] = new ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) bytecodeRecorderVars[0]).staticInit(
                (QuarkusResteasyDeployment) bytecodeRecorderVars[40], "/");
    }

}
