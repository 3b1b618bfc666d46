// Stand-in for a remote model service: POST a JSON object of inputs, get a JSON object of outputs from a
// fixed rule (sorted input i weighs i+1; numbers as is, booleans 1/0, strings their length;
// score = weighted sum, approved = score >= 100).
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ModelService {
    private static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081, args.length > 1 ? args[1] : "127.0.0.1");
        System.out.println("Model service listening on http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
        System.out.flush();
    }

    public static HttpServer start(int port) throws IOException {
        return start(port, "127.0.0.1");
    }

    static HttpServer start(int port, String host) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", ModelService::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "model-service");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, Map.of("error", "use POST with a JSON object of inputs"));
                return;
            }
            JsonNode body;
            try {
                body = JSON.readTree(exchange.getRequestBody());
            } catch (IOException e) {
                body = null;
            }
            if (body == null || !body.isObject()) {
                send(exchange, 400, Map.of("error", "body must be a JSON object of inputs"));
                return;
            }
            List<String> names = new ArrayList<>();
            body.fieldNames().forEachRemaining(names::add);
            Collections.sort(names);
            double score = 0;
            for (int i = 0; i < names.size(); i++) {
                JsonNode value = body.get(names.get(i));
                if (value.isContainerNode()) {
                    send(exchange, 400, Map.of("error", "input '" + names.get(i) + "' must be a number, boolean or string"));
                    return;
                }
                double v = value.isNumber() ? value.doubleValue()
                        : value.isBoolean() ? (value.booleanValue() ? 1 : 0)
                        : value.isTextual() ? value.textValue().length() : 0;
                score += (i + 1) * v;
            }
            Map<String, Object> outputs = new LinkedHashMap<>();
            outputs.put("score", score);
            outputs.put("approved", score >= 100);
            send(exchange, 200, outputs);
        }
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = JSON.writeValueAsString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
