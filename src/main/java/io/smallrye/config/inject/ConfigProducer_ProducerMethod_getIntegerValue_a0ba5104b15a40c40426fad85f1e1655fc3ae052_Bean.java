/*
 * Defines the dependent-scoped Integer bean for @ConfigProperty injection points; each create
 * calls getIntegerValue on the declaring ConfigProducer with the InjectionPoint being served, so
 * the producer works from that point rather than from anything fixed in this bean.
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

/** ConfigProducer#getIntegerValue(InjectionPoint). */
public class ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean extends AbstractBean<Integer> {
    public ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(Supplier<?> declaringBean) {
        super("7614d554465a42123af466f0ff9687b05f2d2ff7", Kind.PRODUCER_METHOD, ConfigProducer.class, Dependent.class,
                hierarchy(Integer.class), declaringBean);
        // The literal has an empty name and the unconfigured default; since @ConfigProperty
        // members are non-binding, it matches any @ConfigProperty Integer injection point.
        qualifiers = qualifiers(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
    }

    @Override
    public Integer create(CreationalContext<Integer> ctx) {
        // The injection point is looked up on every call, because Dependent scope gives one
        // instance per point.
        return produce(ctx, (ConfigProducer p) -> p.getIntegerValue(new InjectionPointProvider().get(CreationalContextImpl.child(ctx))));
    }
}
