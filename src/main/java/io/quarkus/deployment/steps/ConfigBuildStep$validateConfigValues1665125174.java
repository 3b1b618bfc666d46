/*
 * Builds metadata for nine configuration properties at startup, collects it into a set and passes
 * that set to a ConfigRecorder for validation. Each metadata entry records a property name, a type
 * name, a list of type arguments and a string or null. All intermediate values live in a shared
 * Object[] whose slots are the int constants. Each entry is written to one slot and then copied by
 * reference into the next slot, and the set is filled from that second slot. deploy sizes the
 * array, and deploy_0 then fills and reads it in a fixed order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

    /**
     * The slot indices run from 0 to 20, so the array built in deploy needs at least 21 entries;
     * adding a slot means raising that size as well.
     */
    private static final int ID = 0;
    private static final int ID21 = 1;
    private static final int ID22 = 2;
    private static final int ID23 = 3;
    private static final int ID24 = 4;
    private static final int ID25 = 5;
    private static final int ID26 = 6;
    private static final int ID27 = 7;
    private static final int ID28 = 8;
    private static final int ID29 = 9;
    private static final int ID30 = 10;
    private static final int ID31 = 11;
    private static final int ID32 = 12;
    private static final int ID33 = 13;
    private static final int ID34 = 14;
    private static final int ID35 = 15;
    private static final int ID36 = 16;
    private static final int ID37 = 17;
    private static final int ID38 = 18;
    private static final int ID39 = 19;
    private static final int ID40 = 20;

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // The size is 21 because the highest index, ID40, is 20.
        Object[] state = new Object[21];
        deploy_0(context, state);
    }

    public void deploy_0(StartupContext context, Object[] state) {
        // The set must exist before the adds below. As a HashSet, its iteration order need not
        // match the order in which entries are added.
        state[ID39] = new java.util.HashSet();
        // This one empty list serves as the type-argument list for all nine entries, since none of
        // the type names given is parameterized.
        List noTypeArguments = java.util.Collections.emptyList();
        // The arguments are the property name, its type name, its type arguments and a string;
        // here the type is the primitive int with the string "60".
        state[ID21] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.timeout.seconds", "int", noTypeArguments, "60");
        // Only the copied slot (ID22 here, and each even slot below) is read when filling the set.
        // Rewriting the odd slot alone, without the copy, would leave the set unchanged.
        state[ID22] = state[ID21];
        state[ID23] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "trusty.explainability.numberOfPerturbations", "java.lang.Integer", noTypeArguments, "1");
        state[ID24] = state[ID23];
        state[ID25] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "trusty.explainability.counterfactuals.goalThreshold", "java.lang.Double", noTypeArguments, "0.01");
        state[ID26] = state[ID25];
        state[ID27] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms",
                "java.lang.Long", noTypeArguments, "60000");
        state[ID28] = state[ID27];
        state[ID29] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", noTypeArguments, "rootCause");
        state[ID30] = state[ID29];
        state[ID31] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "trusty.explainability.numberOfSamples", "java.lang.Integer", noTypeArguments, "100");
        state[ID32] = state[ID31];
        state[ID33] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.emptyChecksOutcome", "java.lang.String", noTypeArguments, "UP");
        state[ID34] = state[ID33];
        state[ID35] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.context.propagation", "boolean", noTypeArguments, "false");
        state[ID36] = state[ID35];
        // This is the only entry whose last argument is null; every other entry passes a string.
        state[ID37] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
                "quarkus.http.proxy.enable-forwarded-prefix", "boolean", noTypeArguments, null);
        state[ID38] = state[ID37];
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID22]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID24]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID26]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID28]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID30]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID32]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID34]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID36]));
        ((java.util.Collection<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID39])
                .add(((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) state[ID38]));
        // ID40 refers to the same set object, not a copy, so it holds all nine entries added
        // above.
        state[ID40] = state[ID39];
        // The recorder is created only after the set is complete, and validation runs as one call
        // over all nine entries. Nothing here catches exceptions, so any failure from it leaves
        // deploy and ends this step.
        state[ID] = new io.quarkus.arc.runtime.ConfigRecorder();
        ((io.quarkus.arc.runtime.ConfigRecorder) state[ID])
                .validateConfigProperties(((java.util.Set<io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata>) state[ID40]));
    }
}
