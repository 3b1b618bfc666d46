/*
 * Registers IdentityProviderManagerCreator as an application-scoped bean and builds its instances.
 * create calls the no-args constructor, then fills two fields with CDI Instance handles for
 * dynamic lookup: one for SecurityIdentityAugmentor beans and one for IdentityProvider beans. No
 * supplier is passed to super, because both dependencies are looked up through these handles.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class IdentityProviderManagerCreator_Bean extends AbstractBean<IdentityProviderManagerCreator> {
    public IdentityProviderManagerCreator_Bean() {
        super("bf95b11b50e8ebfa6249399d0da133fd4dca1905", Kind.CLASS, IdentityProviderManagerCreator.class,
                ApplicationScoped.class, hierarchy(IdentityProviderManagerCreator.class));
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext<IdentityProviderManagerCreator> ctx) {
        IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
        creator.augmentors = instance(ctx, new ParameterizedTypeImpl(Instance.class, SecurityIdentityAugmentor.class));
        // The wildcard argument builds the type Instance<IdentityProvider<?>>, so providers with
        // any type argument match, not only raw ones.
        creator.identityProviders = instance(ctx, new ParameterizedTypeImpl(Instance.class,
                new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance())));
        return creator;
    }
}
