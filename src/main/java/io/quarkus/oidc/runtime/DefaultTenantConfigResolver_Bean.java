/*
 * Builds the DefaultTenantConfigResolver bean: the constructor takes two suppliers and binds the
 * first to a boolean config property, and create fills every injected field of a new resolver
 * before letting it check itself with verifyResolvers.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TenantConfigResolver;
import io.quarkus.oidc.TenantResolver;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.TokenStateManager;
import io.quarkus.oidc.UserInfoCache;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class DefaultTenantConfigResolver_Bean extends AbstractBean<DefaultTenantConfigResolver> {
    public DefaultTenantConfigResolver_Bean(Supplier<?> enableHttpForwardedPrefix, Supplier<?> tenantConfigBean) {
        // The suppliers are listed in the order create reads them by index:
        // enableHttpForwardedPrefix is 0 and tenantConfigBean is 1.
        super("ad4deb107bee08c9e03b4590711c2fb08198ddc3", Kind.CLASS, DefaultTenantConfigResolver.class, ApplicationScoped.class,
                hierarchy(DefaultTenantConfigResolver.class), enableHttpForwardedPrefix, tenantConfigBean);
        // Position 0 is tied to the boolean field through a ConfigProperty literal naming
        // quarkus.http.proxy.enable-forwarded-prefix with UNCONFIGURED_VALUE, the MicroProfile
        // marker for no default.
        wrap(0, boolean.class, Reflections.findField(DefaultTenantConfigResolver.class, "enableHttpForwardedPrefix"), -1,
                new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, "quarkus.http.proxy.enable-forwarded-prefix"));
    }

    @Override
    public DefaultTenantConfigResolver create(CreationalContext<DefaultTenantConfigResolver> ctx) {
        DefaultTenantConfigResolver resolver = new DefaultTenantConfigResolver();
        resolver.enableHttpForwardedPrefix = ref(0, ctx);
        resolver.securityEvent = event(ctx, SecurityEvent.class);
        resolver.tenantConfigBean = ref(1, ctx);
        // The five fields are CDI Instance handles, which can be injected even when no matching
        // bean exists.
        resolver.tenantConfigResolver = instance(ctx, new ParameterizedTypeImpl(Instance.class, TenantConfigResolver.class));
        resolver.tenantResolver = instance(ctx, new ParameterizedTypeImpl(Instance.class, TenantResolver.class));
        resolver.tokenIntrospectionCache = instance(ctx, new ParameterizedTypeImpl(Instance.class, TokenIntrospectionCache.class));
        resolver.tokenStateManager = instance(ctx, new ParameterizedTypeImpl(Instance.class, TokenStateManager.class));
        resolver.userInfoCache = instance(ctx, new ParameterizedTypeImpl(Instance.class, UserInfoCache.class));
        // verifyResolvers runs only after all fields above are set; calling it earlier would let
        // it see unset fields.
        resolver.verifyResolvers();
        return resolver;
    }
}
