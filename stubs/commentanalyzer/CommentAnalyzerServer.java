// Stand-in for the comment-analysis service (the Perspective API's comments:analyze, which
// HelpAndContactViewModel.submitComment asks for a toxicity score): a small HTTP server on this machine. It
// really scores the text it is sent: three times the share of its words that are on a blocked list, at most 1.
// It answers in the service's form: {"attributeScores":{"TOXICITY":{"summaryScore":{"value":S,...}}}}.
// For tests: start() it, point the app at url() with the system property "commentanalyzer.url", stop() it.
package commentanalyzer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommentAnalyzerServer {
    public static final String PATH = "/v1alpha1/comments:analyze";
    private static final Set<String> BLOCKED = new HashSet<>(Arrays.asList(
            "idiot", "idiots", "stupid", "dumb", "moron", "morons", "hate", "loser", "losers", "trash",
            "garbage", "crap", "shut", "ugly", "pathetic", "useless", "fool", "fools", "suck", "sucks"));

    private final HttpServer server;
    /** For tests: the texts that were scored, in order. */
    public final List<String> scoredTexts = new CopyOnWriteArrayList<>();

    private CommentAnalyzerServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free port of the loopback address. */
    public static CommentAnalyzerServer start() throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CommentAnalyzerServer analyzer = new CommentAnalyzerServer(httpServer);
        httpServer.createContext(PATH, analyzer::handle);
        httpServer.start();
        return analyzer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** Three times the share of the text's words that are on the blocked list, at most 1. */
    public static double score(String text) {
        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}']+");
        int count = 0;
        int blocked = 0;
        for (String word : words) {
            if (!word.isEmpty()) {
                count++;
                if (BLOCKED.contains(word)) {
                    blocked++;
                }
            }
        }
        return count == 0 ? 0.0 : Math.min(1.0, 3.0 * blocked / count);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("POST only");
            }
            String text = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("comment").get("text").getAsString();
            scoredTexts.add(text);
            JsonObject summary = new JsonObject();
            summary.addProperty("value", score(text));
            summary.addProperty("type", "PROBABILITY");
            JsonObject toxicity = new JsonObject();
            toxicity.add("summaryScore", summary);
            JsonObject scores = new JsonObject();
            scores.add("TOXICITY", toxicity);
            JsonObject reply = new JsonObject();
            reply.add("attributeScores", scores);
            status = 200;
            answer = reply.toString();
        } catch (RuntimeException e) {
            status = 400;
            answer = "{\"error\":{\"code\":400,\"message\":\"" + e.getClass().getSimpleName() + "\"}}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
