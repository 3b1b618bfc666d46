/*
 * Declares CurrentRequestProducer as a singleton with no dependencies. create calls the no-args
 * constructor, and the instance serves as the receiver for getCurrentRequest.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class CurrentRequestProducer_Bean extends AbstractBean<CurrentRequestProducer> {
    public CurrentRequestProducer_Bean() {
        super("644cfbcdf9c6f343806516ad6195202eaf01fa5a", Kind.CLASS, CurrentRequestProducer.class, Singleton.class,
                hierarchy(CurrentRequestProducer.class));
    }

    @Override
    public CurrentRequestProducer create(CreationalContext<CurrentRequestProducer> ctx) {
        return new CurrentRequestProducer();
    }
}
