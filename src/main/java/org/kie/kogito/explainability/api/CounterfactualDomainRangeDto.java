/*
 * Numeric interval for a unit input, chosen by "type": "RANGE". Both bounds are required, and the
 * handler passes them unchanged to FeatureDomain.range.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CounterfactualDomainRangeDto extends CounterfactualDomainDto {

    @JsonProperty
    @NotNull
    private Double lowerBound;

    @JsonProperty
    @NotNull
    private Double upperBound;

    public Double getLowerBound() {
        return lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }
}
