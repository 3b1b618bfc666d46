/*
 * Counterfactual result, "type": "COUNTERFACTUAL". On success the handler fills inputs with the
 * flattened feature values found, keyed like "parent.child" rather than nested, and fills outputs
 * with the model's outputs for those inputs. On failure it sets valid to false and both maps to
 * empty maps, so the @NotNull fields still hold.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/** The inputs found, the model's outputs for them and whether they meet the goals. */
public class CounterfactualExplainabilityResultDto extends BaseExplainabilityResultDto {

    @JsonProperty
    @NotBlank
    private String counterfactualId;

    @JsonProperty
    @NotNull
    private Boolean valid;

    @JsonProperty
    @NotNull
    private Map<String, Object> inputs;

    @JsonProperty
    @NotNull
    private Map<String, Object> outputs;

    public CounterfactualExplainabilityResultDto() {
    }

    public CounterfactualExplainabilityResultDto(String executionId, ExplainabilityStatus status, String statusDetails,
            String counterfactualId, Boolean valid, Map<String, Object> inputs, Map<String, Object> outputs) {
        super(executionId, status, statusDetails);
        this.counterfactualId = counterfactualId;
        this.valid = valid;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public Boolean getValid() {
        return valid;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public Map<String, Object> getOutputs() {
        return outputs;
    }
}
