/*
 * LIME result, "type": "LIME", holding one saliency per explained output. On failure the handler
 * sets an empty list, which keeps the @NotNull saliencies satisfied.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LIMEExplainabilityResultDto extends BaseExplainabilityResultDto {

    @JsonProperty
    @NotNull
    private List<SaliencyDto> saliencies;

    /**
     * Used by Jackson when it reads a result.
     */
    public LIMEExplainabilityResultDto() {
    }

    public LIMEExplainabilityResultDto(String executionId, ExplainabilityStatus status, String statusDetails,
            List<SaliencyDto> saliencies) {
        super(executionId, status, statusDetails);
        this.saliencies = saliencies;
    }

    public List<SaliencyDto> getSaliencies() {
        return saliencies;
    }
}
