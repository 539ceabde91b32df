/*
 * Stand-in for the app's backend, for runs and tests on this machine: a small HTTP server on the
 * loopback that answers the calls of azashNetApi and the registration check of
 * azashCheckBeiAnUtils from a JSON data file (format: README).
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    private final JsonObject data;
    private final HttpServer server;

    public BackendServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String section = exchange.getRequestURI().getPath().substring(1);
        String id = query.get("id");
        String type = query.get("type");
        if (section.equals("beian")) {
            JsonObject beian = data.getAsJsonObject("beian");
            if (beian.getAsJsonArray("registered").contains(JsonParser.parseString(type))) {
                answer(exchange, 200, new JsonObject());
            } else {
                answer(exchange, 403, message(beian.get("message").getAsString()));
            }
            return;
        }
        JsonElement found = data.has(section) ? data.getAsJsonObject(section).get(id) : null;
        if (found != null && section.equals("activities")) {
            found = found.getAsJsonObject().get(type);
        }
        if (found == null) {
            answer(exchange, 404, message("未找到 " + section + " " + id + (type == null ? "" : " " + type)));
        } else {
            answer(exchange, 200, found);
        }
    }

    private static JsonObject message(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", msg);
        return body;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
