/*
 * Creates the SecurityContextFilter bean and sets its two fields, currentIdentityAssociation and
 * old, from the suppliers in constructor order.
 */
package io.quarkus.resteasy.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** A @Provider with @Inject: @Singleton and @Typed(SecurityContextFilter.class). */
public class SecurityContextFilter_Bean extends AbstractBean<SecurityContextFilter> {
    public SecurityContextFilter_Bean(Supplier<?> currentIdentityAssociation, Supplier<?> old) {
        // This explicit two-element type set takes the place of the hierarchy(...) call that the
        // other class beans use.
        super("b0199774d40f61a31a7759e187d375cf907da6a2", Kind.CLASS, SecurityContextFilter.class, Singleton.class,
                Set.of(SecurityContextFilter.class, Object.class), currentIdentityAssociation, old);
    }

    @Override
    public SecurityContextFilter create(CreationalContext<SecurityContextFilter> ctx) {
        SecurityContextFilter filter = new SecurityContextFilter();
        filter.currentIdentityAssociation = ref(0, ctx);
        filter.old = ref(1, ctx);
        return filter;
    }
}
