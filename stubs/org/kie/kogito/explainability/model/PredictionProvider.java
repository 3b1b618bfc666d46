// Stand-in for the explainer library's model access: one output per input, in the same order.
package org.kie.kogito.explainability.model;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface PredictionProvider {
    CompletableFuture<List<PredictionOutput>> predictAsync(List<PredictionInput> inputs);
}
