// Stand-in for the explainer library's counterfactual: the input found, the model output for it, and
// whether that output meets every goal.
package org.kie.kogito.explainability.model;

import java.util.List;

public class CounterfactualResult {
    private final List<Feature> features;
    private final PredictionOutput output;
    private final boolean valid;

    public CounterfactualResult(List<Feature> features, PredictionOutput output, boolean valid) {
        this.features = List.copyOf(features);
        this.output = output;
        this.valid = valid;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public PredictionOutput getOutput() {
        return output;
    }

    public boolean isValid() {
        return valid;
    }
}
