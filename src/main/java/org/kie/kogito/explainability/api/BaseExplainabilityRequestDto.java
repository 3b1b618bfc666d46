/*
 * Common part of every explanation request, read from JSON whose "type" property chooses the
 * subclass: "LIME" gives LIMEExplainabilityRequestDto and "COUNTERFACTUAL" gives
 * CounterfactualExplainabilityRequestDto. Validation rejects a blank execution id, a blank service
 * URL and a missing model identifier. Handlers pass the URL and the identifier through
 * Conversions.model to reach the model, and they copy the execution id into the result they build.
 */
package org.kie.kogito.explainability.api;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/** A request to explain a model's decision; its "type" tells the kind of explanation. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityRequestDto.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityRequestDto.class, name = "COUNTERFACTUAL") })
@Schema(oneOf = { LIMEExplainabilityRequestDto.class, CounterfactualExplainabilityRequestDto.class }, discriminatorProperty = "type")
public abstract class BaseExplainabilityRequestDto {

    @JsonProperty
    @NotBlank
    private String executionId;

    /** Base URL of the service that runs the model. */
    @JsonProperty
    @NotBlank
    private String serviceUrl;

    // @Valid extends validation into the identifier, so a blank resourceType or resourceId also
    // fails this request.
    @JsonProperty
    @NotNull
    @Valid
    private ModelIdentifierDto modelIdentifier;

    public String getExecutionId() {
        return executionId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public ModelIdentifierDto getModelIdentifier() {
        return modelIdentifier;
    }
}
