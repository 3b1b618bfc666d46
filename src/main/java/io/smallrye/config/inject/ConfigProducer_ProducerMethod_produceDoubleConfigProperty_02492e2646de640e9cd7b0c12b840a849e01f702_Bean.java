/*
 * Defines the dependent-scoped Double bean for @ConfigProperty injection points; create passes the
 * InjectionPoint being served to produceDoubleConfigProperty on the declaring ConfigProducer, so
 * the result depends on that point rather than on anything fixed here.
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

/** ConfigProducer#produceDoubleConfigProperty(InjectionPoint). */
public class ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean extends AbstractBean<Double> {
    public ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean(Supplier<?> declaringBean) {
        super("2be87a0ce85de0e87cae09d34c52c7f34ec452c6", Kind.PRODUCER_METHOD, ConfigProducer.class, Dependent.class,
                hierarchy(Double.class), declaringBean);
        // The qualifier carries an empty name and the unconfigured default; because
        // @ConfigProperty members are non-binding, any @ConfigProperty Double injection point
        // matches it.
        qualifiers = qualifiers(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
    }

    @Override
    public Double create(CreationalContext<Double> ctx) {
        // Each call obtains the current injection point, since Dependent scope runs create
        // separately per point.
        return produce(ctx, (ConfigProducer p) -> p.produceDoubleConfigProperty(new InjectionPointProvider().get(CreationalContextImpl.child(ctx))));
    }
}
