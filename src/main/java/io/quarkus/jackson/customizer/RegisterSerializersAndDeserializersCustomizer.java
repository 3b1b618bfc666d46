/*
 * An ObjectMapperCustomizer that registers three Jackson modules on each mapper it receives:
 * java.time types, JDK 8 types such as Optional, and constructor parameter names.
 */
package io.quarkus.jackson.customizer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.inject.Singleton;

/** Registers the Jackson modules found on the classpath, with the lowest (built-in) priority. */
@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements ObjectMapperCustomizer {
    @Override
    public void customize(ObjectMapper objectMapper) {
        // Registration happens on every customize() call, once per mapper passed in.
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.registerModule(new Jdk8Module());
        objectMapper.registerModule(new ParameterNamesModule());
    }

    @Override
    public int priority() {
        // A constant from ObjectMapperCustomizer, compared with the priorities other customizers
        // return.
        return QUARKUS_CUSTOMIZER_PRIORITY;
    }
}
