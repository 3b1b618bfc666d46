/*
 * Categorical unit domain, chosen by "type": "CATEGORICAL". Its categories are the values the
 * search may pick, and the list must be present.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CounterfactualDomainCategoricalDto extends CounterfactualDomainDto {

    @JsonProperty
    @NotNull
    private List<Object> categories;

    public List<Object> getCategories() {
        return categories;
    }
}
