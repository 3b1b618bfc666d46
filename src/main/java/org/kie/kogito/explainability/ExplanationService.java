package org.kie.kogito.explainability;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.BaseExplainabilityResultDto;

/**
 * Callers can rely on the stage completing normally, with failures carried in the result.
 */
public interface ExplanationService {

    /** Never completes exceptionally: a failure gives a FAILED result. */
    CompletionStage<BaseExplainabilityResultDto> explainAsync(BaseExplainabilityRequestDto request);
}
