package io.quarkus.runner;

/**
 * The main class: it does nothing before Quarkus.run, so that the log manager is set before
 * java.util.logging starts.
 */
public class GeneratedMain {
    public static void main(String... args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
