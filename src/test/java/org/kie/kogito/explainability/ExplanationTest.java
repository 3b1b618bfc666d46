/*
 * Runs the service in its own JVM against a local model server and drives it over HTTP. Both are
 * started once for the class and stopped in reverse order. request builds each JSON request,
 * explain posts it and checks the status, and violations turns a 400 report into a path-to-message
 * map. The tests cover LIME and counterfactual results, an unreachable model, validation failures
 * and the OpenAPI document.
 */
package org.kie.kogito.explainability;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Iterator;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import stubs.ModelService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Explanations, request validation and the OpenAPI document, through the running service. */
class ExplanationTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static HttpServer model;
    private static ServiceProcess service;
    private static String modelUrl;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 takes any free port; modelUrl is built from the port actually bound.
        model = ModelService.start(0);
        modelUrl = "http://localhost:" + model.getAddress().getPort();
        // Gives requests in flight ten seconds on shutdown.
        service = ServiceProcess.start("-Dquarkus.shutdown.timeout=10s");
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
        model.stop(0);
    }

    /**
     * Fills in the fields every request shares, with the fixed execution id exec-1 and resource id
     * loan. body must be further JSON members with no leading or trailing comma: a body of
     * "inputs": {} makes the request end in "resourceId": "loan"}, "inputs": {}}.
     */
    static String request(String type, String serviceUrl, String body) {
        return "{\"type\": \"" + type + "\", \"executionId\": \"exec-1\", \"serviceUrl\": \"" + serviceUrl + "\","
                + " \"modelIdentifier\": {\"resourceType\": \"model\", \"resourceId\": \"loan\"}, " + body + "}";
    }

    JsonNode explain(String request, int status) throws Exception {
        HttpResponse<String> response = service.send("POST", "/v1/explain", request);
        // The body is the assertion message, so a wrong status shows the service's answer; the
        // body must be JSON for readTree, 400 reports included.
        assertEquals(status, response.statusCode(), response.body());
        return JSON.readTree(response.body());
    }

    @Test
    void limeRanksTheInputTheModelWeighsMostFirst() throws Exception {
        // The model weighs a, b, c by 1, 2, 3.
        JsonNode result = explain(request("LIME", modelUrl, "\"inputs\": {\"a\": 10, \"b\": 10, \"c\": 10},"
                + " \"outputs\": {\"score\": 60, \"approved\": false}"), 200);
        assertEquals("SUCCEEDED", result.get("status").asText());
        JsonNode score = result.get("saliencies").get(0);
        assertEquals("score", score.get("outputName").asText());
        // Keeps the feature with the highest score; because the comparison is a strict >, a tie
        // keeps the earlier feature.
        String top = null;
        double best = Double.NEGATIVE_INFINITY;
        for (JsonNode importance : score.get("featureImportance")) {
            if (importance.get("score").asDouble() > best) {
                best = importance.get("score").asDouble();
                top = importance.get("featureName").asText();
            }
        }
        // With every input at 10, c contributes 30 against 20 and 10, so it must rank first.
        assertEquals("c", top);
        // a model without inputs: nothing to score, and nothing failed
        JsonNode none = explain(request("LIME", modelUrl, "\"inputs\": {}, \"outputs\": {\"score\": 0}"), 200);
        assertEquals("SUCCEEDED", none.get("status").asText(), none.toString());
        // Size 0 rather than a missing field: the output's entry is present with no features.
        assertEquals(0, none.get("saliencies").get(0).get("featureImportance").size(), none.toString());
    }

    @Test
    void counterfactualFindsInputsWithinTheirDomainsThatMeetTheGoal() throws Exception {
        // Originally score = 30 + 2 * 4 + 3 * 10 = 68, not approved.
        JsonNode result = explain(request("COUNTERFACTUAL", modelUrl, "\"counterfactualId\": \"cf-1\","
                + " \"originalInputs\": {\"age\": 30, \"city\": \"Rome\", \"income\": 10},"
                + " \"goals\": {\"approved\": true},"
                + " \"searchDomains\": {\"age\": {\"type\": \"UNIT\", \"fixed\": true},"
                + " \"city\": {\"type\": \"UNIT\", \"fixed\": false, \"domain\": {\"type\": \"CATEGORICAL\", \"categories\": [\"Rome\", \"Bologna\"]}},"
                + " \"income\": {\"type\": \"UNIT\", \"fixed\": false, \"domain\": {\"type\": \"RANGE\", \"lowerBound\": 0, \"upperBound\": 20}}}"),
                200);
        // The search must end with a valid counterfactual, not merely a completed run.
        assertEquals("SUCCEEDED", result.get("status").asText(), result.toString());
        assertTrue(result.get("valid").asBoolean(), result.toString());
        JsonNode inputs = result.get("inputs");
        // age was fixed, so it must come back unchanged at 30.
        assertEquals(30, inputs.get("age").asInt());
        assertTrue(inputs.get("city").asText().matches("Rome|Bologna"), inputs.toString());
        // Each free input must stay inside its domain: city among its categories, income within
        // [0, 20].
        assertTrue(inputs.get("income").asDouble() >= 0 && inputs.get("income").asDouble() <= 20, inputs.toString());
        // Asks the model directly with the returned inputs, so approval is confirmed by the model
        // itself rather than taken from the service's valid flag.
        HttpResponse<String> asked = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(modelUrl + "/loan"))
                .POST(HttpRequest.BodyPublishers.ofString(inputs.toString())).build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(JSON.readTree(asked.body()).get("approved").asBoolean(), asked.body());
    }

    @Test
    void anUnreachableModelGivesAFailedResultAndTheServiceGoesOn() throws Exception {
        // A port that was free when checked, so nothing should be listening there.
        String nowhere = "http://localhost:" + ServiceProcess.freePort();
        JsonNode result = explain(request("LIME", nowhere, "\"inputs\": {\"a\": 1}, \"outputs\": {\"score\": 1}"), 200);
        assertEquals("FAILED", result.get("status").asText());
        // The failure details name the URL that was called: serviceUrl followed by /loan from the
        // resource id.
        assertTrue(result.get("statusDetails").asText().contains(nowhere + "/loan"), result.toString());
        // A failed explanation must leave the service running and healthy.
        assertEquals(200, service.send("GET", "/q/health", null).statusCode());
    }

    @Test
    void invalidRequestsAreRejectedWithTheirViolations() throws Exception {
        // An empty body binds to null and is reported under the method and parameter names as
        // explain.request.
        assertEquals(Map.of("explain.request", "must not be null"), violations(explain("", 400)));
        // serviceUrl and the model identifier are constraints of the request's superclass
        assertEquals(Map.of("explain.request.serviceUrl", "must not be blank", "explain.request.modelIdentifier",
                "must not be null"), violations(explain("{\"type\": \"LIME\", \"executionId\": \"e\", \"serviceUrl\": \" \","
                        + " \"inputs\": {}, \"outputs\": {}}", 400)));
        // A domain nested two levels deep whose RANGE lacks lowerBound.
        String nested = request("COUNTERFACTUAL", modelUrl, "\"counterfactualId\": \"cf\", \"originalInputs\": {\"a\": 1},"
                + " \"goals\": {\"score\": 3}, \"searchDomains\": {\"a\": {\"type\": \"STRUCTURE\", \"value\": {\"b\":"
                + " {\"type\": \"UNIT\", \"fixed\": false, \"domain\": {\"type\": \"RANGE\", \"upperBound\": 5}}}}}");
        // Map keys appear in the path as [a] and .value[b]; comparing against Map.of means no
        // other violation may be reported.
        assertEquals(Map.of("explain.request.searchDomains[a].value[b].domain.lowerBound", "must not be null"),
                violations(explain(nested, 400)));
    }

    /**
     * When two violations share a path, the later message replaces the earlier.
     */
    static Map<String, String> violations(JsonNode report) {
        Map<String, String> result = new java.util.HashMap<>();
        for (Iterator<JsonNode> i = report.get("parameterViolations").elements(); i.hasNext();) {
            JsonNode violation = i.next();
            result.put(violation.get("path").asText(), violation.get("message").asText());
        }
        return result;
    }

    @Test
    void openApiDocumentsTheEndpointAndItsSchemas() throws Exception {
        HttpResponse<String> yaml = service.send("GET", "/q/openapi", null);
        assertEquals(200, yaml.statusCode());
        // The default format is YAML, so the endpoint and the schema appear as keys ending in a
        // colon.
        assertTrue(yaml.body().contains("/v1/explain:") && yaml.body().contains("BaseExplainabilityRequestDto:"), yaml.body());
        JsonNode json = JSON.readTree(service.send("GET", "/q/openapi?format=json", null).body());
        // In a JSON Pointer, ~1 stands for /, so this addresses the requestBody of POST
        // /v1/explain; at() returns a missing node, not null, when the path is absent.
        assertTrue(json.at("/paths/~1v1~1explain/post/requestBody").has("content"), json.toString());
        // The unit search-domain schema must be documented even though the endpoint's parameter is
        // the base request type.
        assertTrue(json.at("/components/schemas").has("CounterfactualSearchDomainUnitDto"), json.toString());
    }
}
