/*
 * Runs the service behind an OIDC server on a local port and checks bearer-token authentication
 * and path permissions. The service gets the server's URL and a client id. Every /v1/ path
 * requires an authenticated caller, /v1/closed is denied and /q/ paths are open. explain targets a
 * model on an unused port, so an accepted token shows as 200 with a FAILED result and no model is
 * needed.
 */
package org.kie.kogito.explainability;

import java.net.http.HttpResponse;

import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.OidcServer;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Bearer tokens checked against the OIDC stand-in, and the permission policies. */
class SecurityTest {

    private static OidcServer oidc;
    private static ServiceProcess service;

    @BeforeAll
    static void start() throws Exception {
        oidc = OidcServer.start(0);
        // Each permission is a named set of paths with a policy; /v1/closed matches both api and
        // closed, and the test below expects deny to win.
        service = ServiceProcess.start("-Dquarkus.oidc.tenant-enabled=true", "-Dquarkus.oidc.auth-server-url=" + oidc.baseUrl(),
                "-Dquarkus.oidc.client-id=explainability",
                "-Dquarkus.http.auth.permission.api.paths=/v1/*", "-Dquarkus.http.auth.permission.api.policy=authenticated",
                "-Dquarkus.http.auth.permission.closed.paths=/v1/closed", "-Dquarkus.http.auth.permission.closed.policy=deny",
                "-Dquarkus.http.auth.permission.health.paths=/q/*", "-Dquarkus.http.auth.permission.health.policy=permit");
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
        oidc.stop();
    }

    HttpResponse<String> explain(String... headers) throws Exception {
        String nowhere = "http://localhost:" + ServiceProcess.freePort();
        return service.send("POST", "/v1/explain", ExplanationTest.request("LIME", nowhere,
                "\"inputs\": {\"a\": 1}, \"outputs\": {\"score\": 1}"), headers);
    }

    @Test
    void theApiNeedsAValidToken() throws Exception {
        HttpResponse<String> anonymous = explain();
        assertEquals(401, anonymous.statusCode());
        // The challenge must be exactly the Bearer scheme, with no realm or error attributes.
        assertEquals("Bearer", anonymous.headers().firstValue("www-authenticate").orElse(null));
        // Only the second argument to token differs between this call and the next, 300 against
        // -60, and that alone turns 200 into 401.
        assertEquals(200, explain("Authorization", "Bearer " + oidc.token("alice", 300)).statusCode());
        assertEquals(401, explain("Authorization", "Bearer " + oidc.token("alice", -60)).statusCode());
        // Issuer, key id and algorithm match the server's tokens, so only the signature can cause
        // this 401.
        assertEquals(401, explain("Authorization", "Bearer " + foreignToken()).statusCode());
    }

    @Test
    void policiesDenyAndPermitPaths() throws Exception {
        // A valid token still gets 403, not 401: the caller is authenticated but the deny policy
        // applies.
        assertEquals(403, service.send("GET", "/v1/closed", null, "Authorization", "Bearer " + oidc.token("alice", 300))
                .statusCode());
        assertEquals(200, service.send("GET", "/q/health", null).statusCode());
    }

    /** A token like the stand-in's, signed by another key under the same key id. */
    static String foreignToken() throws Exception {
        // A new key on each call, never the server's own.
        RsaJsonWebKey key = RsaJwkGenerator.generateJwk(2048);
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(oidc.baseUrl());
        claims.setSubject("mallory");
        claims.setIssuedAtToNow();
        // The token is unexpired, so expiry cannot be why it is refused.
        claims.setExpirationTimeMinutesInTheFuture(5);
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setKey(key.getPrivateKey());
        jws.setKeyIdHeaderValue("k1");
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        return jws.getCompactSerialization();
    }
}
