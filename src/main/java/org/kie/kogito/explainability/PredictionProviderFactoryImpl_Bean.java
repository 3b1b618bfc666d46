/*
 * Defines the application-scoped bean for PredictionProviderFactoryImpl, built with ref slots 0, 1
 * and 2, which follow the supplier order vertx, threadContext, managedExecutor and so the
 * constructor's parameter order.
 */
package org.kie.kogito.explainability;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class PredictionProviderFactoryImpl_Bean extends AbstractBean<PredictionProviderFactoryImpl> {
    public PredictionProviderFactoryImpl_Bean(Supplier<?> vertx, Supplier<?> threadContext, Supplier<?> managedExecutor) {
        super("8c9043bdb62ca60b2c2250a97fd91954e5efc36a", Kind.CLASS, PredictionProviderFactoryImpl.class, ApplicationScoped.class,
                hierarchy(PredictionProviderFactoryImpl.class), vertx, threadContext, managedExecutor);
    }

    @Override
    public PredictionProviderFactoryImpl create(CreationalContext<PredictionProviderFactoryImpl> ctx) {
        // These indexes must stay in step with the supplier order in the super call.
        return new PredictionProviderFactoryImpl(ref(0, ctx), ref(1, ctx), ref(2, ctx));
    }
}
