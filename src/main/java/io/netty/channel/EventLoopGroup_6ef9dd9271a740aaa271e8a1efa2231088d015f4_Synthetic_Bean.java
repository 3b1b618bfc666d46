/*
 * Registers the acceptor event-loop group as a singleton bean of type EventLoopGroup. The instance
 * is not built here: create() fetches it from the supplier that a recorder stored under a fixed
 * key, and throws a CreationException if that supplier is missing.
 */
package io.netty.channel;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** The acceptor (boss) event-loop group. */
public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean extends AbstractBean<EventLoopGroup> {
    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        super("6ef9dd9271a740aaa271e8a1efa2231088d015f4", Kind.SYNTHETIC, EventLoopGroup.class, Singleton.class,
                Set.of(EventLoopGroup.class));
        // This replaces the default qualifiers, so an injection point has to carry
        // @BossEventLoopGroup. qualifiers() adds @Any, but @Default is not in the set.
        qualifiers = qualifiers(BossEventLoopGroup.Literal.INSTANCE);
    }

    @Override
    public EventLoopGroup create(CreationalContext<EventLoopGroup> ctx) {
        // Passing true only adds the RUNTIME_INIT hints to the error text when the key has no
        // supplier yet.
        return synthetic("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", true);
    }
}
