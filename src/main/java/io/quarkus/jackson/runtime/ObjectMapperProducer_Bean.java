/*
 * Application-scoped bean for ObjectMapperProducer, built with the no-argument constructor. It is
 * the declaring bean that the ObjectMapper producer receives as supplier 0.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ObjectMapperProducer_Bean extends AbstractBean<ObjectMapperProducer> {
    public ObjectMapperProducer_Bean() {
        super("caf3f172e85075fd3a1f1cb884d3dc311da0636f", Kind.CLASS, ObjectMapperProducer.class, ApplicationScoped.class,
                hierarchy(ObjectMapperProducer.class));
    }

    @Override
    public ObjectMapperProducer create(CreationalContext<ObjectMapperProducer> ctx) {
        // Because the scope is not @Dependent, produce() does not destroy this instance after
        // objectMapper() runs.
        return new ObjectMapperProducer();
    }
}
