/*
 * Defines the singleton synthetic bean for core Vertx, with Vertx as its only bean type; create
 * fetches the instance through synthetic(...) by a fixed key instead of constructing one.
 */
package io.vertx.core;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean extends AbstractBean<Vertx> {
    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        super("7c31d5064e6d5db248fafa10f188ca6323f3f983", Kind.SYNTHETIC, Vertx.class, Singleton.class, Set.of(Vertx.class));
    }

    @Override
    public Vertx create(CreationalContext<Vertx> ctx) {
        return synthetic("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", true);
    }
}
