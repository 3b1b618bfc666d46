/*
 * Exposes the command-line arguments as a dependent synthetic bean typed both String[] and Object,
 * qualified @CommandLineArguments and @Any. Each create() reads the value from the recorder's
 * supplier map.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.util.AnnotationLiteral;

/** The raw command-line arguments (String[]), qualified @CommandLineArguments. */
public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean extends AbstractBean<Object> {
    static final class Literal extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {
    }

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        // Dependent scope means each get() calls create() again. Since the kind is SYNTHETIC,
        // AbstractBean.get always records the result with the parent creational context.
        super("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", Kind.SYNTHETIC, Object.class, Dependent.class,
                Set.of(String[].class, Object.class));
        qualifiers = qualifiers(new Literal());
    }

    @Override
    public Object create(CreationalContext<Object> ctx) {
        return synthetic("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", true);
    }
}
