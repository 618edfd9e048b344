// Stand-in for the Dropbox API server (api.dropboxapi.com, v2 files endpoints the app calls: list_folder, search,
// get_temporary_link): an HTTPS server on loopback with its own certificate, one account (its access token) and its
// folder tree in memory. The SDK reaches it through its host setting (DbxHost); file links point at a FileHost.
package cloud;

import com.dropbox.core.DbxHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class DropboxServer {
    private final HttpsServer https;
    private final HandshakeCertificates clientTrust;
    private final FileHost files;
    private final String token;
    private final Map<String, JsonObject> entries = new ConcurrentHashMap<>();
    private final Map<String, String> links = new ConcurrentHashMap<>();

    private DropboxServer(FileHost files, String token) throws IOException {
        this.files = files;
        this.token = token;
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        clientTrust = new HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate()).build();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverCerts.sslContext()));
        https.createContext("/2/files/", this::handle);
        https.start();
    }

    /** Starts the server for one account, known by its access token; file links are served by files. */
    public static DropboxServer start(FileHost files, String token) throws IOException {
        return new DropboxServer(files, token);
    }

    /** The host setting for the SDK (api, content, web and notify hosts all here). */
    public DbxHost host() {
        return new DbxHost("127.0.0.1", "127.0.0.1", "127.0.0.1", "127.0.0.1");
    }

    /**
     * An HTTP client for the SDK's requestor that trusts this server's certificate (Dropbox's own root certificates do not
     * sign it). The SDK's URLs take no port (always 443), so it connects to this server's port on the host named.
     */
    public OkHttpClient httpClient() {
        final int port = https.getAddress().getPort();
        return new OkHttpClient.Builder().sslSocketFactory(clientTrust.sslSocketFactory(), clientTrust.trustManager())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().port(port).build()).build()))
                .build();
    }

    public void folder(String path) {
        entries.put(path.toLowerCase(), metadata("folder", path));
    }

    public void file(String path, byte[] bytes) {
        JsonObject m = metadata("file", path);
        m.addProperty("client_modified", "2026-03-31T10:00:00Z");
        m.addProperty("server_modified", "2026-03-31T10:00:00Z");
        // Every file gets the same fixed modification times here, and a rev taken from the entry
        // count when it is added, where Dropbox reports each file's own times and revision.
        m.addProperty("rev", String.format("%09x", entries.size() + 1));
        m.addProperty("size", bytes.length);
        entries.put(path.toLowerCase(), m);
        links.put(path.toLowerCase(), files.put("/dropbox" + path, bytes));
    }

    public void stop() {
        https.stop(0);
    }

    private JsonObject metadata(String tag, String path) {
        JsonObject m = new JsonObject();
        m.addProperty(".tag", tag);
        m.addProperty("name", path.substring(path.lastIndexOf('/') + 1));
        m.addProperty("id", "id:" + (entries.size() + 1));
        m.addProperty("path_lower", path.toLowerCase());
        m.addProperty("path_display", path);
        return m;
    }

    private void handle(HttpExchange x) throws IOException {
        JsonObject out = new JsonObject();
        int code = 200;
        if (!("Bearer " + token).equals(x.getRequestHeaders().getFirst("Authorization"))) {
            code = 401;
            out = error("invalid_access_token", null);
        } else {
            JsonObject in = new JsonParser().parse(new InputStreamReader(x.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String path = in.get("path").getAsString().toLowerCase();
            String op = x.getRequestURI().getPath().substring("/2/files/".length());
            if (!path.isEmpty() && !entries.containsKey(path)) {
                code = 409;
                out = error("path", "not_found");
            } else if (op.equals("list_folder")) {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonObject> e : entries.entrySet()) {
                    if (e.getKey().substring(0, e.getKey().lastIndexOf('/')).equals(path)) list.add(e.getValue());
                }
                out.add("entries", list);
                out.addProperty("cursor", "cursor-" + path);
                out.addProperty("has_more", false);
            } else if (op.equals("search")) {
                JsonArray matches = new JsonArray();
                String query = in.get("query").getAsString().toLowerCase();
                for (Map.Entry<String, JsonObject> e : entries.entrySet()) {
                    if (e.getKey().startsWith(path + "/") && e.getValue().get("name").getAsString().toLowerCase().contains(query)) {
                        JsonObject match = new JsonObject();
                        JsonObject type = new JsonObject();
                        type.addProperty(".tag", "filename");
                        match.add("match_type", type);
                        match.add("metadata", e.getValue());
                        matches.add(match);
                    }
                }
                out.add("matches", matches);
                out.addProperty("more", false);
                out.addProperty("start", matches.size());
            } else if (op.equals("get_temporary_link") && links.containsKey(path)) {
                out.add("metadata", entries.get(path));
                // The link points at the FileHost and never expires, unlike Dropbox's temporary
                // links.
                out.addProperty("link", links.get(path));
            } else {
                code = 409;
                out = error("path", "not_file");
            }
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().add("Content-Type", "application/json");
        x.sendResponseHeaders(code, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    private static JsonObject error(String tag, String inner) {
        JsonObject e = new JsonObject();
        e.addProperty(".tag", tag);
        if (inner != null) {
            JsonObject i = new JsonObject();
            i.addProperty(".tag", inner);
            e.add(tag, i);
        }
        JsonObject out = new JsonObject();
        out.addProperty("error_summary", tag + "/" + (inner == null ? "" : inner + "/"));
        out.add("error", e);
        return out;
    }
}
