// Stand-in for the explainer library's saliency: the importance of every input feature for one output.
package org.kie.kogito.explainability.model;

import java.util.List;

public class Saliency {
    private final Output output;
    private final List<FeatureImportance> perFeatureImportance;

    public Saliency(Output output, List<FeatureImportance> perFeatureImportance) {
        this.output = output;
        this.perFeatureImportance = List.copyOf(perFeatureImportance);
    }

    public Output getOutput() {
        return output;
    }

    public List<FeatureImportance> getPerFeatureImportance() {
        return perFeatureImportance;
    }
}
