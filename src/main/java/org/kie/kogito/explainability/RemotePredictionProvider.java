/*
 * Runs all predictions of a batch concurrently and gathers them in input order: predict posts each
 * input's features as JSON with a timeout, and toOutput turns the reply into a PredictionOutput or
 * throws. A single failed call fails the whole batch future.
 */
package org.kie.kogito.explainability;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.stream.Collectors;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;

import io.smallrye.mutiny.Uni;
import io.vertx.core.json.JsonObject;
import io.vertx.mutiny.core.buffer.Buffer;
import io.vertx.mutiny.ext.web.client.HttpResponse;
import io.vertx.mutiny.ext.web.client.WebClient;

/** Asks a model at a URL: one POST per input, {feature: value} in, {output: value} out. */
class RemotePredictionProvider implements PredictionProvider {

    /**
     * Per-request timeout handed to the web client, 30 seconds.
     */
    private static final long TIMEOUT_MS = 30_000;

    private final WebClient client;
    private final String url;
    private final ThreadContext threadContext;
    private final ManagedExecutor managedExecutor;

    RemotePredictionProvider(WebClient client, String url, ThreadContext threadContext, ManagedExecutor managedExecutor) {
        this.client = client;
        this.url = url;
        this.threadContext = threadContext;
        this.managedExecutor = managedExecutor;
    }

    @Override
    public CompletableFuture<List<PredictionOutput>> predictAsync(List<PredictionInput> inputs) {
        // Mapping starts every request at once, with no cap; an empty input list leaves allOf
        // nothing to wait on, so the result is an empty list.
        List<CompletableFuture<PredictionOutput>> calls = inputs.stream().map(this::predict).collect(Collectors.toList());
        // join cannot block here because allOf has already completed; if any call failed,
        // thenApply is skipped and the returned future fails with that error while the other calls
        // keep running.
        return CompletableFuture.allOf(calls.toArray(CompletableFuture[]::new))
                .thenApply(done -> calls.stream().map(CompletableFuture::join).collect(Collectors.toList()));
    }

    /**
     * The request goes out when this is called, since subscribeAsCompletionStage subscribes at
     * once and deferred builds the POST only then.
     */
    private CompletableFuture<PredictionOutput> predict(PredictionInput input) {
        JsonObject body = new JsonObject();
        // A repeated feature name keeps only the last value put.
        input.getFeatures().forEach(feature -> body.put(feature.getName(), feature.getValue()));
        // The caller's context goes along; the answer is read off the event loop.
        return threadContext.withContextCapture(Uni.createFrom()
                .deferred(() -> client.postAbs(url).timeout(TIMEOUT_MS).sendJsonObject(body))
                .subscribeAsCompletionStage())
                .handleAsync(this::toOutput, managedExecutor);
    }

    private PredictionOutput toOutput(HttpResponse<Buffer> response, Throwable error) {
        if (error != null) {
            // Unwraps one CompletionException layer so the message names the underlying cause.
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            throw new IllegalStateException("Model service " + url + " failed: " + cause.getMessage(), cause);
        }
        // Integer division keeps exactly 200 to 299: 204 gives 2 and passes, while 302 gives 3 and
        // 199 gives 1, both rejected.
        if (response.statusCode() / 100 != 2) {
            throw new IllegalStateException("Model service " + url + " answered " + response.statusCode() + " "
                    + response.statusMessage());
        }
        JsonObject json;
        try {
            // A parse failure is folded into null, so it ends in the same exception as a null
            // body.
            json = response.bodyAsJsonObject();
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            throw new IllegalStateException("Model service " + url + " did not answer a JSON object");
        }
        List<Output> outputs = new ArrayList<>();
        // Each top-level key becomes one Output, e.g. {"score": 0.8} gives Output("score", 0.8).
        json.getMap().forEach((name, value) -> outputs.add(new Output(name, value)));
        return new PredictionOutput(outputs);
    }
}
