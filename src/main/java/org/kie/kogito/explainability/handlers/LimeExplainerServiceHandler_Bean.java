/*
 * Describes the application-scoped LimeExplainerServiceHandler bean to the container and builds
 * it. The constructor hands AbstractBean the bean's class, scope, type hierarchy and the two
 * dependency suppliers, and create resolves those dependencies by position for the handler's
 * constructor.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class LimeExplainerServiceHandler_Bean extends AbstractBean<LimeExplainerServiceHandler> {
    public LimeExplainerServiceHandler_Bean(Supplier<?> explainer, Supplier<?> predictionProviderFactory) {
        super("3cfd51be27dbea1f51fa442460d4c5a8d1acee59", Kind.CLASS, LimeExplainerServiceHandler.class, ApplicationScoped.class,
                hierarchy(LimeExplainerServiceHandler.class), explainer, predictionProviderFactory);
    }

    @Override
    public LimeExplainerServiceHandler create(CreationalContext<LimeExplainerServiceHandler> ctx) {
        // Index 0 is the explainer and index 1 the prediction provider factory, matching the order
        // the suppliers were given to super; swapping either side swaps the constructor arguments.
        return new LimeExplainerServiceHandler(ref(0, ctx), ref(1, ctx));
    }
}
