package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/**
 * Builds the singleton HttpAuthorizer. The constructor gets an Instance handle for
 * HttpSecurityPolicy beans, and then three fields are set from the suppliers.
 */
public class HttpAuthorizer_Bean extends AbstractBean<HttpAuthorizer> {
    public HttpAuthorizer_Bean(Supplier<?> controller, Supplier<?> httpAuthenticator, Supplier<?> identityProviderManager) {
        super("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", Kind.CLASS, HttpAuthorizer.class, Singleton.class,
                hierarchy(HttpAuthorizer.class), controller, httpAuthenticator, identityProviderManager);
    }

    @Override
    public HttpAuthorizer create(CreationalContext<HttpAuthorizer> ctx) {
        HttpAuthorizer authorizer = new HttpAuthorizer(
                instance(ctx, new ParameterizedTypeImpl(Instance.class, HttpSecurityPolicy.class)));
        // The indices follow the supplier order passed to super: 0 for controller, 1 for
        // httpAuthenticator, 2 for identityProviderManager.
        authorizer.controller = ref(0, ctx);
        authorizer.httpAuthenticator = ref(1, ctx);
        authorizer.identityProviderManager = ref(2, ctx);
        return authorizer;
    }
}
