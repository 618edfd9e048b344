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
    public static final class User {
        final JsonObject profile = new JsonObject();
        String password, role = "Collector", googleCode;
        public int aggregatorId = 1, productId = 1;
        public boolean activated = true, termsAccepted = true, newUser;
        /** The companies (aggregators) the account works for. */
        public final List<Integer> aggregators = new ArrayList<>(Collections.singletonList(1));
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
    final List<User> users = new ArrayList<>();
    final Map<String, User> sessions = new HashMap<>();
    /** The stored loan applications by id (as the app's ApplicationDto / detail JSON), shared by the route files. */
    final Map<Integer, JsonObject> applications = new LinkedHashMap<>();
    private final List<Recorded> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Google accounts as Google's sign-in knows them: server auth code to e-mail. */
    private final Map<String, String> googleAccounts = new HashMap<>();
    /** One-time switch tokens that api/Account/Aggregator hands out: the account and the company it moves to. */
    private final Map<String, Object[]> switchTokens = new HashMap<>();
    /** One-time sign-in codes that the server's links carry, by user id. */
    private final Map<String, String> linkCodes = new HashMap<>();
    /** E-mails that asked for a password reset / an activation mail, in order. */
    public final List<String> resetRequests = new ArrayList<>(), activationMails = new ArrayList<>();
    static final String TERMS = "Terms and conditions of the collector service.";
    static final String[] PRODUCTS = {"Home loans", "Car finance"};
    private int[] minimumVersion = {0, 0, 0};

    private BackendServer(HttpServer http) {
        this.http = http;
        route("POST", "api/Check", false, this::check);
        route("POST", "api/Account/Login", false, this::login);
        route("POST", "api/Account/Logout", false, this::logout);
        route("PUT", "api/Account/Aggregator/{aggregatorId}", true, this::changeAggregator);
        route("POST", "api/Account/Login/External/Google", false, this::googleLogin);
        route("POST", "api/Account/RegisterAndLogin", false, this::register);
        route("POST", "api/Account/Register/External/Google", false, this::googleRegister);
        route("POST", "api/Account/Forgot", false, this::forgot);
        route("GET", "api/Account/ResendActivationEmail", false, this::resendActivation);
        route("GET", "api/Account/TermsAndConditions", true, r -> new JsonPrimitive(TERMS));
        route("PUT", "api/Account/AcceptTerms", true, this::acceptTerms);
        route("GET", "api/Sync", true, this::sync);
        route("GET", "api/Sync/MobileStyle", false, this::mobileStyle);
        route("GET", "api/Sync/GetProducts", false, this::products);
        route("GET", "api/Sync/GetPerms", true, this::getPerms);
        route("GET", "api/Collectors/Dto", true, this::getCollectorDto);
        route("PUT", "api/Collectors", true, this::putCollector);
        SecurityRoutes.register(this);
        DashboardRoutes.register(this);
        ApplicationRoutes.register(this);
        DocumentRoutes.register(this);
        FeedRoutes.register(this);
        CloudRoutes.register(this);
        WizardRoutes.register(this);
        OutDocumentRoutes.register(this);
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
        newUser(email, password, name, surname);
    }

    /** Sets what a stored account still has to do: activate its e-mail, accept the terms. */
    public synchronized void setAccountState(String email, boolean activated, boolean termsAccepted) {
        User u = user(email);
        u.activated = activated;
        u.termsAccepted = termsAccepted;
    }

    /** Issues a one-time sign-in code for a link to this account (as the server's invitation links carry it). */
    public synchronized String issueLinkCode(String email) {
        String code = Long.toHexString(random.nextLong());
        linkCodes.put(str(user(email).profile, "Id"), code);
        return code;
    }

    /** A Google account that signs in with this server auth code (what Google's sign-in hands the app). */
    public synchronized void addGoogleAccount(String serverAuthCode, String email) {
        googleAccounts.put(serverAuthCode, email);
    }

    /** Links a Google account to a stored account. */
    public synchronized void linkGoogle(String email, String serverAuthCode) {
        addGoogleAccount(serverAuthCode, email);
        user(email).googleCode = serverAuthCode;
    }

    /** The stored profile of an account (Collector fields), or null. */
    public synchronized JsonObject profile(String email) {
        User u = user(email);
        return u == null ? null : u.profile.deepCopy();
    }

    /** Serves bytes at baseUrl() + "files/" + name. */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put("/files/" + name, bytes);
    }

    public User user(String email) {
        for (User u : users) if (email != null && email.equalsIgnoreCase(str(u.profile, "Email"))) return u;
        return null;
    }

    private User newUser(String email, String password, String name, String surname) {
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
        return u;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.baseUrl());
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        byte[] file = files.get(ex.getRequestURI().getPath());
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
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

    /** The lowest app version (major, minor, build) that api/Check permits. */
    public synchronized void setMinimumVersion(int major, int minor, int build) {
        minimumVersion = new int[]{major, minor, build};
    }

    // --- handlers ---

    private JsonElement check(Req r) {
        JsonObject body = r.json();
        int[] version = {body.get("Major").getAsInt(), body.get("Minor").getAsInt(), body.get("Build").getAsInt()};
        int i = 0;
        while (i < 2 && version[i] == minimumVersion[i]) i++;
        boolean permitted = version[i] >= minimumVersion[i];
        JsonObject out = new JsonObject();
        out.addProperty("Permitted", permitted);
        out.addProperty("ErrorMessage", permitted ? null : "This version is no longer supported. Please update the app.");
        return out;
    }

    private JsonElement changeAggregator(Req r) {
        int id = Integer.parseInt(r.params.get("aggregatorId"));
        if (!r.user.aggregators.contains(id)) throw new HttpError(400, message("You do not work for this company."));
        String token = Long.toHexString(random.nextLong());
        switchTokens.put(token, new Object[]{r.user, id});
        return new JsonPrimitive(token);
    }

    private JsonElement login(Req r) {
        JsonObject body = r.json();
        Object[] change = r.rec.query.get("switchToken") == null ? null : switchTokens.remove(r.rec.query.get("switchToken"));
        if (change != null) {
            ((User) change[0]).aggregatorId = (Integer) change[1];
            return session((User) change[0]);
        }
        String name = str(body, "Email") != null ? str(body, "Email") : str(body, "Username");
        User u = user(name);
        if (str(body, "Code") != null && u != null && str(body, "Code").equals(linkCodes.remove(str(u.profile, "Id")))
                && str(u.profile, "Id").equals(str(body, "UserId"))) {
            return session(u);
        }
        if (u == null || u.password == null || !u.password.equals(str(body, "Password"))) {
            throw new HttpError(400, modelError("The user name or password is incorrect."));
        }
        if (!u.activated) throw new HttpError(401, message("Please activate your account from the e-mail we sent you."));
        return session(u);
    }

    private JsonElement googleLogin(Req r) {
        String code = str(r.json(), "OfflineAccessCode");
        for (User u : users) {
            if (code != null && code.equals(u.googleCode)) return session(u);
        }
        throw new HttpError(400, modelError("No account is linked to this Google account."));
    }

    private JsonElement register(Req r) {
        JsonObject body = r.json();
        String email = str(body, "Email");
        if (email == null || user(email) != null) throw new HttpError(400, modelError("This e-mail is already registered."));
        User u = newUser(email, str(body, "Password"), null, null);
        if (body.has("ProductId") && !body.get("ProductId").isJsonNull()) u.productId = body.get("ProductId").getAsInt();
        u.newUser = true;
        return session(u);
    }

    private JsonElement googleRegister(Req r) {
        JsonObject body = r.json();
        JsonObject data = body.has("Data") && body.get("Data").isJsonObject() ? body.getAsJsonObject("Data") : new JsonObject();
        String code = str(data, "OfflineAccessCode");
        String email = googleAccounts.get(code);
        if (email == null) throw new HttpError(400, modelError("The Google sign-in is not valid."));
        if (user(email) != null) throw new HttpError(400, modelError("This e-mail is already registered."));
        User u = newUser(email, str(body, "Password"), null, null);
        u.googleCode = code;
        u.newUser = true;
        return session(u);
    }

    private JsonObject session(User u) {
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
        t.addProperty("ProductId", u.productId);
        t.addProperty("UserId", u.profile.get("Id").getAsString());
        t.addProperty("RequiresTermsApproval", !u.termsAccepted);
        t.addProperty("RequiresAdditionalInformation", u.newUser);
        // the push registration the server keeps for this sign-in
        t.addProperty("RegistrationID", "reg-" + u.profile.get("Id").getAsString() + "-" + sessions.size());
        return t;
    }

    private JsonElement forgot(Req r) {
        String email = r.rec.query.get("username");
        if (user(email) == null) throw new HttpError(400, message("No account is registered with this e-mail."));
        resetRequests.add(email);
        return new JsonPrimitive("We have sent you an e-mail to reset your password.");
    }

    private JsonElement resendActivation(Req r) {
        String email = r.rec.query.get("username");
        if (user(email) == null) throw new HttpError(400, message("No account is registered with this e-mail."));
        activationMails.add(email);
        return new JsonPrimitive(true);
    }

    private JsonElement acceptTerms(Req r) {
        r.user.termsAccepted = true;
        return new JsonPrimitive(true);
    }

    private JsonElement sync(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("DateFormat", 1);
        o.addProperty("Prefix", "+61");
        o.addProperty("TimeZone", "AUS Eastern Standard Time");
        return o;
    }

    private JsonElement mobileStyle(Req r) {
        String id = r.rec.query.get("aggregatorId");
        JsonObject home = new JsonObject();
        home.addProperty("GoogleLogin", true);
        home.addProperty("LogoUrl", baseUrl() + "files/style/" + id + "/logo.png");
        home.addProperty("BackgroundUrl", baseUrl() + "files/style/" + id + "/background.png");
        JsonObject o = new JsonObject();
        o.addProperty("AggregatorId", id == null || id.isEmpty() ? null : Integer.valueOf(id));
        o.add("HomePage", home);
        return o;
    }

    private JsonElement products(Req r) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < PRODUCTS.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("Id", i + 1);
            p.addProperty("Name", PRODUCTS[i]);
            p.addProperty("Description", PRODUCTS[i]);
            list.add(p);
        }
        return list;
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
        JsonArray aggs = new JsonArray();
        for (int id : u.aggregators) {
            JsonObject agg = new JsonObject();
            agg.addProperty("Id", id);
            agg.addProperty("IsActive", true);
            agg.addProperty("IsCurrent", id == u.aggregatorId);
            aggs.add(agg);
        }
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

    static JsonObject modelError(String text) {
        JsonObject err = message("The request is invalid.");
        JsonObject state = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(text);
        state.add("Error", list);
        err.add("ModelState", state);
        return err;
    }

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
