/*
 * Builds and registers the Bean Validation factory during application startup. deploy gives the
 * context a build-step name, allocates a seven-slot scratch array and hands both to deploy_0.
 * deploy_0 loads seventeen classes by name into one set and two constraint annotation names into
 * another, then reads two build-time configs from Config. It passes all of these, with the
 * shutdown context, to HibernateValidatorRecorder.initializeValidatorFactory and stores the result
 * under proxykey89, where later startup tasks can read it from the shared StartupContext. Any
 * failure, including a class that cannot be loaded, is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * Stateless between calls: each deploy call allocates a fresh scratch array, so nothing from one
 * run is seen by the next.
 */
public class HibernateValidatorProcessor$build539888978
        implements StartupTask {
    public HibernateValidatorProcessor$build539888978() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // Seven slots because deploy_0 writes indexes 0 through 6: the recorder in 0, the class
        // set in 1 and 2, the constraint set in 3 and 4, and the two configs in 5 and 6.
        Object[] bytecodeRecorderVars = new Object[7];
        deploy_0(context, bytecodeRecorderVars);
    }

    /**
     * Every step runs inside one try block, so the first failing Class.forName stops the task
     * before the factory is built or proxykey89 is stored.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void deploy_0(StartupContext context,
            Object[] bytecodeRecorderVars) {
        try {
            // A HashSet keeps no order and drops duplicates, so listing the same class twice would
            // add only one entry.
            bytecodeRecorderVars[1] = new HashSet();
            Set classes = (Set) bytecodeRecorderVars[1];
            // Passing true for initialize runs each class's static initializers now, and loading
            // goes through the thread's context class loader rather than this class's own loader;
            // a name that cannot be found throws ClassNotFoundException, which the catch below
            // rethrows.
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.LIMEExplainabilityResultDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.SaliencyDto", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.BaseExplainabilityResultDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualSearchDomainDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.rest.ExplainabilityApiV1", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualSearchDomainStructureDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.ModelIdentifierDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.BaseExplainabilityRequestDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.LIMEExplainabilityRequestDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualSearchDomainCollectionDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualExplainabilityResultDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualExplainabilityRequestDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.models.ModelIdentifier",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.FeatureImportanceDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualDomainRangeDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualSearchDomainUnitDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualDomainCategoricalDto",
                    true,
                    Thread.currentThread().getContextClassLoader()));
            // Slot 2 holds the same set object as slot 1, not a copy, so the set added to above is
            // the one the recorder receives.
            bytecodeRecorderVars[2] = bytecodeRecorderVars[1];
            bytecodeRecorderVars[3] = new HashSet();
            // These are constraint annotation names kept as strings rather than loaded classes.
            Set constraints = (Set) bytecodeRecorderVars[3];
            constraints.add(
                    "javax.validation.constraints.NotBlank");
            constraints.add("javax.validation.constraints.NotNull");
            bytecodeRecorderVars[4] = bytecodeRecorderVars[3];
            // Both configs are read from static fields of Config, so their values must already be
            // set when this task runs.
            bytecodeRecorderVars[5] = Config.LocalesBuildTimeConfig;
            bytecodeRecorderVars[6] = Config.HibernateValidatorBuildTimeConfig;
            bytecodeRecorderVars[0] = new HibernateValidatorRecorder();
            // The ShutdownContext is looked up under its fully qualified class name, so an earlier
            // step must have stored it under that exact key; the two false arguments are passed
            // unchanged to the recorder.
            context.putValue("proxykey89",
                    ((HibernateValidatorRecorder) bytecodeRecorderVars[0]).initializeValidatorFactory(
                            (Set) bytecodeRecorderVars[2], (Set) bytecodeRecorderVars[4],
                            false, false,
                            (ShutdownContext) context.getValue(
                                    "io.quarkus.runtime.ShutdownContext"),
                            (LocalesBuildTimeConfig) bytecodeRecorderVars[5],
                            (HibernateValidatorBuildTimeConfig) bytecodeRecorderVars[6]));
        } catch (java.lang.Throwable t) {
            // sneakyThrow never returns; writing throw in front of its call only tells Java that
            // this path ends here.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable t) throws T {
        // When the only use of T is the throws clause, Java infers it as RuntimeException at the
        // call site, so deploy_0 can rethrow checked exceptions such as ClassNotFoundException
        // without declaring them.
        throw (T) t;
    }

}
