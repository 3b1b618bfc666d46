/*
 * Builds the application-scoped OpenApiDocumentService through its two-argument constructor,
 * passing an OASFilter and a MicroProfile Config from the two suppliers.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.openapi.OASFilter;

/** No client proxy (no no-args constructor): the contextual instance is handed out. */
public class OpenApiDocumentService_Bean extends AbstractBean<OpenApiDocumentService> {
    public OpenApiDocumentService_Bean(Supplier<?> filter, Supplier<?> config) {
        super("957542775937a949171db7a161b0fe6392bf6a7b", Kind.CLASS, OpenApiDocumentService.class, ApplicationScoped.class,
                hierarchy(OpenApiDocumentService.class), filter, config);
        // wrap ties dependency 0 to parameter position 0 of the (OASFilter, Config) constructor,
        // which findConstructor locates.
        wrap(0, OASFilter.class, Reflections.findConstructor(OpenApiDocumentService.class, OASFilter.class, Config.class), 0);
    }

    @Override
    public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> ctx) {
        // The references are passed in supplier order, filter then config, which matches the
        // constructor's parameter order. Swapping the suppliers in the constructor would mismatch
        // the types.
        return new OpenApiDocumentService(ref(0, ctx), ref(1, ctx));
    }
}
