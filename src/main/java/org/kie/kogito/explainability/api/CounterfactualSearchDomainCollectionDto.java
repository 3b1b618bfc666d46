/*
 * Search domain for a list input, "type": "COLLECTION". The i-th entry applies to the i-th
 * element, which the handler names by appending "[i]" to the parent's name.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CounterfactualSearchDomainCollectionDto extends CounterfactualSearchDomainDto {

    @JsonProperty
    @NotNull
    @Valid
    private List<CounterfactualSearchDomainDto> value;

    public List<CounterfactualSearchDomainDto> getValue() {
        return value;
    }
}
