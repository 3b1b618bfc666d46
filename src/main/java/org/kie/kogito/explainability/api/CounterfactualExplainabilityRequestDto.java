/*
 * Counterfactual request, "type": "COUNTERFACTUAL". Original inputs may nest maps and lists. The
 * handler flattens them into features and expects the search domains to follow the same nesting,
 * so both produce the same names. Goals become the model outputs the search tries to reach.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Asks for inputs, within the search domains, for which the model gives the goals. */
public class CounterfactualExplainabilityRequestDto extends BaseExplainabilityRequestDto {

    /**
     * The search does not use this id; it is copied into the result, on success or failure, so the
     * reply can be matched to this request.
     */
    @JsonProperty
    @NotBlank
    private String counterfactualId;

    @JsonProperty
    @NotNull
    private Map<String, Object> originalInputs;

    @JsonProperty
    @NotNull
    private Map<String, Object> goals;

    @JsonProperty
    @NotNull
    @Valid
    private Map<String, CounterfactualSearchDomainDto> searchDomains;

    /** Optional bound of the search, below the service's own. */
    @JsonProperty
    private Long maxRunningTimeSeconds;

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public Map<String, Object> getOriginalInputs() {
        return originalInputs;
    }

    public Map<String, Object> getGoals() {
        return goals;
    }

    public Map<String, CounterfactualSearchDomainDto> getSearchDomains() {
        return searchDomains;
    }

    public Long getMaxRunningTimeSeconds() {
        return maxRunningTimeSeconds;
    }
}
