/*
 * Declares DefaultTokenIntrospectionUserInfoCache as a Singleton synthetic bean whose instance
 * create obtains through synthetic() rather than a constructor.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean
        extends AbstractBean<DefaultTokenIntrospectionUserInfoCache> {
    public DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean() {
        super("5114a7d792fc7b22196925794efffe64098169d9", Kind.SYNTHETIC, DefaultTokenIntrospectionUserInfoCache.class,
                Singleton.class, Set.of(DefaultTokenIntrospectionUserInfoCache.class));
    }

    @Override
    public DefaultTokenIntrospectionUserInfoCache create(CreationalContext<DefaultTokenIntrospectionUserInfoCache> ctx) {
        // Nothing is injected here; the whole instance comes from synthetic(), called with a fixed
        // identifier string and true.
        return synthetic("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                true);
    }
}
