/*
 * Score of one flattened input feature within one output's saliency, named the way
 * Conversions.features names features, for example "applicant.age". The no-argument constructor is
 * used when JSON is read; the handler uses the two-argument one.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FeatureImportanceDto {

    @JsonProperty
    @NotBlank
    private String featureName;

    @JsonProperty
    @NotNull
    private Double score;

    public FeatureImportanceDto() {
    }

    public FeatureImportanceDto(String featureName, Double score) {
        this.featureName = featureName;
        this.score = score;
    }

    public String getFeatureName() {
        return featureName;
    }

    public Double getScore() {
        return score;
    }
}
