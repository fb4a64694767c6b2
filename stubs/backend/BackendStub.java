/*
 * Stand-in for the app's REST backend and its journal file host, which cannot be had here: a
 * small HTTP server that keeps its records in a JSON data file (data.json beside this file).
 *
 * GET <anything>/api/rest/<name>?<query> answers {"data": [...]} with the records stored under
 * <name>, narrowed by each query parameter but user_id to the records whose field of that name
 * has that value (district_id, state_office_bearers_id); 404 when none is left or the name is
 * unknown. These requests need the Basic credentials stored under "auth", else 401.
 * GET <anything>/journal/<file> serves that file from the journal folder beside the data file.
 *
 * Usage: BackendStub [data file] [port]   (defaults: stubs/backend/data.json, 8089)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

public class BackendStub {

    private final File dataFile;
    private final JsonObject records;
    private final String authorization;

    BackendStub(File dataFile) throws IOException {
        this.dataFile = dataFile;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            JsonObject all = new Gson().fromJson(reader, JsonObject.class);
            JsonObject auth = all.getAsJsonObject("auth");
            String pair = auth.get("username").getAsString() + ":" + auth.get("password").getAsString();
            authorization = "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
            records = all.getAsJsonObject("records");
        }
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "stubs/backend/data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        final BackendStub stub = new BackendStub(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Backend stand-in on http://localhost:" + port + "/ with the records of " + data);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"message\":\"Only GET is served\"}");
        } else if (path.contains("/journal/")) {
            File file = new File(new File(dataFile.getAbsoluteFile().getParentFile(), "journal"),
                    new File(path).getName());
            if (file.isFile()) {
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "{\"message\":\"No such file\"}");
            }
        } else if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"api\"");
            send(exchange, 401, "{\"message\":\"Unauthorized\"}");
        } else {
            int at = path.indexOf("/api/rest/");
            String name = at < 0 ? "" : path.substring(at + "/api/rest/".length());
            JsonArray found = new JsonArray();
            if (records.has(name)) {
                for (JsonElement record : records.getAsJsonArray(name)) {
                    if (matches(record.getAsJsonObject(), exchange.getRequestURI().getRawQuery())) {
                        found.add(record);
                    }
                }
            }
            JsonObject body = new JsonObject();
            if (found.size() == 0) {
                body.addProperty("message", "No records found");
                send(exchange, 404, body.toString());
            } else {
                body.add("data", found);
                send(exchange, 200, body.toString());
            }
        }
    }

    /** Whether the record has the value of each query parameter but user_id in its field of that name. */
    static boolean matches(JsonObject record, String query) {
        if (query == null) {
            return true;
        }
        for (String parameter : query.split("&")) {
            String[] pair = parameter.split("=", 2);
            String key = URLDecoder.decode(pair[0], StandardCharsets.UTF_8);
            String value = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "";
            if (!key.equals("user_id") && (!record.has(key) || !record.get(key).getAsString().equals(value))) {
                return false;
            }
        }
        return true;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, code, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
