package org.kie.kogito.explainability.handlers;

import java.util.concurrent.CompletableFuture;

import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.BaseExplainabilityResultDto;

/** Explains the requests of one kind, in this service. */
public interface LocalExplainerServiceHandler {

    /**
     * The registry asks this with the request's runtime class, not with
     * BaseExplainabilityRequestDto.
     */
    boolean supports(Class<?> type);

    CompletableFuture<BaseExplainabilityResultDto> explainAsync(BaseExplainabilityRequestDto request);

    /** The FAILED result of the request's kind. */
    BaseExplainabilityResultDto failed(BaseExplainabilityRequestDto request, Throwable cause);
}
