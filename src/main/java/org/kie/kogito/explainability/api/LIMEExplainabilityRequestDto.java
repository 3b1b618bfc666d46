/*
 * LIME request, "type": "LIME", carrying a past prediction. Its inputs are flattened into
 * features, while its outputs stay one per top-level key. Both maps must be present.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Asks which inputs weighed most in the given outputs. */
public class LIMEExplainabilityRequestDto extends BaseExplainabilityRequestDto {

    @JsonProperty
    @NotNull
    private Map<String, Object> inputs;

    @JsonProperty
    @NotNull
    private Map<String, Object> outputs;

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public Map<String, Object> getOutputs() {
        return outputs;
    }
}
