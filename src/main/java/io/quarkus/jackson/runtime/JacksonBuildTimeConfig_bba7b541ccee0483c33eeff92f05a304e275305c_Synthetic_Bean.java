/*
 * Dependent synthetic bean for JacksonBuildTimeConfig. Each create() reads the config holder's
 * static field and returns that object. It throws a CreationException while the field is still
 * null.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/** The config root as a bean: the instance that the runtime config filled. */
public class JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean extends AbstractBean<JacksonBuildTimeConfig> {
    public JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean() {
        // Dependent and SYNTHETIC, so AbstractBean.get records each result with the parent
        // creational context.
        super("bba7b541ccee0483c33eeff92f05a304e275305c", Kind.SYNTHETIC, JacksonBuildTimeConfig.class, Dependent.class,
                Set.of(JacksonBuildTimeConfig.class));
    }

    @Override
    public JacksonBuildTimeConfig create(CreationalContext<JacksonBuildTimeConfig> ctx) {
        JacksonBuildTimeConfig config = io.quarkus.runtime.generated.Config.JacksonBuildTimeConfig;
        // Null means the holder has not been filled yet. Throwing turns that early access into a
        // creation error instead of an injected null.
        if (config == null) {
            throw new CreationException("Config root [io.quarkus.jackson.runtime.JacksonBuildTimeConfig] with config phase"
                    + " [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        // The shared holder object itself is returned, so every injection point sees the same
        // config.
        return config;
    }
}
