// Stand-in for an OpenID Connect sign-in server: realm /realms/test with discovery, a JWKS of one RSA key
// (kid k1) and GET /realms/test/token?user=<name>[&lifetime=<seconds>] that returns a signed RS256 JWT.
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jose4j.jwk.JsonWebKey.OutputControlLevel;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;
import org.jose4j.lang.JoseException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OidcServer {
    private static final String REALM = "/realms/test";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final RsaJsonWebKey key;

    private OidcServer(int port) throws IOException, JoseException {
        key = RsaJwkGenerator.generateJwk(2048);
        key.setKeyId("k1");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        OidcServer oidc = start(args.length > 0 ? Integer.parseInt(args[0]) : 8180);
        System.out.println("OIDC server listening on " + oidc.baseUrl());
        System.out.flush();
    }

    public static OidcServer start(int port) throws IOException, JoseException {
        return new OidcServer(port);
    }

    /** The realm URL, to use as the auth server URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + REALM;
    }

    /** A signed token for the user; a negative lifetime gives an already expired token. */
    public String token(String user, long lifetimeSeconds) throws JoseException {
        long now = NumericDate.now().getValue();
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(baseUrl());
        claims.setSubject(user);
        claims.setClaim("upn", user);
        claims.setStringListClaim("groups", List.of("user"));
        claims.setExpirationTime(NumericDate.fromSeconds(now + lifetimeSeconds));
        claims.setIssuedAt(NumericDate.fromSeconds(Math.min(now, now + lifetimeSeconds - 1)));
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        jws.setKeyIdHeaderValue("k1");
        jws.setKey(key.getRsaPrivateKey());
        return jws.getCompactSerialization();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            try {
                route(exchange, exchange.getRequestURI().getPath());
            } catch (JoseException | NumberFormatException e) {
                send(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
            }
        }
    }

    private void route(HttpExchange exchange, String path) throws IOException, JoseException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "application/json", "{\"error\":\"method not allowed\"}");
        } else if (path.equals(REALM + "/.well-known/openid-configuration")) {
            // The discovery document holds only issuer and jwks_uri in this stub, whereas OpenID
            // Connect Discovery also requires fields such as authorization_endpoint,
            // response_types_supported and id_token_signing_alg_values_supported.
            send(exchange, 200, "application/json", "{\"issuer\":\"" + baseUrl() + "\",\"jwks_uri\":\"" + baseUrl()
                    + "/protocol/openid-connect/certs\"}");
        } else if (path.equals(REALM + "/protocol/openid-connect/certs")) {
            send(exchange, 200, "application/json", new JsonWebKeySet(key).toJson(OutputControlLevel.PUBLIC_ONLY));
        } else if (path.equals(REALM + "/token")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String user = query.getOrDefault("user", "");
            if (user.isEmpty()) {
                send(exchange, 400, "application/json", "{\"error\":\"user query parameter required\"}");
            } else {
                // A token is issued for a GET naming any user, with no client or user credentials,
                // and comes back as a bare JWT in text/plain; an OAuth 2.0 token endpoint instead
                // takes a POST and answers with a JSON object holding access_token.
                send(exchange, 200, "text/plain", token(user, Long.parseLong(query.getOrDefault("lifetime", "300"))));
            }
        } else {
            send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
