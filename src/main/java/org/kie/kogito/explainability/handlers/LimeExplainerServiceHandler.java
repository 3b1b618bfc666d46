/*
 * Explains a past LIME prediction. explainAsync flattens the request's inputs into features and
 * keeps its outputs as given. It hands both, with the model's prediction provider, to the
 * explainer. The map of saliencies by output name that the explainer completes with becomes one
 * SaliencyDto per output. failed builds the FAILED result with an empty saliency list. Both
 * methods cast the request, so it must be one that supports accepts.
 */
package org.kie.kogito.explainability.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.BaseExplainabilityResultDto;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.FeatureImportanceDto;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequestDto;
import org.kie.kogito.explainability.api.LIMEExplainabilityResultDto;
import org.kie.kogito.explainability.api.SaliencyDto;
import org.kie.kogito.explainability.local.lime.LimeExplainer;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureImportance;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.Saliency;

/** Scores how much each input weighed in each output of a past prediction. */
@ApplicationScoped
public class LimeExplainerServiceHandler implements LocalExplainerServiceHandler {

    private final LimeExplainer explainer;
    private final PredictionProviderFactory predictionProviderFactory;

    @Inject
    public LimeExplainerServiceHandler(LimeExplainer explainer, PredictionProviderFactory predictionProviderFactory) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
    }

    @Override
    public boolean supports(Class<?> type) {
        // Subclasses of the LIME request are accepted too.
        return LIMEExplainabilityRequestDto.class.isAssignableFrom(type);
    }

    @Override
    public CompletableFuture<BaseExplainabilityResultDto> explainAsync(BaseExplainabilityRequestDto request) {
        LIMEExplainabilityRequestDto lime = (LIMEExplainabilityRequestDto) request;
        PredictionInput input = new PredictionInput(Conversions.features(lime.getInputs()));
        PredictionOutput output = Conversions.outputs(lime.getOutputs());
        // input and output are kept so that toDtos can order the results by the request rather
        // than by the explainer's map.
        return explainer.explainAsync(new Prediction(input, output), Conversions.model(predictionProviderFactory, lime))
                .thenApply(saliencies -> new LIMEExplainabilityResultDto(lime.getExecutionId(),
                        ExplainabilityStatus.SUCCEEDED, null, toDtos(input, output, saliencies)));
    }

    /** One per output, in the request's order; scores in the inputs' order. */
    private static List<SaliencyDto> toDtos(PredictionInput input, PredictionOutput output, Map<String, Saliency> saliencies) {
        List<SaliencyDto> dtos = new ArrayList<>();
        for (Output out : output.getOutputs()) {
            // Outputs the explainer gave no saliency for are skipped, so the list can have fewer
            // entries than there are outputs.
            Saliency saliency = saliencies.get(out.getName());
            if (saliency == null) {
                continue;
            }
            // Scores are keyed by feature name; if two importances share a name, the later one
            // wins.
            Map<String, Double> scores = new HashMap<>();
            for (FeatureImportance importance : saliency.getPerFeatureImportance()) {
                scores.put(importance.getFeature().getName(), importance.getScore());
            }
            List<FeatureImportanceDto> importances = new ArrayList<>();
            // Walking the request's features fixes the order. With inputs "age" and "income" and a
            // score only for "income", the list holds just income.
            for (Feature feature : input.getFeatures()) {
                if (scores.containsKey(feature.getName())) {
                    importances.add(new FeatureImportanceDto(feature.getName(), scores.get(feature.getName())));
                }
            }
            dtos.add(new SaliencyDto(out.getName(), importances));
        }
        return dtos;
    }

    @Override
    public BaseExplainabilityResultDto failed(BaseExplainabilityRequestDto request, Throwable cause) {
        // An empty immutable list keeps saliencies non-null.
        return new LIMEExplainabilityResultDto(request.getExecutionId(), ExplainabilityStatus.FAILED,
                Conversions.reason(cause), List.of());
    }
}
