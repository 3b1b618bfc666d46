// Stand-in for the explainer library's model output: a named Number, Boolean or String value (or null).
package org.kie.kogito.explainability.model;

public class Output {
    private final String name;
    private final Object value;

    public Output(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
