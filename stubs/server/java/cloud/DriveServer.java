// Stand-in for the Google Drive API server (www.googleapis.com, drive/v3: files list and get, file content by
// alt=media, teamdrives list): a loopback HTTP server with one account (its OAuth access token) and its folders, files
// and team drives in memory. The real Drive client reaches it through its root URL (rootUrl()).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DriveServer {
    private static final Pattern TERM = Pattern.compile(
            "\\s*(?:'([^']*)' in parents|name contains '([^']*)'|trashed\\s*=\\s*false)\\s*", Pattern.CASE_INSENSITIVE);
    private final HttpServer http;
    private final String token;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private final Map<String, byte[]> contents = new ConcurrentHashMap<>();
    private final JsonArray teamDrives = new JsonArray();
    /** Content downloads (alt=media) per file id. */
    public final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    private DriveServer(String token) throws IOException {
        this.token = token;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/drive/v3/", this::handle);
        http.start();
    }

    /** Starts the server for one account, known by its access token. */
    public static DriveServer start(String token) throws IOException {
        return new DriveServer(token);
    }

    /** The root URL for the Drive client (its service path drive/v3/ follows). */
    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Adds a folder under parent ("root" for My Drive); returns its id. */
    public String folder(String name, String parent) {
        return add(name, "application/vnd.google-apps.folder", parent);
    }

    /** Adds a file with its bytes under parent; returns its id. */
    public synchronized String file(String name, String mimeType, byte[] bytes, String parent) {
        String id = add(name, mimeType, parent);
        files.get(id).addProperty("size", String.valueOf(bytes.length));
        contents.put(id, bytes);
        return id;
    }

    public synchronized void teamDrive(String name) {
        JsonObject d = new JsonObject();
        d.addProperty("kind", "drive#teamDrive");
        d.addProperty("id", "0A" + (teamDrives.size() + 1));
        d.addProperty("name", name);
        teamDrives.add(d);
    }

    /** The file's content link; the backend reads it with the account's token. */
    public String contentLink(String id) {
        return rootUrl() + "drive/v3/files/" + id + "?alt=media";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized String add(String name, String mimeType, String parent) {
        JsonObject f = new JsonObject();
        String id = "1d" + (files.size() + 1);
        f.addProperty("kind", "drive#file");
        f.addProperty("id", id);
        f.addProperty("name", name);
        f.addProperty("mimeType", mimeType);
        JsonArray parents = new JsonArray();
        parents.add(parent);
        f.add("parents", parents);
        files.put(id, f);
        return id;
    }

    private void handle(HttpExchange x) throws IOException {
        Map<String, String> q = query(x.getRequestURI().getRawQuery());
        String path = x.getRequestURI().getPath().substring("/drive/v3/".length());
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (!("Bearer " + token).equals(auth)) {
            send(x, 401, error(401, "authError", "Invalid Credentials"));
        } else if (path.equals("teamdrives")) {
            JsonObject out = new JsonObject();
            out.addProperty("kind", "drive#teamDriveList");
            synchronized (this) {
                out.add("teamDrives", teamDrives.deepCopy());
            }
            send(x, 200, out);
        } else if (path.equals("files")) {
            list(x, q);
        } else if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
            String id = path.substring(6);
            if (!"media".equals(q.get("alt"))) {
                // The whole stored object is sent, parents and size included, and any fields
                // parameter is ignored; Drive by default answers files.get with only a few basic
                // fields such as kind, id, name and mimeType.
                send(x, 200, files.get(id));
            } else if (contents.containsKey(id)) {
                downloads.merge(id, 1, Integer::sum);
                byte[] body = contents.get(id);
                x.getResponseHeaders().add("Content-Type", files.get(id).get("mimeType").getAsString());
                x.sendResponseHeaders(200, body.length);
                try (OutputStream o = x.getResponseBody()) {
                    o.write(body);
                }
            } else {
                send(x, 403, error(403, "fileNotDownloadable", "Only files with binary content can be downloaded."));
            }
        } else {
            send(x, 404, error(404, "notFound", "File not found: " + path + "."));
        }
    }

    /** files.list: q holds terms joined by "and" ('id' in parents, name contains 'x', trashed = false); pageSize/pageToken page it. */
    private void list(HttpExchange x, Map<String, String> q) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        synchronized (this) {
            found.addAll(files.values());
        }
        for (String term : q.containsKey("q") ? q.get("q").split("(?i)\\s+and\\s+") : new String[0]) {
            Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                send(x, 400, error(400, "invalid", "Invalid Value"));
                return;
            }
            // Any term other than these three is refused with 400, where Drive accepts many more
            // query terms. "name contains" here is a case-insensitive substring test, so 'World'
            // finds "HelloWorld", while Drive matches only the prefixes of words in a name.
            // "trashed = false" is accepted but removes nothing, since no file here is ever
            // trashed.
            found.removeIf(f -> m.group(1) != null && !f.getAsJsonArray("parents").get(0).getAsString().equals(m.group(1))
                    || m.group(2) != null && !f.get("name").getAsString().toLowerCase().contains(m.group(2).toLowerCase()));
        }
        int size = q.containsKey("pageSize") ? Math.max(1, Math.min(1000, Integer.parseInt(q.get("pageSize")))) : 100;
        // The page token is a plain start index into the filtered list (pageSize 2 gives token
        // "2", then "4"), unlike Drive's opaque tokens.
        int from = q.containsKey("pageToken") ? Integer.parseInt(q.get("pageToken")) : 0;
        JsonObject out = new JsonObject();
        out.addProperty("kind", "drive#fileList");
        out.addProperty("incompleteSearch", false);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) page.add(found.get(i));
        out.add("files", page);
        if (from + size < found.size()) out.addProperty("nextPageToken", String.valueOf(from + size));
        send(x, 200, out);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(p.substring(0, eq), "UTF-8"), URLDecoder.decode(p.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static JsonObject error(int code, String reason, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("domain", "global");
        e.addProperty("reason", reason);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject inner = new JsonObject();
        inner.add("errors", errors);
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", inner);
        return out;
    }

    private static void send(HttpExchange x, int code, JsonObject out) throws IOException {
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        x.sendResponseHeaders(code, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }
}
