/*
 * Container bean that creates the application-scoped LimeExplainerProducer and binds its two
 * constructor parameters to their config properties.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.lang.reflect.Constructor;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class LimeExplainerProducer_Bean extends AbstractBean<LimeExplainerProducer> {
    public LimeExplainerProducer_Bean(Supplier<?> numberOfSamples, Supplier<?> numberOfPerturbations) {
        super("0ed83362a33f8efab7e8b92e7acce5fd7c94293b", Kind.CLASS, LimeExplainerProducer.class, ApplicationScoped.class,
                hierarchy(LimeExplainerProducer.class), numberOfSamples, numberOfPerturbations);
        // One constructor lookup serves both wrap calls. Indices 0 and 1 are the samples and
        // perturbations parameters, in declaration order.
        Constructor<?> member = Reflections.findConstructor(LimeExplainerProducer.class, Integer.class, Integer.class);
        // The names and defaults ("100" and "1") repeat the producer's @ConfigProperty annotations
        // and must change with them.
        wrap(0, Integer.class, member, 0, new ConfigProperty_Shared_AnnotationLiteral("100", "trusty.explainability.numberOfSamples"));
        wrap(1, Integer.class, member, 1, new ConfigProperty_Shared_AnnotationLiteral("1", "trusty.explainability.numberOfPerturbations"));
    }

    @Override
    public LimeExplainerProducer create(CreationalContext<LimeExplainerProducer> ctx) {
        // Samples come first, then perturbations, matching the producer's constructor.
        return new LimeExplainerProducer(ref(0, ctx), ref(1, ctx));
    }
}
