// Stand-in for the explainer library's model result: an ordered list of outputs.
package org.kie.kogito.explainability.model;

import java.util.List;
import java.util.Optional;

public class PredictionOutput {
    private final List<Output> outputs;

    public PredictionOutput(List<Output> outputs) {
        this.outputs = List.copyOf(outputs);
    }

    public List<Output> getOutputs() {
        return outputs;
    }

    public Optional<Output> getByName(String name) {
        return outputs.stream().filter(o -> o.getName().equals(name)).findFirst();
    }
}
