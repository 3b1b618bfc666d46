/*
 * Registers the resource's bean with the container and creates it. The three suppliers are, in
 * order, the explanation service, the handler registry and the validation interceptor. create
 * resolves the first two as references and gives the third to the subclass that runs it.
 */
package org.kie.kogito.explainability.rest;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** The root resource: a @Singleton bean of types ExplainabilityApiV1 and Object, built as its intercepted subclass. */
public class ExplainabilityApiV1_Bean extends AbstractBean<ExplainabilityApiV1> {
    public ExplainabilityApiV1_Bean(Supplier<?> explanationService, Supplier<?> explainerServiceHandlerRegistry,
            Supplier<?> validationInterceptor) {
        super("31dbcbc4df971bfc1054076a5cfa7b420ec477ea", Kind.CLASS, ExplainabilityApiV1.class, Singleton.class,
                Set.of(ExplainabilityApiV1.class, Object.class), explanationService, explainerServiceHandlerRegistry,
                validationInterceptor);
    }

    @Override
    public ExplainabilityApiV1 create(CreationalContext<ExplainabilityApiV1> ctx) {
        // The interceptor is read straight from suppliers[2] and cast, rather than through ref,
        // because the subclass needs the interceptor bean itself to create its instance.
        return new ExplainabilityApiV1_Subclass(ref(0, ctx), ref(1, ctx), ctx, (InjectableInterceptor<?>) suppliers[2].get());
    }
}
