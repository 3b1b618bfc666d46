/*
 * Names the model to query. Conversions.model copies both fields into a ModelIdentifier and hands
 * it, with the request's service URL, to the prediction provider factory. Neither field may be
 * blank.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ModelIdentifierDto {

    @JsonProperty
    @NotBlank
    private String resourceType;

    /** Path of the model under the service URL. */
    @JsonProperty
    @NotBlank
    private String resourceId;

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }
}
