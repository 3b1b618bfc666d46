/*
 * Singleton bean for RegisterSerializersAndDeserializersCustomizer, built with the no-argument
 * constructor. Its types come from hierarchy(), so they include the ObjectMapperCustomizer
 * interface. That is how Instance<ObjectMapperCustomizer> in the ObjectMapper producer finds it.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean extends AbstractBean<RegisterSerializersAndDeserializersCustomizer> {
    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        // Singleton scope means the singleton context keeps the one instance create() returns.
        super("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", Kind.CLASS, RegisterSerializersAndDeserializersCustomizer.class,
                Singleton.class, hierarchy(RegisterSerializersAndDeserializersCustomizer.class));
    }

    @Override
    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext<RegisterSerializersAndDeserializersCustomizer> ctx) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }
}
