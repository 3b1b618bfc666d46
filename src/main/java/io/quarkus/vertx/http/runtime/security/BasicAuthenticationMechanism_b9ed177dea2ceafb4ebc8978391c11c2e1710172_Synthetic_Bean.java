/*
 * Declares BasicAuthenticationMechanism as a synthetic singleton typed by both the class and
 * HttpAuthenticationMechanism, and takes its instance from synthetic under a fixed key. Whether it
 * counts as a default bean is read at runtime from the build-time HTTP config.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.generated.Config;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean
        extends AbstractBean<BasicAuthenticationMechanism> {
    public BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean() {
        // The types are listed explicitly instead of through hierarchy, so the bean is exposed
        // under exactly these two types.
        super("b9ed177dea2ceafb4ebc8978391c11c2e1710172", Kind.SYNTHETIC, BasicAuthenticationMechanism.class, Singleton.class,
                Set.of(BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class));
    }

    /** The fallback mechanism unless quarkus.http.auth.basic=true. */
    @Override
    public boolean isDefaultBean() {
        // A null config object is treated like an absent flag. For example, basic =
        // Optional.of(true) returns false, so the bean is no longer a default. Optional.empty(),
        // Optional.of(false) or a null config returns true.
        return Config.HttpBuildTimeConfig == null || !Config.HttpBuildTimeConfig.auth.basic.orElse(false);
    }

    @Override
    public BasicAuthenticationMechanism create(CreationalContext<BasicAuthenticationMechanism> ctx) {
        return synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                true);
    }
}
