/*
 * Defines the dependent-scoped String bean for @ConfigProperty injection points; each create calls
 * produceStringConfigProperty on the declaring ConfigProducer with the InjectionPoint being
 * filled, so the value follows that point and not this bean.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/** ConfigProducer#produceStringConfigProperty(InjectionPoint). */
public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean extends AbstractBean<String> {
    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(Supplier<?> declaringBean) {
        super("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", Kind.PRODUCER_METHOD, ConfigProducer.class, Dependent.class,
                hierarchy(String.class), declaringBean);
        // An empty name plus the unconfigured default make a non-binding @ConfigProperty
        // qualifier, matching every @ConfigProperty String injection point.
        qualifiers = qualifiers(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
    }

    @Override
    public String create(CreationalContext<String> ctx) {
        // The injection point is taken per call, because each Dependent injection runs its own
        // create.
        return produce(ctx, (ConfigProducer p) -> p.produceStringConfigProperty(new InjectionPointProvider().get(CreationalContextImpl.child(ctx))));
    }
}
