/*
 * Creates the ApplicationScoped QuarkusObjectMapperContextResolver and sets its objectMapper field
 * from the single constructor supplier.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class QuarkusObjectMapperContextResolver_Bean extends AbstractBean<QuarkusObjectMapperContextResolver> {
    public QuarkusObjectMapperContextResolver_Bean(Supplier<?> objectMapper) {
        super("cbba353b3c7a0af2446e2b6ef595047923f869bd", Kind.CLASS, QuarkusObjectMapperContextResolver.class,
                ApplicationScoped.class, hierarchy(QuarkusObjectMapperContextResolver.class), objectMapper);
    }

    @Override
    public QuarkusObjectMapperContextResolver create(CreationalContext<QuarkusObjectMapperContextResolver> ctx) {
        QuarkusObjectMapperContextResolver resolver = new QuarkusObjectMapperContextResolver();
        // Index 0 is objectMapper, the only supplier; no further setup runs before the resolver is
        // returned.
        resolver.objectMapper = ref(0, ctx);
        return resolver;
    }
}
