/*
 * Builds the application-scoped SmallRyeHealthReporter by field injection: create makes the
 * reporter, fills each field from either a supplier slot through ref or a qualified Instance
 * lookup, then calls initChecks. The constructor ties three of the eight supplier slots to config
 * properties with defaults, and two shared Type constants serve every Instance lookup.
 */
package io.smallrye.health;

import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

public class SmallRyeHealthReporter_Bean extends AbstractBean<SmallRyeHealthReporter> {
    /**
     * Instance<HealthCheck> is built once and reused for five fields; the qualifier passed with it
     * chooses which checks each field sees.
     */
    private static final Type CHECKS = new ParameterizedTypeImpl(Instance.class, HealthCheck.class);
    /**
     * The async counterpart, Instance<AsyncHealthCheck>, serves the five async check fields.
     */
    private static final Type ASYNC_CHECKS = new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class);

    /**
     * Supplier order fixes the ref indexes used in create, from 0 for asyncHealthCheckFactory to 7
     * for wellnessHealthRegistry.
     */
    public SmallRyeHealthReporter_Bean(Supplier<?> asyncHealthCheckFactory, Supplier<?> contextPropagated,
            Supplier<?> emptyChecksOutcome, Supplier<?> livenessHealthRegistry, Supplier<?> readinessHealthRegistry,
            Supplier<?> startupHealthRegistry, Supplier<?> timeoutSeconds, Supplier<?> wellnessHealthRegistry) {
        super("33f68fc5dcbad20b8b7391bf05d322785d0983fe", Kind.CLASS, SmallRyeHealthReporter.class, ApplicationScoped.class,
                hierarchy(SmallRyeHealthReporter.class), asyncHealthCheckFactory, contextPropagated, emptyChecksOutcome,
                livenessHealthRegistry, readinessHealthRegistry, startupHealthRegistry, timeoutSeconds, wellnessHealthRegistry);
        // Slot 1 is the boolean for field contextPropagated, read from
        // io.smallrye.health.context.propagation, and "false" when that property is unset.
        wrap(1, boolean.class, Reflections.findField(SmallRyeHealthReporter.class, "contextPropagated"), -1,
                new ConfigProperty_Shared_AnnotationLiteral("false", "io.smallrye.health.context.propagation"));
        // Slot 2, emptyChecksOutcome, is a String that is "UP" when
        // io.smallrye.health.emptyChecksOutcome is unset.
        wrap(2, String.class, Reflections.findField(SmallRyeHealthReporter.class, "emptyChecksOutcome"), -1,
                new ConfigProperty_Shared_AnnotationLiteral("UP", "io.smallrye.health.emptyChecksOutcome"));
        // Slot 6, timeoutSeconds, is an int, so with the property unset the field gets 60.
        wrap(6, int.class, Reflections.findField(SmallRyeHealthReporter.class, "timeoutSeconds"), -1,
                new ConfigProperty_Shared_AnnotationLiteral("60", "io.smallrye.health.timeout.seconds"));
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> ctx) {
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Any selects every async check, whatever its qualifier.
        reporter.allAsyncHealthChecks = instance(ctx, ASYNC_CHECKS, Any.Literal.INSTANCE);
        reporter.allHealthChecks = instance(ctx, CHECKS, Any.Literal.INSTANCE);
        reporter.asyncHealthCheckFactory = ref(0, ctx);
        // The qualified lookups split the same checks by kind, one field per qualifier.
        reporter.asyncLivenessChecks = instance(ctx, ASYNC_CHECKS, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = instance(ctx, ASYNC_CHECKS, Readiness.Literal.INSTANCE);
        reporter.asyncStartupChecks = instance(ctx, ASYNC_CHECKS, Startup.Literal.INSTANCE);
        reporter.asyncWellnessChecks = instance(ctx, ASYNC_CHECKS, Wellness.Literal.INSTANCE);
        // The bean manager is obtained for each creation through a child of ctx, not from a
        // supplier slot.
        reporter.beanManager = new BeanManagerProvider<>().get(CreationalContextImpl.child(ctx));
        reporter.contextPropagated = ref(1, ctx);
        reporter.emptyChecksOutcome = ref(2, ctx);
        reporter.livenessChecks = instance(ctx, CHECKS, Liveness.Literal.INSTANCE);
        reporter.livenessHealthRegistry = ref(3, ctx);
        reporter.readinessChecks = instance(ctx, CHECKS, Readiness.Literal.INSTANCE);
        reporter.readinessHealthRegistry = ref(4, ctx);
        reporter.startupChecks = instance(ctx, CHECKS, Startup.Literal.INSTANCE);
        reporter.startupHealthRegistry = ref(5, ctx);
        reporter.timeoutSeconds = ref(6, ctx);
        reporter.wellnessChecks = instance(ctx, CHECKS, Wellness.Literal.INSTANCE);
        reporter.wellnessHealthRegistry = ref(7, ctx);
        // Runs last, after every field is assigned, so any field it reads is already set.
        reporter.initChecks();
        return reporter;
    }
}
