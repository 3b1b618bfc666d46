/*
 * Abstract node of a search-domain tree: STRUCTURE maps keys to child domains, COLLECTION lists
 * them by position, and UNIT ends a branch. Unlike the other polymorphic types here, "type" is
 * declared as EXISTING_PROPERTY and visible. Jackson therefore both picks the subclass from it and
 * stores it in the type field, where @NotNull checks it.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/** Where the search may move an input: a unit value, a structure or a collection of them. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = CounterfactualSearchDomainUnitDto.class, name = "UNIT"),
        @JsonSubTypes.Type(value = CounterfactualSearchDomainStructureDto.class, name = "STRUCTURE"),
        @JsonSubTypes.Type(value = CounterfactualSearchDomainCollectionDto.class, name = "COLLECTION") })
@Schema(oneOf = { CounterfactualSearchDomainUnitDto.class, CounterfactualSearchDomainStructureDto.class, CounterfactualSearchDomainCollectionDto.class }, discriminatorProperty = "type")
public abstract class CounterfactualSearchDomainDto {

    @JsonProperty
    @NotNull
    private String type;
}
