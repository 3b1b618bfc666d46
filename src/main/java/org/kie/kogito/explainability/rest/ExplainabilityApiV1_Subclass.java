/*
 * Wraps the endpoint so each call passes through one around-invoke interceptor before reaching
 * ExplainabilityApiV1.explain. The reflected method, the binding set and the per-instance chain
 * are prepared once. They are passed to InvocationContexts.performAroundInvoke on every call, and
 * the interceptor decides whether the original body runs.
 */
package org.kie.kogito.explainability.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean;
import io.smallrye.mutiny.Uni;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.core.Response;

import org.kie.kogito.explainability.ExplanationService;
import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;

/** ExplainabilityApiV1 with the endpoint validation interceptor around its endpoint, as ArC's subclass. */
public class ExplainabilityApiV1_Subclass extends ExplainabilityApiV1 implements Subclass {
    /**
     * Looked up once by name and parameter type, so every invocation context reports the same
     * Method; renaming or retyping explain means changing this lookup too.
     */
    private static final Method EXPLAIN = Reflections.findMethod(ExplainabilityApiV1.class, "explain", BaseExplainabilityRequestDto.class);
    private static final Set<Annotation> BINDINGS = Set.of(JaxrsEndPointValidationInterceptor_Bean.Literal.INSTANCE);
    /**
     * A single entry: the validation interceptor, whose instance is created in the constructor and
     * reused for every call on this bean.
     */
    private final List<InterceptorInvocation> chain;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ExplainabilityApiV1_Subclass(ExplanationService explanationService,
            LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry, CreationalContext<?> ctx,
            InjectableInterceptor interceptor) {
        super(explanationService, explainerServiceHandlerRegistry);
        // The interceptor instance is created under a child of the bean's creational context,
        // tying it to this bean instead of making one per call.
        chain = List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(CreationalContextImpl.child(ctx))));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Uni<Response> explain(BaseExplainabilityRequestDto request) {
        try {
            // The lambda reads the argument back from the invocation context, so if the
            // interceptor replaces the parameter, super.explain receives the replacement.
            return (Uni<Response>) InvocationContexts.performAroundInvoke(this, EXPLAIN,
                    ic -> super.explain((BaseExplainabilityRequestDto) ic.getParameters()[0]), new Object[] { request }, chain,
                    BINDINGS);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including those thrown by the interceptor, pass through
            // unchanged.
            throw e;
        } catch (Exception e) {
            // explain declares no checked exceptions, so any other exception from the chain has to
            // be wrapped before it can be thrown.
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
