/*
 * Creates the request-scoped OidcConfigurationMetadataProducer, the declaring bean behind the
 * produce() producer bean in this package, filling identity and tenantConfig from the two
 * suppliers in constructor order.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcConfigurationMetadataProducer_Bean extends AbstractBean<OidcConfigurationMetadataProducer> {
    public OidcConfigurationMetadataProducer_Bean(Supplier<?> identity, Supplier<?> tenantConfig) {
        // Under CDI a RequestScoped bean has one instance per active request, so identity and
        // tenantConfig are set again for each request.
        super("e45c8e303edf247e1d082c9a6a35217c9610c7b7", Kind.CLASS, OidcConfigurationMetadataProducer.class,
                RequestScoped.class, hierarchy(OidcConfigurationMetadataProducer.class), identity, tenantConfig);
    }

    @Override
    public OidcConfigurationMetadataProducer create(CreationalContext<OidcConfigurationMetadataProducer> ctx) {
        OidcConfigurationMetadataProducer producer = new OidcConfigurationMetadataProducer();
        producer.identity = ref(0, ctx);
        producer.tenantConfig = ref(1, ctx);
        return producer;
    }
}
