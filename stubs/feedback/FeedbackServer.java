package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the feedback service that the feedback screen posts to (it can't be had): a small
 * HTTP server on this machine's loopback. It takes the JSON post at /currency/api/v1/feedback,
 * keeps each feedback that has content, and answers with the number it is filed under; a post
 * that is not such JSON gets 400, another method 405.
 * Run: java -cp CLASSPATH feedback.FeedbackServer [port] (default 8090, the port the manifest's
 * FEEDBACK_BASE_URL names); tests start it on a free port with start(0).
 */
public final class FeedbackServer {
    private final HttpServer server;
    private final List<JSONObject> received = new ArrayList<>();

    private FeedbackServer(HttpServer server) {
        this.server = server;
        server.createContext("/currency/api/v1/feedback", this::handle);
        server.start();
    }

    public static FeedbackServer start(int port) throws IOException {
        return new FeedbackServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    /** The base address to give the app's FEEDBACK_BASE_URL. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The feedback taken so far, in order. */
    public synchronized List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JSONObject answer = new JSONObject();
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer.put("message", "POST only");
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    JSONObject feedback = new JSONObject(body);
                    if (feedback.optString("content").isEmpty()) {
                        status = 400;
                        answer.put("message", "no content");
                    } else {
                        synchronized (this) {
                            received.add(feedback);
                            answer.put("id", received.size());
                        }
                        status = 200;
                    }
                } catch (JSONException e) {
                    status = 400;
                    answer.put("message", "not JSON: " + e.getMessage());
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        FeedbackServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("feedback server at " + server.address());
    }
}
