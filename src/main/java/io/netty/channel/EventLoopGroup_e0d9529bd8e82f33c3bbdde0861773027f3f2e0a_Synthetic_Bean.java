/*
 * Registers the main event-loop group as a singleton bean of type EventLoopGroup. Its instance
 * comes from the supplier that a recorder registered under a fixed key, and create() fails with a
 * CreationException until that supplier exists.
 */
package io.netty.channel;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.netty.MainEventLoopGroup;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** The main event-loop group. */
public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean extends AbstractBean<EventLoopGroup> {
    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        super("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", Kind.SYNTHETIC, EventLoopGroup.class, Singleton.class,
                Set.of(EventLoopGroup.class));
        // Because this replaces the default set, only injection points qualified
        // @MainEventLoopGroup (or @Any) match. An unqualified EventLoopGroup point does not.
        qualifiers = qualifiers(MainEventLoopGroup.Literal.INSTANCE);
    }

    @Override
    public EventLoopGroup create(CreationalContext<EventLoopGroup> ctx) {
        // With runtimeInit set to true, the failure message explains that this bean must not be
        // read during STATIC_INIT.
        return synthetic("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", true);
    }
}
