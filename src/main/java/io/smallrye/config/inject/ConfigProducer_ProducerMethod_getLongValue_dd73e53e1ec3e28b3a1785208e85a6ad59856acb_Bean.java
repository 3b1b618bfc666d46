/*
 * Defines the dependent-scoped Long bean for @ConfigProperty injection points; create hands
 * getLongValue on the declaring ConfigProducer the InjectionPoint currently being filled, so the
 * value follows that point instead of anything this bean fixes.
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

/** ConfigProducer#getLongValue(InjectionPoint). */
public class ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean extends AbstractBean<Long> {
    public ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean(Supplier<?> declaringBean) {
        super("004b18818ed475f7f02634ca034843f72a0f4354", Kind.PRODUCER_METHOD, ConfigProducer.class, Dependent.class,
                hierarchy(Long.class), declaringBean);
        // Empty name and unconfigured default form a non-binding @ConfigProperty qualifier, so any
        // @ConfigProperty Long injection point resolves to this bean.
        qualifiers = qualifiers(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
    }

    @Override
    public Long create(CreationalContext<Long> ctx) {
        // A fresh injection point is fetched each time, since each Dependent injection triggers
        // its own create.
        return produce(ctx, (ConfigProducer p) -> p.getLongValue(new InjectionPointProvider().get(CreationalContextImpl.child(ctx))));
    }
}
