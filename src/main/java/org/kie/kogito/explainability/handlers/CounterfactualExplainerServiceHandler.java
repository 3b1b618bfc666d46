/*
 * Runs a counterfactual search for one request. explainAsync flattens the original inputs into
 * features and turns the nested search domains into one domain per flattened name. It makes every
 * input without a domain fixed, picks the time limit, and starts the explainer against the model
 * the request names, converting the future's value into a result DTO. failed builds the FAILED
 * result for the same request. Both methods cast the request, so they need one that supports
 * accepted; any other type throws ClassCastException.
 */
package org.kie.kogito.explainability.handlers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.BaseExplainabilityResultDto;
import org.kie.kogito.explainability.api.CounterfactualDomainCategoricalDto;
import org.kie.kogito.explainability.api.CounterfactualDomainRangeDto;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequestDto;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResultDto;
import org.kie.kogito.explainability.api.CounterfactualSearchDomainCollectionDto;
import org.kie.kogito.explainability.api.CounterfactualSearchDomainDto;
import org.kie.kogito.explainability.api.CounterfactualSearchDomainStructureDto;
import org.kie.kogito.explainability.api.CounterfactualSearchDomainUnitDto;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;
import org.kie.kogito.explainability.model.CounterfactualResult;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.PredictionInput;

/** Searches inputs, within the search domains, for which the model meets the goals. */
@ApplicationScoped
public class CounterfactualExplainerServiceHandler implements LocalExplainerServiceHandler {

    private final CounterfactualExplainer explainer;
    private final PredictionProviderFactory predictionProviderFactory;
    /**
     * Upper bound for every search, in milliseconds. It comes from the property that bounds how
     * old an unprocessed incoming request may be, with a default of 60000.
     */
    private final Long maxRunningTimeMs;

    @Inject
    public CounterfactualExplainerServiceHandler(CounterfactualExplainer explainer,
            PredictionProviderFactory predictionProviderFactory,
            @ConfigProperty(name = "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms",
                    defaultValue = "60000") Long maxRunningTimeMs) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
        this.maxRunningTimeMs = maxRunningTimeMs;
    }

    @Override
    public boolean supports(Class<?> type) {
        // isAssignableFrom also accepts subclasses of the counterfactual request.
        return CounterfactualExplainabilityRequestDto.class.isAssignableFrom(type);
    }

    @Override
    public CompletableFuture<BaseExplainabilityResultDto> explainAsync(BaseExplainabilityRequestDto request) {
        CounterfactualExplainabilityRequestDto cf = (CounterfactualExplainabilityRequestDto) request;
        PredictionInput original = new PredictionInput(Conversions.features(cf.getOriginalInputs()));
        Map<String, FeatureDomain> domains = new HashMap<>();
        cf.getSearchDomains().forEach((name, domain) -> addDomains(name, domain, domains));
        // putIfAbsent keeps the explicit domains added just above. For example, inputs {"age": 30,
        // "income": 5000} with a range only for "age" give age that range and make income fixed.
        // Domains for names absent from the inputs stay in the map.
        original.getFeatures().forEach(feature -> domains.putIfAbsent(feature.getName(), FeatureDomain.fixed()));
        // Past the service's bound the request is stale; the request may ask for less.
        long limitMs = maxRunningTimeMs;
        // Null, zero or negative seconds leave the service bound in place. With the default of
        // 60000 ms, 30 seconds gives min(60000, 30000) = 30000 ms, and 120 seconds stays at 60000
        // ms.
        if (cf.getMaxRunningTimeSeconds() != null && cf.getMaxRunningTimeSeconds() > 0) {
            limitMs = Math.min(limitMs, cf.getMaxRunningTimeSeconds() * 1000);
        }
        return explainer.explainAsync(original, domains, Conversions.outputs(cf.getGoals()), limitMs,
                Conversions.model(predictionProviderFactory, cf)).thenApply(result -> toDto(cf, result));
    }

    /** Named as Conversions.features names the inputs. */
    private static void addDomains(String name, CounterfactualSearchDomainDto domain, Map<String, FeatureDomain> domains) {
        // Walks the request's tree by Conversions' path rules: a structure appends ".key", a
        // collection appends "[i]", and a unit stores its domain under the built name. Example:
        // "loan" -> STRUCTURE {"amount": UNIT range} stores "loan.amount". A later entry for the
        // same name replaces the earlier one.
        if (domain instanceof CounterfactualSearchDomainStructureDto structure) {
            structure.getValue().forEach((key, child) -> addDomains(name + "." + key, child, domains));
        } else if (domain instanceof CounterfactualSearchDomainCollectionDto collection) {
            for (int i = 0; i < collection.getValue().size(); i++) {
                addDomains(name + "[" + i + "]", collection.getValue().get(i), domains);
            }
        } else {
            // Any node that is neither a structure nor a collection is taken as a unit; the
            // registered subtypes leave no other case.
            domains.put(name, toDomain(name, (CounterfactualSearchDomainUnitDto) domain));
        }
    }

    private static FeatureDomain toDomain(String name, CounterfactualSearchDomainUnitDto unit) {
        // Boolean.TRUE.equals treats a null fixed as not fixed. When fixed is true, any domain
        // given is ignored.
        if (Boolean.TRUE.equals(unit.getFixed())) {
            return FeatureDomain.fixed();
        } else if (unit.getDomain() instanceof CounterfactualDomainRangeDto range) {
            return FeatureDomain.range(range.getLowerBound(), range.getUpperBound());
        } else if (unit.getDomain() instanceof CounterfactualDomainCategoricalDto categorical) {
            return FeatureDomain.categorical(categorical.getCategories());
        }
        // Reached when the unit is not fixed and its domain is null; the message names the
        // flattened input.
        throw new IllegalArgumentException("Search domain of '" + name + "' is not fixed and has no domain");
    }

    private static CounterfactualExplainabilityResultDto toDto(CounterfactualExplainabilityRequestDto request,
            CounterfactualResult result) {
        Map<String, Object> inputs = new LinkedHashMap<>();
        // Inputs come back flat, in the result's feature order and keyed by flattened names, not
        // nested as in the request.
        result.getFeatures().forEach(feature -> inputs.put(feature.getName(), feature.getValue()));
        Map<String, Object> outputs = new LinkedHashMap<>();
        result.getOutput().getOutputs().forEach(output -> outputs.put(output.getName(), output.getValue()));
        // SUCCEEDED only says the search completed; whether the goals were met is carried in
        // valid.
        return new CounterfactualExplainabilityResultDto(request.getExecutionId(), ExplainabilityStatus.SUCCEEDED, null,
                request.getCounterfactualId(), result.isValid(), inputs, outputs);
    }

    @Override
    public BaseExplainabilityResultDto failed(BaseExplainabilityRequestDto request, Throwable cause) {
        // Casts the request to read its counterfactualId. Setting valid to false and both maps to
        // immutable empty maps fills the required fields.
        return new CounterfactualExplainabilityResultDto(request.getExecutionId(), ExplainabilityStatus.FAILED,
                Conversions.reason(cause), ((CounterfactualExplainabilityRequestDto) request).getCounterfactualId(),
                false, Map.of(), Map.of());
    }
}
