// Stand-in for the explainer library's model input: an ordered list of features.
package org.kie.kogito.explainability.model;

import java.util.List;

public class PredictionInput {
    private final List<Feature> features;

    public PredictionInput(List<Feature> features) {
        this.features = List.copyOf(features);
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
