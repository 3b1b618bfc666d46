/*
 * A named output with its list of feature scores. The handler fills the list in the order the
 * request's inputs flatten to and leaves out features the explainer gave no score. The list can
 * therefore be shorter than the inputs, or empty.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/** How much each input feature weighed in one output. */
public class SaliencyDto {

    @JsonProperty
    @NotBlank
    private String outputName;

    /**
     * Validation only requires the list to be present; it may be empty.
     */
    @JsonProperty
    @NotNull
    private List<FeatureImportanceDto> featureImportance;

    public SaliencyDto() {
    }

    public SaliencyDto(String outputName, List<FeatureImportanceDto> featureImportance) {
        this.outputName = outputName;
        this.featureImportance = featureImportance;
    }

    public String getOutputName() {
        return outputName;
    }

    public List<FeatureImportanceDto> getFeatureImportance() {
        return featureImportance;
    }
}
