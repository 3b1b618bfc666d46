/*
 * Abstract root of a unit's domain. The "type" property selects RANGE for
 * CounterfactualDomainRangeDto or CATEGORICAL for CounterfactualDomainCategoricalDto. The
 * counterfactual handler turns the first into FeatureDomain.range and the second into
 * FeatureDomain.categorical.
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/** The values a unit input may take. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = CounterfactualDomainRangeDto.class, name = "RANGE"),
        @JsonSubTypes.Type(value = CounterfactualDomainCategoricalDto.class, name = "CATEGORICAL") })
@Schema(oneOf = { CounterfactualDomainRangeDto.class, CounterfactualDomainCategoricalDto.class }, discriminatorProperty = "type")
public abstract class CounterfactualDomainDto {
}
