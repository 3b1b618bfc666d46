/*
 * Defines the application-scoped synthetic bean for the managed executor, whose instance comes
 * from synthetic(...) under a fixed key instead of a constructor.
 */
package io.smallrye.context;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ManagedExecutor;

/** A default bean; no client proxy (the class has no no-args constructor), the contextual instance is handed out. */
public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean extends AbstractBean<SmallRyeManagedExecutor> {
    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        // The type set is given by hand as exactly SmallRyeManagedExecutor and ManagedExecutor, so
        // injection points asking for either type can resolve to this bean.
        super("0505f622115eaa262b210fc3b01d9d188e2c3191", Kind.SYNTHETIC, SmallRyeManagedExecutor.class, ApplicationScoped.class,
                Set.of(SmallRyeManagedExecutor.class, ManagedExecutor.class));
        // Being a default bean, it gives way to another bean that offers the same type.
        defaultBean = true;
    }

    @Override
    public SmallRyeManagedExecutor create(CreationalContext<SmallRyeManagedExecutor> ctx) {
        return synthetic("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", true);
    }
}
