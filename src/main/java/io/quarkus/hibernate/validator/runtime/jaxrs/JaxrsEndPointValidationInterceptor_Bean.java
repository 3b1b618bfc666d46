/*
 * Interceptor bean for JaxrsEndPointValidationInterceptor with the binding
 * @JaxrsEndPointValidated. create() builds a new interceptor and fills its two dependencies from
 * suppliers 0 and 1. The container then calls intercept(), which sends AROUND_INVOKE and
 * AROUND_CONSTRUCT to the matching validation method. The scope is dependent, so every get() makes
 * a new interceptor.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

/** The interceptor bound by @JaxrsEndPointValidated, priority 4800. */
public class JaxrsEndPointValidationInterceptor_Bean extends AbstractBean<JaxrsEndPointValidationInterceptor>
        implements InjectableInterceptor<JaxrsEndPointValidationInterceptor> {

    /** The @JaxrsEndPointValidated binding. */
    public static final class Literal extends AnnotationLiteral<JaxrsEndPointValidated> implements JaxrsEndPointValidated {
        /**
         * One shared literal, returned by getInterceptorBindings.
         */
        public static final Literal INSTANCE = new Literal();
    }

    public JaxrsEndPointValidationInterceptor_Bean(Supplier<?> resteasyConfigSupport, Supplier<?> validator) {
        // The supplier order fixes the indices create() uses: 0 is the config support and 1 is the
        // validator.
        super("88794543a5dab8377d0431a919f007055f763e69", Kind.INTERCEPTOR, JaxrsEndPointValidationInterceptor.class,
                Dependent.class, Set.of(JaxrsEndPointValidationInterceptor.class), resteasyConfigSupport, validator);
    }

    @Override
    public JaxrsEndPointValidationInterceptor create(CreationalContext<JaxrsEndPointValidationInterceptor> ctx) {
        JaxrsEndPointValidationInterceptor interceptor = new JaxrsEndPointValidationInterceptor();
        // Assigned directly, as the field's visibility allows.
        interceptor.resteasyConfigSupport = ref(0, ctx);
        // The validator field is declared on AbstractMethodValidationInterceptor and written by
        // reflection, so the string has to match that field's name.
        Reflections.writeField(AbstractMethodValidationInterceptor.class, "validator", interceptor, ref(1, ctx));
        return interceptor;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // Builds a new immutable one-element set on each call.
        return Set.of(Literal.INSTANCE);
    }

    @Override
    public int getPriority() {
        // The priority compared with other interceptors to order them in a shared chain.
        return 4800;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Every other interception type, such as POST_CONSTRUCT or AROUND_TIMEOUT, reports false.
        return type == InterceptionType.AROUND_INVOKE || type == InterceptionType.AROUND_CONSTRUCT;
    }

    @Override
    public Object intercept(InterceptionType type, JaxrsEndPointValidationInterceptor interceptor, InvocationContext ctx)
            throws Exception {
        if (type == InterceptionType.AROUND_INVOKE) {
            // The validation method's result is returned as the interceptor's result.
            return interceptor.validateMethodInvocation(ctx);
        }
        if (type == InterceptionType.AROUND_CONSTRUCT) {
            // The result of constructor validation is not returned. This branch and any other type
            // end in null.
            interceptor.validateConstructorInvocation(ctx);
        }
        return null;
    }
}
