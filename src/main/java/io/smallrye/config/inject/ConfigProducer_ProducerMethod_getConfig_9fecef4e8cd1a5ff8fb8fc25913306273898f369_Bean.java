/*
 * Defines the dependent-scoped bean for SmallRyeConfig, produced by calling getConfig on the
 * declaring ConfigProducer instance.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/** ConfigProducer#getConfig(). */
public class ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean extends AbstractBean<SmallRyeConfig> {
    public ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(Supplier<?> declaringBean) {
        // Under Dependent scope, create runs again for each injection point, so each injection
        // gets whatever getConfig returns at that moment.
        super("002b4005ce13ded6ce24478bf8071d6bd749af1f", Kind.PRODUCER_METHOD, ConfigProducer.class, Dependent.class,
                hierarchy(SmallRyeConfig.class), declaringBean);
    }

    @Override
    public SmallRyeConfig create(CreationalContext<SmallRyeConfig> ctx) {
        return produce(ctx, ConfigProducer::getConfig);
    }
}
