// Stand-in for the app's remote config backend (the host config.example): a small local HTTP
// server built on the JDK's com.sun.net.httpserver, bound to 127.0.0.1. It re-reads its
// settings file on every request, so a test can rewrite the file between requests.
//   POST /api/getApp  {"package_name": "..."}  -> 200 {"result": {app config}} or 404
//   GET  /api/get_VPN_details                  -> 200 {"result": {the settings' "vpn" section}}
// Command line: java -cp <classes>:<android-all.jar> configserver.ConfigServer <settings.json> <port>
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigServer {
    private final Path settingsFile;
    private final HttpServer server;

    private ConfigServer(Path settingsFile, int port) throws IOException {
        this.settingsFile = settingsFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static ConfigServer start(Path settingsFile, int port) throws IOException {
        return new ConfigServer(settingsFile, port);
    }

    /** Starts a server on any free port. */
    public static ConfigServer start(Path settingsFile) throws IOException {
        return start(settingsFile, 0);
    }

    /** For example "http://127.0.0.1:40123" (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: ConfigServer <settings.json> <port>");
            System.exit(2);
        }
        ConfigServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals("/api/getApp")) {
                if (!method.equals("POST")) {
                    reply(exchange, 405, error("method not allowed"));
                    return;
                }
                JSONObject request;
                try {
                    request = new JSONObject(readAll(exchange.getRequestBody()));
                } catch (JSONException e) {
                    reply(exchange, 400, error("bad request body"));
                    return;
                }
                JSONObject apps = readSettings().optJSONObject("apps");
                JSONObject config = apps == null ? null : apps.optJSONObject(request.optString("package_name"));
                if (config == null) {
                    reply(exchange, 404, error("unknown package"));
                } else {
                    reply(exchange, 200, new JSONObject().put("result", config));
                }
            } else if (path.equals("/api/get_VPN_details")) {
                if (!method.equals("GET")) {
                    reply(exchange, 405, error("method not allowed"));
                    return;
                }
                JSONObject vpn = readSettings().optJSONObject("vpn");
                if (vpn == null) {
                    reply(exchange, 500, error("no vpn settings"));
                } else {
                    reply(exchange, 200, new JSONObject().put("result", vpn));
                }
            } else {
                reply(exchange, 404, error("not found"));
            }
        } catch (IOException | JSONException e) {
            reply(exchange, 500, error("settings: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private JSONObject readSettings() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(settingsFile), StandardCharsets.UTF_8));
    }

    private static JSONObject error(String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
