package org.kie.kogito.explainability.models;

import javax.validation.constraints.NotBlank;

/** The model to ask: its kind and its path under the model service's URL. */
public class ModelIdentifier {

    /**
     * Both fields are checked only where the request is validated. The constructor accepts nulls
     * and blanks.
     */
    @NotBlank
    private final String resourceType;

    @NotBlank
    private final String resourceId;

    public ModelIdentifier(String resourceType, String resourceId) {
        this.resourceType = resourceType;
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }
}
