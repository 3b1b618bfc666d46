/*
 * Builds the application-scoped HttpAuthenticator. Its constructor receives Instance handles for
 * HttpAuthenticationMechanism beans and for IdentityProvider beans of any type argument. After
 * construction, identityProviderManager is set from the first supplier and pathMatchingPolicy from
 * an Instance handle for PathMatchingHttpSecurityPolicy.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProvider;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class HttpAuthenticator_Bean extends AbstractBean<HttpAuthenticator> {
    public HttpAuthenticator_Bean(Supplier<?> identityProviderManager) {
        super("d464dbe1801605d19672b28af98d864be3ecec15", Kind.CLASS, HttpAuthenticator.class, ApplicationScoped.class,
                hierarchy(HttpAuthenticator.class), identityProviderManager);
    }

    @Override
    public HttpAuthenticator create(CreationalContext<HttpAuthenticator> ctx) {
        HttpAuthenticator authenticator = new HttpAuthenticator(
                instance(ctx, new ParameterizedTypeImpl(Instance.class, HttpAuthenticationMechanism.class)),
                instance(ctx, new ParameterizedTypeImpl(Instance.class,
                        new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance()))));
        // Field assignment comes after the constructor returns, so the constructor itself cannot
        // rely on identityProviderManager or pathMatchingPolicy.
        authenticator.identityProviderManager = ref(0, ctx);
        // A CDI Instance resolves its bean only when asked, so the policy is not looked up while
        // the authenticator is being built.
        authenticator.pathMatchingPolicy = instance(ctx,
                new ParameterizedTypeImpl(Instance.class, PathMatchingHttpSecurityPolicy.class));
        return authenticator;
    }
}
