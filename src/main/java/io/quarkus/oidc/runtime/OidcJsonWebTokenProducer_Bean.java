/*
 * Creates the request-scoped OidcJsonWebTokenProducer, which declares the two JsonWebToken
 * producer beans here, and sets its identity field from the single supplier.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcJsonWebTokenProducer_Bean extends AbstractBean<OidcJsonWebTokenProducer> {
    public OidcJsonWebTokenProducer_Bean(Supplier<?> identity) {
        super("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", Kind.CLASS, OidcJsonWebTokenProducer.class, RequestScoped.class,
                hierarchy(OidcJsonWebTokenProducer.class), identity);
        // Priority 2 is higher than the 1 set on the AccessTokenCredential producer bean; under
        // CDI, priorities only rank alternatives that match the same injection point.
        alternativePriority = 2;
    }

    @Override
    public OidcJsonWebTokenProducer create(CreationalContext<OidcJsonWebTokenProducer> ctx) {
        OidcJsonWebTokenProducer producer = new OidcJsonWebTokenProducer();
        producer.identity = ref(0, ctx);
        return producer;
    }
}
