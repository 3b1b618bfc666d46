/*
 * Leaf of the search-domain tree, "type": "UNIT". The handler checks fixed first. Unless fixed is
 * true, the unit needs a range or categorical domain, or the handler throws.
 */
package org.kie.kogito.explainability.api;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CounterfactualSearchDomainUnitDto extends CounterfactualSearchDomainDto {

    /** A fixed input keeps its original value. */
    @JsonProperty
    @NotNull
    private Boolean fixed;

    /** Required unless fixed. */
    @JsonProperty
    @Valid
    private CounterfactualDomainDto domain;

    public Boolean getFixed() {
        return fixed;
    }

    public CounterfactualDomainDto getDomain() {
        return domain;
    }
}
