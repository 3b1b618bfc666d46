/*
 * Defines the application-scoped bean for ExplanationServiceImpl, built through its constructor
 * with the registry from supplier slot 0, the only supplier given to super.
 */
package org.kie.kogito.explainability;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ExplanationServiceImpl_Bean extends AbstractBean<ExplanationServiceImpl> {
    public ExplanationServiceImpl_Bean(Supplier<?> explainerServiceHandlerRegistry) {
        super("44822613ec702078bc220c9c5e599dc016207d0b", Kind.CLASS, ExplanationServiceImpl.class, ApplicationScoped.class,
                hierarchy(ExplanationServiceImpl.class), explainerServiceHandlerRegistry);
    }

    @Override
    public ExplanationServiceImpl create(CreationalContext<ExplanationServiceImpl> ctx) {
        // With constructor injection the registry is passed in at construction, so the final field
        // is set once.
        return new ExplanationServiceImpl(ref(0, ctx));
    }
}
