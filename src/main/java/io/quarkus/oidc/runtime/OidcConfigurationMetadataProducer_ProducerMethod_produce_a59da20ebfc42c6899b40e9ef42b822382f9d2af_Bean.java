/*
 * Exposes the OidcConfigurationMetadata returned by the declaring producer as a request-scoped
 * bean; create gets it by handing produce a lambda that calls the method on that producer.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.OidcConfigurationMetadata;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** OidcConfigurationMetadataProducer#produce(). */
public class OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean
        extends AbstractBean<OidcConfigurationMetadata> {
    public OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(Supplier<?> declaringBean) {
        // The declaring class is passed alongside Kind.PRODUCER_METHOD, while hierarchy takes
        // OidcConfigurationMetadata, so the bean types are those of the result and not of the
        // producer.
        super("b6752e4aa9abb93af1de352bc7a5e68261ab926a", Kind.PRODUCER_METHOD, OidcConfigurationMetadataProducer.class,
                RequestScoped.class, hierarchy(OidcConfigurationMetadata.class), declaringBean);
    }

    @Override
    public OidcConfigurationMetadata create(CreationalContext<OidcConfigurationMetadata> ctx) {
        return produce(ctx, (OidcConfigurationMetadataProducer p) -> p.produce());
    }
}
