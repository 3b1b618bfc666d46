/*
 * Starts the service process with different options and checks start-up, the health endpoints,
 * CORS preflight, graceful stop and a refused start. Each test opens its own ServiceProcess in
 * try-with-resources, so the process is ended even when an assertion fails. The shutdown test also
 * runs a local model server, with a request on another thread while stop() sends SIGTERM.
 */
package org.kie.kogito.explainability;

import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.ModelService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Start, health, CORS, stop, and a start refused for a bad setting. */
class StartupTest {

    @Test
    void startsServesHealthAnswersPreflightAndStopsOnSigterm() throws Exception {
        try (ServiceProcess service = ServiceProcess.start("-Dquarkus.http.cors=true")) {
            assertTrue(service.output().contains("Listening on: http://0.0.0.0:" + service.port), service.output());
            // The empty entry checks /q/health itself; each path must answer 200 with status UP.
            for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
                HttpResponse<String> health = service.send("GET", "/q/health" + path, null);
                assertEquals(200, health.statusCode(), path);
                assertTrue(health.body().contains("\"status\": \"UP\""), path + ": " + health.body());
            }
            // A preflight needs both Origin and Access-Control-Request-Method; with cors on, the
            // origin is echoed back and POST is allowed.
            HttpResponse<String> preflight = service.send("OPTIONS", "/v1/explain", null, "Origin", "http://client.example",
                    "Access-Control-Request-Method", "POST");
            assertEquals("http://client.example", preflight.headers().firstValue("access-control-allow-origin").orElse(null));
            assertEquals("POST", preflight.headers().firstValue("access-control-allow-methods").orElse(null));
            // Stopped inside the try so the stop log can be checked; close then finds the process
            // gone and does nothing.
            service.stop();
            assertTrue(service.output().contains("explainability-service stopped in"), service.output());
        }
    }

    @Test
    void sigtermWaitsForRunningRequestsWithAShutdownTimeout() throws Exception {
        HttpServer model = ModelService.start(0);
        try (ServiceProcess service = ServiceProcess.start("-Dquarkus.shutdown.timeout=20s")) {
            // a search for an unreachable goal runs for its whole two seconds
            String request = ExplanationTest.request("COUNTERFACTUAL", "http://localhost:" + model.getAddress().getPort(),
                    "\"counterfactualId\": \"cf\", \"originalInputs\": {\"x\": 1.5}, \"goals\": {\"score\": 1000},"
                            + " \"maxRunningTimeSeconds\": 2, \"searchDomains\": {\"x\": {\"type\": \"UNIT\", \"fixed\": false,"
                            + " \"domain\": {\"type\": \"RANGE\", \"lowerBound\": 0, \"upperBound\": 10}}}}");
            // Sent on another thread so the test can stop the service while the request is in
            // progress.
            CompletableFuture<HttpResponse<String>> running = CompletableFuture.supplyAsync(() -> {
                try {
                    return service.send("POST", "/v1/explain", request);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // 700 ms lets the request reach the search, which runs for two seconds, before SIGTERM
            // arrives.
            Thread.sleep(700);
            service.stop();
            // The request started before SIGTERM still completes with 200, its search ending at
            // the time limit with no valid result; the 20 s shutdown timeout outlasts those two
            // seconds.
            assertEquals(200, running.get().statusCode(), running.get().body());
            assertTrue(running.get().body().contains("\"valid\":false"), running.get().body());
            String output = service.output();
            // Both log lines show that shutdown waited for the open request.
            assertTrue(output.contains("Waiting for HTTP requests to complete") && output.contains("All HTTP requests complete"),
                    output);
        } finally {
            // Runs after the service is closed, since try-with-resources closes its resource
            // before finally.
            model.stop(0);
        }
    }

    @Test
    void refusesToStartWithABadSetting() throws Exception {
        // A non-numeric numberOfSamples must stop start-up; start returns once the process exits,
        // because no listening line appears.
        try (ServiceProcess service = ServiceProcess.start("-Dtrusty.explainability.numberOfSamples=abc")) {
            assertTrue(service.process.waitFor(30, TimeUnit.SECONDS));
            // The process must exit with code 1, and its output must name the offending key.
            assertEquals(1, service.process.exitValue());
            assertTrue(service.output().contains("trusty.explainability.numberOfSamples"), service.output());
        }
    }

    @Test
    void preflightIsNotAnsweredWithoutCors() throws Exception {
        try (ServiceProcess service = ServiceProcess.start()) {
            HttpResponse<String> preflight = service.send("OPTIONS", "/v1/explain", null, "Origin", "http://client.example",
                    "Access-Control-Request-Method", "POST");
            // Without quarkus.http.cors, the same preflight gets no allow-origin header.
            assertTrue(preflight.headers().firstValue("access-control-allow-origin").isEmpty());
        }
    }
}
