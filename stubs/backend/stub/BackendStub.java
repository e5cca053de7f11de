/*
 * Stand-in of the app's backend (https://mapi.example/, https://api.example/, https://api.signin.example/),
 * which cannot be had here: a small HTTP server on this machine's loopback that serves the paths the app
 * calls, answers in the envelope that RespRoot reads ({"code":1,"msg":"","data":...}; another code is a
 * business error) and keeps real state in memory: what a call saves, the next read returns.
 * The app is pointed at it by the setting backend.url (see README). Each area registers its paths in
 * its own *Routes class, listed in ROUTES.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class BackendStub {

    /** The areas whose paths the stand-in serves. */
    private static final List<Consumer<BackendStub>> ROUTES = List.of(
            UserRoutes::register,
            MineRoutes::register,
            LoginRoutes::register,
            SignRoutes::register,
            WorkRoutes::register);

    public static final int SUCCESS = 1;

    /** A business error: the reply carries this code and message. */
    public static final class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Route {
        Object handle(Request r) throws Fail;
    }

    public static final class Request {
        public final String method;
        public final List<String> pathParams = new ArrayList<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** The file names of a multipart request's file parts (its text parts go to form). */
        public final List<String> files = new ArrayList<>();
        public JsonObject json = new JsonObject();
        final BackendStub stub;

        Request(BackendStub stub, String method) {
            this.stub = stub;
            this.method = method;
        }

        /** A parameter from the JSON body, the form or the query, in that order; null when absent. */
        public String param(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        /** The user of the request's login token, or "guest" without a valid one. */
        public String uid() {
            String uid = stub.tokens.get(String.valueOf(headers.get("token")));
            return uid == null ? "guest" : uid;
        }
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Login tokens the stand-in issued, to their user ids. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Each user's own record (service/user/self/info), shared by the areas that read or change it. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The jobs by id (service/jobs/*): WorkRoutes changes them, MineRoutes lists a user's own; lock on it. */
    public final Map<Long, JsonObject> jobs = new java.util.TreeMap<>();
    /** Each user's rights and equity record (service/enterprise/equity, service/user/self/rights, service/user/company/equity). */
    public final Map<String, JsonObject> rights = new ConcurrentHashMap<>();
    public final Gson gson = new Gson();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        ROUTES.forEach(r -> r.accept(this));
        server.start();
    }

    /** Starts the stand-in on the port (0: any free one). */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves METHOD path; a path segment written {x} matches any one segment. */
    public void on(String method, String path, Route route) {
        routes.put(method + " " + path.trim().replaceAll("^/+", ""), route);
    }

    private Route find(String method, String path, List<String> params) {
        Route exact = routes.get(method + " " + path);
        if (exact != null) return exact;
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(method) || pattern.length != parts.length) continue;
            List<String> found = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) found.add(parts[i]);
                else match = pattern[i].equals(parts[i]);
            }
            if (match) {
                params.addAll(found);
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Request r = new Request(this, ex.getRequestMethod());
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        decode(ex.getRequestURI().getRawQuery(), r.query);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(r.headers.get("content-type"));
        if (type.contains("json") && !body.isBlank()) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } else if (type.contains("form-urlencoded")) {
            decode(body, r.form);
        } else if (type.contains("multipart/form-data")) {
            decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        }
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Route route = find(r.method, path, r.pathParams);
        JsonObject reply = new JsonObject();
        int status = 200;
        if (route == null) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no such path: " + r.method + " " + path);
        } else {
            try {
                Object data = route.handle(r);
                reply.addProperty("code", SUCCESS);
                reply.addProperty("msg", "");
                reply.add("data", gson.toJsonTree(data));
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void decodeMultipart(String body, String boundary, Request r) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) r.files.add(file.group(1));
            else if (name.find()) r.form.put(name.group(1), part.substring(head + 4).replaceAll("\r\n$", ""));
        }
    }

    /** Runs the stand-in alone: BackendStub [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + stub.url());
    }
}
