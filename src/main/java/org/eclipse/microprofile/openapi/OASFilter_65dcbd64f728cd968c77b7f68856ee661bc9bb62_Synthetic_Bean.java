/*
 * Defines the dependent-scoped synthetic bean for OASFilter; being dependent, create runs for each
 * injection and returns whatever synthetic(...) yields for the fixed key.
 */
package org.eclipse.microprofile.openapi;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean extends AbstractBean<OASFilter> {
    public OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean() {
        // OASFilter is the only type in the set, so the bean is not offered under any
        // implementation type.
        super("65dcbd64f728cd968c77b7f68856ee661bc9bb62", Kind.SYNTHETIC, OASFilter.class, Dependent.class, Set.of(OASFilter.class));
    }

    @Override
    public OASFilter create(CreationalContext<OASFilter> ctx) {
        return synthetic("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", true);
    }
}
