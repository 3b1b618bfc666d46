/*
 * Routes explanation requests to one of the LocalExplainerServiceHandler beans by the request's
 * runtime class. The handler list is taken once from the injected Instance. supports asks whether
 * any handler takes a class. explainAsync and failed both go through handlerOf, so the same
 * handler explains a request and builds its failed result.
 */
package org.kie.kogito.explainability.handlers;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.BaseExplainabilityResultDto;

/** Hands each request to the handler of its kind. */
@ApplicationScoped
public class LocalExplainerServiceHandlerRegistry {

    /**
     * Fixed at construction in the Instance's iteration order, which decides the winner when
     * several handlers support one class.
     */
    private final List<LocalExplainerServiceHandler> handlers;

    @Inject
    public LocalExplainerServiceHandlerRegistry(Instance<LocalExplainerServiceHandler> explanationHandlers) {
        this.handlers = explanationHandlers.stream().collect(Collectors.toList());
    }

    public boolean supports(Class<?> type) {
        return handlers.stream().anyMatch(handler -> handler.supports(type));
    }

    public CompletableFuture<BaseExplainabilityResultDto> explainAsync(BaseExplainabilityRequestDto request) {
        return handlerOf(request).explainAsync(request);
    }

    public BaseExplainabilityResultDto failed(BaseExplainabilityRequestDto request, Throwable cause) {
        return handlerOf(request).failed(request, cause);
    }

    private LocalExplainerServiceHandler handlerOf(BaseExplainabilityRequestDto request) {
        // The first handler that accepts the exact runtime class wins. With none, the
        // IllegalArgumentException names the class: for a request class Foo the message is "No
        // explainer for Foo".
        return handlers.stream().filter(handler -> handler.supports(request.getClass())).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No explainer for " + request.getClass().getSimpleName()));
    }
}
