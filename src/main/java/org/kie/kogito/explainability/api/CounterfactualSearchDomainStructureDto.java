/*
 * Search domain for a map input, "type": "STRUCTURE". Each entry applies to the input's field of
 * the same key, which the handler names "parent.key", and @Valid checks every entry.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CounterfactualSearchDomainStructureDto extends CounterfactualSearchDomainDto {

    @JsonProperty
    @NotNull
    @Valid
    private Map<String, CounterfactualSearchDomainDto> value;

    public Map<String, CounterfactualSearchDomainDto> getValue() {
        return value;
    }
}
