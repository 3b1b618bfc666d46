/*
 * Starts the service as a separate Java process and talks to it over HTTP. The constructor
 * launches the JVM on a given port and starts a daemon thread that copies the process's merged
 * output into a buffer. start waits on that output for the listening line, and send issues
 * requests through the shared client. stop and close end the process and let the reader finish, so
 * output() holds the last lines.
 */
package org.kie.kogito.explainability;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The service started as the README starts it, in a JVM of its own, on a free port. */
final class ServiceProcess implements AutoCloseable {

    /**
     * Shared by every instance and pinned to HTTP/1.1.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    final Process process;
    final int port;
    /**
     * A StringBuffer because the reader thread appends while test threads read.
     */
    private final StringBuffer output = new StringBuffer();
    private final Thread reader;

    private ServiceProcess(int port, String... properties) throws Exception {
        this.port = port;
        // Uses the same java binary and class path as the tests, so the service runs the classes
        // under test; the port option comes before the caller's properties.
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port));
        command.addAll(List.of(properties));
        // The main class comes last, after every -D option, since arguments after it go to the
        // program rather than the JVM.
        command.add("io.quarkus.runner.GeneratedMain");
        // Merging stderr into stdout lets one reader drain everything, so the child cannot block
        // on a full error pipe.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    output.append(line).append('\n');
                }
            } catch (Exception ignored) {
                // the process ended
            }
        });
        // A daemon, so a reader still blocked on the pipe does not keep the test JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    /** Starts the service with the given -D options and waits until it listens or ends. */
    static ServiceProcess start(String... properties) throws Exception {
        ServiceProcess service = new ServiceProcess(freePort(), properties);
        long deadline = System.currentTimeMillis() + 60_000;
        // Stops waiting at the listening line, at process exit, or after 60 s. It returns in every
        // case, so callers check the output or exit code themselves.
        while (!service.output().contains("Listening on") && service.process.isAlive()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        return service;
    }

    static int freePort() throws Exception {
        // Port 0 asks the system for a free port; the socket closes on return, so the port is
        // likely, not guaranteed, to stay free.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    String output() {
        return output.toString();
    }

    /** Sends SIGTERM and waits for the exit; returns the exit code. */
    int stop() throws Exception {
        process.toHandle().destroy(); // SIGTERM, keeping the output pipe open
        if (!process.waitFor(30, TimeUnit.SECONDS)) {
            // After 30 s without an exit, the process is killed.
            process.destroyForcibly();
        }
        // Lets the reader copy the final lines, such as the shutdown log, before anyone reads the
        // output.
        reader.join(5_000);
        return process.exitValue();
    }

    HttpResponse<String> send(String method, String path, String body, String... headers) throws Exception {
        // Each request gets a 60 s timeout; a null body is sent as noBody().
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .timeout(Duration.ofSeconds(60))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (body != null) {
            request.header("Content-Type", "application/json");
        }
        // headers holds name-value pairs, and HttpRequest.Builder.headers rejects an empty or
        // odd-length array, hence the length check.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Override
    public void close() throws Exception {
        // Does nothing after stop() or after the process ended on its own, so closing twice is
        // harmless.
        if (process.isAlive()) {
            stop();
        }
    }
}
