/*
 * Declares TenantConfigBean as a Singleton synthetic bean: create obtains the instance through
 * synthetic() rather than a constructor, and destroy hands it to TenantConfigBean.Destroyer.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean extends AbstractBean<TenantConfigBean> {
    public TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean() {
        super("db1a9da4c1df4426bbea69cb152051caf53ae9c3", Kind.SYNTHETIC, TenantConfigBean.class, Singleton.class,
                Set.of(TenantConfigBean.class));
    }

    @Override
    public TenantConfigBean create(CreationalContext<TenantConfigBean> ctx) {
        return synthetic("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", true);
    }

    @Override
    public void destroy(TenantConfigBean instance, CreationalContext<TenantConfigBean> ctx) {
        // The Destroyer gets an empty parameter map; this is the only bean in this document that
        // overrides destroy.
        new TenantConfigBean.Destroyer().destroy(instance, ctx, Collections.emptyMap());
    }
}
