// Stand-in for the app's REST backend (for tests and the start command): loopback HTTP server with in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One request as received: method, path without query, decoded query, Authorization header, body text. */
    public static final class Recorded {
        public final String method, path, authorization, body;
        public final Map<String, String> query;

        Recorded(String method, String path, Map<String, String> query, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
        }
    }

    /** A stored account; profile holds the Collector JSON fields. */
    static final class User {
        final JsonObject profile = new JsonObject();
        String password, role = "Collector";
        int aggregatorId = 1;
        final Map<String, Integer> perms = new LinkedHashMap<>();
    }

    /** The request a handler sees: its record, path parameters, and the session user/token when authorised. */
    static final class Req {
        final Recorded rec;
        final Map<String, String> params;
        User user;
        String token;

        Req(Recorded rec, Map<String, String> params) {
            this.rec = rec;
            this.params = params;
        }

        JsonObject json() {
            JsonElement e = rec.body.isEmpty() ? null : JsonParser.parseString(rec.body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equalsIgnoreCase(path[i])) return null;
            }
            return params;
        }
    }

    /** Ends a request with a status and a JSON body. */
    static final class HttpError extends RuntimeException {
        final int code;
        final JsonElement body;

        HttpError(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final List<Recorded> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(HttpServer http) {
        this.http = http;
        route("POST", "api/Account/Login", false, this::login);
        route("POST", "api/Account/Logout", false, this::logout);
        route("GET", "api/Sync/GetPerms", true, this::getPerms);
        route("GET", "api/Collectors/Dto", true, this::getCollectorDto);
        route("PUT", "api/Collectors", true, this::putCollector);
        SecurityRoutes.register(this);
    }

    void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    private static BackendServer shared;

    /** One server for the whole test run, started on first use. */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            try {
                shared = start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized void addUser(String email, String password, String name, String surname) {
        User u = new User();
        u.password = password;
        u.profile.addProperty("Id", users.size() + 1);
        u.profile.addProperty("Email", email);
        u.profile.addProperty("Name", name);
        u.profile.addProperty("Surname", surname);
        // Permission codes the app reads (keys as the app passes them); a collector gets them all enabled.
        int on = "Collector".equals(u.role) ? 1 : 0;
        for (String key : new String[]{"}z{xs", "}ysy~", "}ysy}", "}ys\u007f{", "}z{}|", "}z{}s", "}zzus", "}z{}r"}) {
            u.perms.put(key, on);
        }
        u.perms.put("}zu~\u007f", on == 1 ? 1 : 2);
        users.add(u);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.baseUrl());
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getPath();
            Recorded rec = new Recorded(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders().getFirst("Authorization"), read(ex.getRequestBody()));
            requests.add(rec);
            out = dispatch(rec, path.replaceFirst("^/", "").split("/"));
        } catch (HttpError e) {
            code = e.code;
            out = e.body;
        } catch (RuntimeException e) {
            code = 500;
            out = message(String.valueOf(e));
        }
        byte[] bytes = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement dispatch(Recorded rec, String[] path) {
        for (Route route : routes) {
            Map<String, String> params = route.match(rec.method, path);
            if (params == null) continue;
            Req req = new Req(rec, params);
            String auth = rec.authorization;
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                req.token = auth.substring(7).trim();
                req.user = sessions.get(req.token);
            }
            if (route.auth && req.user == null) {
                throw new HttpError(401, message("Authorization has been denied for this request."));
            }
            JsonElement result = route.handler.handle(req);
            return result == null ? JsonNull.INSTANCE : result;
        }
        throw new HttpError(404, message("No HTTP resource was found that matches the request URI '" + rec.path + "'."));
    }

    // --- handlers ---

    private JsonElement login(Req r) {
        JsonObject body = r.json();
        String name = str(body, "Email") != null ? str(body, "Email") : str(body, "Username");
        String password = str(body, "Password");
        for (User u : users) {
            if (name != null && name.equalsIgnoreCase(str(u.profile, "Email")) && u.password.equals(password)) {
                byte[] raw = new byte[24];
                random.nextBytes(raw);
                String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
                sessions.put(token, u);
                JsonObject t = new JsonObject();
                t.addProperty("access_token", token);
                t.addProperty("token_type", "bearer");
                t.addProperty("expires_in", 1209599);
                t.addProperty("userName", str(u.profile, "Email"));
                t.add("Name", u.profile.get("Name"));
                t.add("Surname", u.profile.get("Surname"));
                t.addProperty("Role", u.role);
                t.addProperty("AggregatorId", u.aggregatorId);
                t.addProperty("UserId", u.profile.get("Id").getAsString());
                t.addProperty("RequiresTermsApproval", false);
                t.addProperty("RequiresAdditionalInformation", false);
                return t;
            }
        }
        JsonObject err = message("The request is invalid.");
        JsonObject state = new JsonObject();
        JsonArray list = new JsonArray();
        list.add("The user name or password is incorrect.");
        state.add("Error", list);
        err.add("ModelState", state);
        throw new HttpError(400, err);
    }

    private JsonElement logout(Req r) {
        if (r.user != null) sessions.remove(r.token);
        return new JsonPrimitive(true);
    }

    private JsonElement getPerms(Req r) {
        JsonObject perms = new JsonObject();
        for (Map.Entry<String, Integer> e : r.user.perms.entrySet()) perms.addProperty(e.getKey(), e.getValue());
        return perms;
    }

    private JsonElement getCollectorDto(Req r) {
        User u = r.user;
        JsonObject dto = u.profile.deepCopy();
        dto.addProperty("NameSurname", str(u.profile, "Name") + " " + str(u.profile, "Surname"));
        JsonObject agg = new JsonObject();
        agg.addProperty("Id", u.aggregatorId);
        agg.addProperty("IsActive", true);
        agg.addProperty("IsCurrent", true);
        JsonArray aggs = new JsonArray();
        aggs.add(agg);
        dto.add("Aggregators", aggs);
        return dto;
    }

    private JsonElement putCollector(Req r) {
        JsonObject body = r.json();
        for (String key : new String[]{"Name", "Surname", "Email", "MobileNumber", "LandlineNumber", "ImageUrl"}) {
            if (body.has(key)) r.user.profile.add(key, body.get(key));
        }
        return new JsonPrimitive(true);
    }

    // --- helpers ---

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return Collections.unmodifiableMap(q);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
