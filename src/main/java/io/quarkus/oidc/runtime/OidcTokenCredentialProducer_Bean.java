/*
 * Creates the request-scoped OidcTokenCredentialProducer, declaring bean of the five credential
 * producer beans in this package, and sets identity from the single supplier.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcTokenCredentialProducer_Bean extends AbstractBean<OidcTokenCredentialProducer> {
    public OidcTokenCredentialProducer_Bean(Supplier<?> identity) {
        super("d424182439546ee18c1ffb564ed4c460d0e714dc", Kind.CLASS, OidcTokenCredentialProducer.class, RequestScoped.class,
                hierarchy(OidcTokenCredentialProducer.class), identity);
    }

    @Override
    public OidcTokenCredentialProducer create(CreationalContext<OidcTokenCredentialProducer> ctx) {
        OidcTokenCredentialProducer producer = new OidcTokenCredentialProducer();
        // identity is the only injected field, so index 0 matches the single constructor supplier.
        producer.identity = ref(0, ctx);
        return producer;
    }
}
