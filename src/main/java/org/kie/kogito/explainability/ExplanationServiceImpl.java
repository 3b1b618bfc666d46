/*
 * Turns every explanation request into a stage that ends with a result: a handler registry does
 * the work, and any failure, thrown at once or raised later, becomes the registry's failed result
 * after its root cause is logged.
 */
package org.kie.kogito.explainability;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.logging.Logger;
import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.BaseExplainabilityResultDto;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;

@ApplicationScoped
public class ExplanationServiceImpl implements ExplanationService {

    private static final Logger LOG = Logger.getLogger(ExplanationServiceImpl.class);

    private final LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;

    @Inject
    public ExplanationServiceImpl(LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry) {
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
    }

    @Override
    public CompletionStage<BaseExplainabilityResultDto> explainAsync(BaseExplainabilityRequestDto request) {
        CompletableFuture<BaseExplainabilityResultDto> result;
        try {
            // A synchronous throw here becomes a failed future, so the single exceptionally
            // handler below covers both paths.
            result = explainerServiceHandlerRegistry.explainAsync(request);
        } catch (RuntimeException e) {
            result = CompletableFuture.failedFuture(e);
        }
        return result.exceptionally(error -> {
            Throwable cause = error;
            // Peels wrapper layers while a cause exists:
            // CompletionException(ExecutionException(IOException)) yields the IOException, and a
            // wrapper with no cause is kept as is.
            while ((cause instanceof CompletionException || cause instanceof ExecutionException) && cause.getCause() != null) {
                cause = cause.getCause();
            }
            LOG.warnf("Explanation of execution %s failed: %s", request.getExecutionId(), cause);
            // The failed result replaces the error as the stage's value, so callers see a normal
            // completion.
            return explainerServiceHandlerRegistry.failed(request, cause);
        });
    }
}
