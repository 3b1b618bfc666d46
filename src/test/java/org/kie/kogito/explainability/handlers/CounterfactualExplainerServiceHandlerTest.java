/*
 * Checks how a counterfactual handler uses its goal threshold and its two time bounds, by running
 * searches against a model whose score is its input x. Each call to explain builds a fresh handler
 * and a request from JSON, then waits for the result. The first test checks when the returned
 * inputs count as meeting the goal. The second test times searches that can never succeed, to show
 * that they stop at the sooner of the handler's limit and the request's limit.
 */
package org.kie.kogito.explainability.handlers;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResultDto;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.PredictionOutput;

import com.fasterxml.jackson.databind.ObjectMapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The goal threshold and the time bound of a counterfactual search. */
class CounterfactualExplainerServiceHandlerTest {

    /** A model whose score is its input x. */
    static final PredictionProviderFactory MODEL = (url, model) -> inputs -> CompletableFuture.completedFuture(inputs.stream()
            .map(input -> new PredictionOutput(List.of(new Output("score", input.getFeatures().get(0).getValue()))))
            .collect(Collectors.toList()));

    /**
     * Starts every search at x = 60 with a single score goal and x free in [0, upperBound].
     * Because the model echoes x, the score found always equals the x returned.
     */
    static CounterfactualExplainabilityResultDto explain(double goalThreshold, long maxRunningTimeMs, double goal,
            double upperBound, int maxRunningTimeSeconds) throws Exception {
        CounterfactualExplainerServiceHandler handler = new CounterfactualExplainerServiceHandler(
                new CounterfactualExplainerProducer(goalThreshold).produce(), MODEL, maxRunningTimeMs);
        BaseExplainabilityRequestDto request = new ObjectMapper().readValue("{\"type\": \"COUNTERFACTUAL\","
                + " \"executionId\": \"e\", \"counterfactualId\": \"cf\", \"serviceUrl\": \"http://model\","
                + " \"modelIdentifier\": {\"resourceType\": \"model\", \"resourceId\": \"m\"}, \"originalInputs\": {\"x\": 60.0},"
                + " \"goals\": {\"score\": " + goal + "}, \"maxRunningTimeSeconds\": " + maxRunningTimeSeconds + ","
                + " \"searchDomains\": {\"x\": {\"type\": \"UNIT\", \"fixed\": false, \"domain\": {\"type\": \"RANGE\","
                + " \"lowerBound\": 0, \"upperBound\": " + upperBound + "}}}}", BaseExplainabilityRequestDto.class);
        // The 20-second wait keeps a hung search from blocking the build: a timeout throws and
        // fails the test.
        return (CounterfactualExplainabilityResultDto) handler.explainAsync(request).get(20, TimeUnit.SECONDS);
    }

    @Test
    void goalsAreMetWithinTheThreshold() throws Exception {
        // x may reach 70: 30 from the goal, within half of it but not within a hundredth
        CounterfactualExplainabilityResultDto loose = explain(0.5, 60_000, 100, 70, 1);
        assertTrue(loose.getValid());
        assertEquals(100, (Double) loose.getInputs().get("x"), 50.0);
        // With a threshold of 0.01 the goal needs a gap of at most 1, but x capped at 70 leaves a
        // gap of at least 30, so the result is invalid.
        assertFalse(explain(0.01, 60_000, 100, 70, 1).getValid());
        CounterfactualExplainabilityResultDto tight = explain(0.01, 60_000, 100, 200, 10);
        assertTrue(tight.getValid());
        assertEquals(100, (Double) tight.getInputs().get("x"), 1.0);
    }

    @Test
    void theSearchStopsAtTheShorterOfTheTwoBounds() throws Exception {
        // Each pair is {handler limit in ms, request limit in s}: the first makes the handler
        // limit the shorter one, the second the request limit.
        for (long[] bounds : new long[][] { { 500, 30 }, { 60_000, 1 } }) {
            long start = System.nanoTime();
            // Goal 1000 is out of reach with x at most 10.5, so only a time limit can end the
            // search.
            CounterfactualExplainabilityResultDto result = explain(0.01, bounds[0], 1000, 10.5, (int) bounds[1]);
            long elapsedMs = (System.nanoTime() - start) / 1_000_000;
            assertFalse(result.getValid());
            // Allows 1500 ms of slack, e.g. min(500, 30000) + 1500 = 2000 ms for the first pair
            // and min(60000, 1000) + 1500 = 2500 ms for the second.
            assertTrue(elapsedMs < Math.min(bounds[0], bounds[1] * 1000) + 1500, "took " + elapsedMs + " ms");
        }
    }
}
