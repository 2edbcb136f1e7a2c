// Stand-in for the app's HTTP API server, which can't be had here. It answers the four endpoints
// that the app calls, on 127.0.0.1, from data.json beside this folder (per Itype and language),
// encodes and filters per request, and checks and keeps each feedback submission.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Requests under the configured path go through handle, which rejects methods other than POST,
 * parses the JSON body and passes the last path segment as the endpoint name to answer; answer
 * uses content to pick the data for the request's Itype and language before building the reply. An
 * IllegalArgumentException or JSONException anywhere on that path becomes a 400 reply carrying an
 * error object with the message, and every other reply is 200. Glossary items are taken from index
 * count up to count plus limit, and the policy and descriptions are sent Base64-encoded as UTF-8.
 * Accepted submissions are appended under the instance lock, and getSubmissions returns a copy.
 */
public class StubApiServer {
    private static final String[] SUBMISSION_KEYS = {"name", "email", "company", "jobtitle", "department",
            "platform", "question1", "answer1", "question2", "answer2", "question3", "answer3",
            "question4", "answer4", "question5", "answer5", "Itype", "language"};

    private final JSONObject data;
    private final HttpServer server;
    private final List<JSONObject> submissions = new ArrayList<>();

    /** Serves data.json at the address that the "microrae.api" system property names. */
    public static StubApiServer start() throws IOException, JSONException {
        URI api = URI.create(System.getProperty("microrae.api"));
        String json = new String(Files.readAllBytes(Paths.get("stubs/api-server/data.json")), StandardCharsets.UTF_8);
        return new StubApiServer(new JSONObject(json), api.getPort(), api.getPath());
    }

    public StubApiServer(JSONObject data, int port, String path) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path + "/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JSONObject> getSubmissions() {
        return new ArrayList<>(submissions);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("only POST is served");
            }
            String path = exchange.getRequestURI().getPath();
            JSONObject request = new JSONObject(read(exchange.getRequestBody()));
            answer = answer(path.substring(path.lastIndexOf('/') + 1), request);
        } catch (IllegalArgumentException | JSONException e) {
            status = 400;
            answer = error(e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String endpoint, JSONObject request) throws JSONException {
        JSONObject content = content(request);
        switch (endpoint) {
            case "GetPrivacyPolicy":
                return new JSONObject().put("data", encode(content.getString("policy")));
            case "GetGlossaryItemsDescription":
                return glossary(content.getJSONArray("glossary"), request);
            case "GetSignupFeedbackFields":
                if (!content.has("questions")) {
                    return error("no feedback fields for this language");
                }
                return new JSONObject().put("error", false)
                        .put("questions", content.getJSONArray("questions"))
                        .put("custom", content.getJSONArray("custom"));
            case "SaveFeedbackSignupFormData":
                return save(content.getJSONArray("custom"), request);
            default:
                throw new IllegalArgumentException("no such endpoint: " + endpoint);
        }
    }

    /** The data for the request's Itype and language; English where the language has none. */
    private JSONObject content(JSONObject request) throws JSONException {
        JSONObject languages = data.optJSONObject(request.optString("Itype"));
        String language = request.optString("language");
        if (languages == null || language.isEmpty()) {
            throw new IllegalArgumentException("unknown Itype or missing language");
        }
        return languages.has(language) ? languages.getJSONObject(language) : languages.getJSONObject("en");
    }

    private JSONObject glossary(JSONArray all, JSONObject request) throws JSONException {
        int count = number(request, "count");
        int limit = number(request, "limit");
        JSONArray items = new JSONArray();
        for (int i = count; i < all.length() && i < count + limit; i++) {
            JSONObject item = all.getJSONObject(i);
            items.put(new JSONObject().put("Id", item.getString("Id")).put("Name", item.getString("Name"))
                    .put("Description", encode(item.getString("Description"))));
        }
        return new JSONObject().put("resultCode", "200").put("items", items);
    }

    private JSONObject save(JSONArray custom, JSONObject request) throws JSONException {
        List<String> keys = new ArrayList<>(Arrays.asList(SUBMISSION_KEYS));
        for (int i = 0; i < custom.length(); i++) {
            keys.add(custom.getJSONObject(i).getString("fieldId"));
        }
        for (String key : keys) {
            if (!request.has(key)) {
                throw new IllegalArgumentException("missing " + key);
            }
        }
        synchronized (this) {
            submissions.add(request);
        }
        return new JSONObject().put("error", false).put("message", "saved");
    }

    private static int number(JSONObject request, String key) {
        try {
            int value = Integer.parseInt(request.optString(key));
            if (value < 0) {
                throw new IllegalArgumentException(key + " is negative");
            }
            return value;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " is not a number");
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", true).put("message", String.valueOf(message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
