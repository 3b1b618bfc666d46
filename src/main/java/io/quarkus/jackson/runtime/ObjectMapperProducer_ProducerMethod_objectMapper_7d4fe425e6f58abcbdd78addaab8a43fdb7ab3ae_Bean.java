/*
 * Singleton producer-method bean for ObjectMapper. create() gets the ObjectMapperProducer instance
 * through supplier 0 and calls objectMapper with an Instance<ObjectMapperCustomizer> and the
 * JacksonBuildTimeConfig from supplier 1. The singleton context keeps the result, and as a default
 * bean it gives way to another ObjectMapper bean.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/** ObjectMapperProducer#objectMapper(Instance, JacksonBuildTimeConfig), a default bean. */
public class ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean extends AbstractBean<ObjectMapper> {
    public ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(Supplier<?> declaringBean,
            Supplier<?> jacksonBuildTimeConfig) {
        super("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2", Kind.PRODUCER_METHOD, ObjectMapperProducer.class, Singleton.class,
                hierarchy(ObjectMapper.class), declaringBean, jacksonBuildTimeConfig);
        defaultBean = true;
        // Supplier 1 is wrapped so the config is produced while parameter 1 of
        // objectMapper(Instance, JacksonBuildTimeConfig) is the current injection point. The wrap
        // has to happen here, before any create().
        wrap(1, JacksonBuildTimeConfig.class, Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class,
                JacksonBuildTimeConfig.class), 1);
    }

    @Override
    public ObjectMapper create(CreationalContext<ObjectMapper> ctx) {
        // No qualifiers are passed, so the Instance looks for @Default customizers. ref(1, ctx)
        // goes through the wrapped supplier.
        return produce(ctx, (ObjectMapperProducer p) -> p.objectMapper(
                instance(ctx, new ParameterizedTypeImpl(Instance.class, ObjectMapperCustomizer.class)), ref(1, ctx)));
    }
}
