/*
 * Describes the application-scoped LocalExplainerServiceHandlerRegistry bean and builds it. It
 * passes no suppliers to super. Instead, create asks the container for an Instance of
 * LocalExplainerServiceHandler, so the registry receives its handlers as one lookup rather than
 * one reference per handler.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class LocalExplainerServiceHandlerRegistry_Bean extends AbstractBean<LocalExplainerServiceHandlerRegistry> {
    public LocalExplainerServiceHandlerRegistry_Bean() {
        super("2a131d9fd400ca573fc419d908fd9234d587c3c2", Kind.CLASS, LocalExplainerServiceHandlerRegistry.class,
                ApplicationScoped.class, hierarchy(LocalExplainerServiceHandlerRegistry.class));
    }

    @Override
    public LocalExplainerServiceHandlerRegistry create(CreationalContext<LocalExplainerServiceHandlerRegistry> ctx) {
        // ParameterizedTypeImpl spells out Instance<LocalExplainerServiceHandler> at run time,
        // since Instance.class alone carries no type argument.
        return new LocalExplainerServiceHandlerRegistry(
                instance(ctx, new ParameterizedTypeImpl(Instance.class, LocalExplainerServiceHandler.class)));
    }
}
