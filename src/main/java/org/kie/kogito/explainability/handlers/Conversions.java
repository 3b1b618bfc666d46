/*
 * Converts request values into the explainers' model types for both handlers. Inputs are flattened
 * leaf by leaf into features with path-like names, while outputs keep one entry per top-level key.
 * The counterfactual handler names its search domains by the same path rules, so the two must
 * change together. A failure's cause supplies the text stored in statusDetails.
 */
package org.kie.kogito.explainability.handlers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.models.ModelIdentifier;

/** What the handlers share: between request values and the explainer's model types. */
final class Conversions {

    private Conversions() {
    }

    /**
     * Builds a new ModelIdentifier and asks the factory for a new provider on each call. The
     * request's model identifier must be present.
     */
    static PredictionProvider model(PredictionProviderFactory factory, BaseExplainabilityRequestDto request) {
        ModelIdentifier model = new ModelIdentifier(request.getModelIdentifier().getResourceType(),
                request.getModelIdentifier().getResourceId());
        return factory.createPredictionProvider(request.getServiceUrl(), model);
    }

    /** Nested values become features named "parent.child" and "parent[i]". */
    static List<Feature> features(Map<String, Object> values) {
        // Insertion order keeps features in the order of the request's keys and list indices. A
        // path produced twice keeps its first position but takes its last value.
        Map<String, Object> flat = new LinkedHashMap<>();
        values.forEach((name, value) -> flatten(name, value, flat));
        List<Feature> features = new ArrayList<>();
        flat.forEach((name, value) -> features.add(new Feature(name, value)));
        return features;
    }

    /**
     * Recurses into maps by key and into lists by index; anything else, including null, is a leaf.
     * Example: "loan" -> {"amount": 500, "tags": ["a"]} gives "loan.amount" = 500 and
     * "loan.tags[0]" = "a". An empty map or list gives no feature at all.
     */
    private static void flatten(String name, Object value, Map<String, Object> flat) {
        if (value instanceof Map<?, ?> map) {
            map.forEach((key, child) -> flatten(name + "." + key, child, flat));
        } else if (value instanceof List<?> list) {
            for (int i = 0; i < list.size(); i++) {
                flatten(name + "[" + i + "]", list.get(i), flat);
            }
        } else {
            flat.put(name, value);
        }
    }

    /**
     * Nested values stay whole here: an output whose value is a map becomes one Output that holds
     * the map.
     */
    static PredictionOutput outputs(Map<String, Object> values) {
        List<Output> outputs = new ArrayList<>();
        values.forEach((name, value) -> outputs.add(new Output(name, value)));
        return new PredictionOutput(outputs);
    }

    /**
     * Falls back to toString when the message is null, so statusDetails still names the
     * exception's class.
     */
    static String reason(Throwable cause) {
        return cause.getMessage() != null ? cause.getMessage() : cause.toString();
    }
}
