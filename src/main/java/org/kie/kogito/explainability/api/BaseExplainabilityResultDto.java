/*
 * Common part of every explanation result, written to JSON with a "type" of "LIME" or
 * "COUNTERFACTUAL" that names the subclass, as on requests. Handlers build it through the
 * protected three-argument constructor. On success they set status SUCCEEDED and leave the details
 * null. On failure they set FAILED and put the cause's message in statusDetails. Only executionId
 * and status are validated.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/** The answer to a request, of the request's kind; statusDetails says why it FAILED. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityResultDto.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityResultDto.class, name = "COUNTERFACTUAL") })
@Schema(oneOf = { LIMEExplainabilityResultDto.class, CounterfactualExplainabilityResultDto.class }, discriminatorProperty = "type")
public abstract class BaseExplainabilityResultDto {

    @JsonProperty
    @NotBlank
    private String executionId;

    @JsonProperty
    @NotNull
    private ExplainabilityStatus status;

    @JsonProperty
    private String statusDetails;

    // Reached from the subclasses' no-argument constructors, which Jackson calls before it sets
    // the annotated fields.
    protected BaseExplainabilityResultDto() {
    }

    protected BaseExplainabilityResultDto(String executionId, ExplainabilityStatus status, String statusDetails) {
        this.executionId = executionId;
        this.status = status;
        this.statusDetails = statusDetails;
    }

    public String getExecutionId() {
        return executionId;
    }

    public ExplainabilityStatus getStatus() {
        return status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }
}
