// Stand-in for the help desk's server (com.ralrolor.mobihelp): a loopback HTTP server with in-memory state
// (devices, users, config status, solutions, votes, tickets with notes and attachments). Paths and keys are
// the ones the client sends: its hidden strings as they are, blank ones as blanks.
package helpdesk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HelpdeskServer {

    /** A ticket: its fields as the client reads them, its notes and the names of its attachments. */
    public static final class Ticket {
        public final int id;
        public final String device, subject, description;
        public String status = "open";
        public final List<JsonObject> notes = new ArrayList<>();
        public final List<String> attachments = new ArrayList<>();

        Ticket(int id, String device, String subject, String description) {
            this.id = id;
            this.device = device;
            this.subject = subject;
            this.description = description;
        }
    }

    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Integer> votes = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Ticket> tickets = Collections.synchronizedList(new ArrayList<>());
    public final JsonArray solutions = new JsonArray();
    /** 0 = in service, 20 = account suspended, -1 = app blocked. */
    public volatile int status;
    private final ServerSocket socket;

    private HelpdeskServer(ServerSocket socket) {
        this.socket = socket;
    }

    public static HelpdeskServer start(int port) throws IOException {
        HelpdeskServer s = new HelpdeskServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        Thread t = new Thread(s::serve, "helpdesk-stand-in");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        socket.close();
    }

    /** A solution category with one folder holding one article (id, title, body, tag). */
    public synchronized void addArticle(int id, String category, String title, String body, String tag) {
        JsonObject article = new JsonObject();
        article.addProperty("id", id);
        article.addProperty("title", title);
        article.addProperty("description", body);
        article.addProperty("tag", tag);
        JsonObject c = new JsonObject();
        c.addProperty("name", category);
        c.add("articles", new JsonArray());
        c.getAsJsonArray("articles").add(article);
        JsonObject wrap = new JsonObject();
        wrap.add("", c);
        solutions.add(wrap);
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket c = socket.accept()) {
                handle(c);
            } catch (IOException e) {
                // closed, or the client went away
            }
        }
    }

    private void handle(Socket c) throws IOException {
        InputStream in = c.getInputStream();
        String line = readLine(in);
        if (line.isEmpty()) return; // a client that gave up before writing its request
        String[] first = line.split(" ");
        String method = first[0], target = first.length > 1 ? first[1] : "/";
        int length = 0;
        String type = "";
        for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
            String lower = h.toLowerCase();
            if (lower.startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
            if (lower.startsWith("content-type:")) type = h.substring(13).trim();
        }
        // Only a Content-Length body is read here. A chunked request body, which an HTTP/1.1
        // server accepts, is not read at all.
        byte[] body = new byte[length];
        new java.io.DataInputStream(in).readFully(body);
        String path = target.substring(1).split("\\?")[0];
        requests.add(method + " " + path);
        JsonElement reply = route(method, path, type, new String(body, StandardCharsets.ISO_8859_1));
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        OutputStream o = c.getOutputStream();
        o.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + out.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        o.write(out);
        o.flush();
    }

    private synchronized JsonElement route(String method, String path, String type, String body) {
        JsonObject r = new JsonObject();
        if (status == -1) {
            r.addProperty("}zq||", true);
            return r;
        }
        if (status != 0 && !path.endsWith("}zsuz")) {
            r.addProperty("{zs}", status);
            return r;
        }
        if (method.equals("POST") && (path.endsWith("}zsuz") || path.endsWith("}zp|~"))) {
            String key = UUID.randomUUID().toString();
            devices.put(key, body);
            r.addProperty("{zs}", status);
            r.addProperty("}zp|z", key);
            r.add("}zst{", new JsonObject());
            r.getAsJsonObject("}zst{").addProperty("}zs{|", false);
            r.addProperty("~\u007fsy", status == 0 ? "ok" : "suspended");
            return r;
        }
        if (method.equals("GET") && path.equals("}zst\u007f")) {
            r.addProperty("{zs}", status);
            r.add("}zst{", new JsonObject());
            r.getAsJsonObject("}zst{").addProperty("}zs{|", false);
            return r;
        }
        if (method.equals("GET") && path.isEmpty()) {
            return solutions.deepCopy();
        }
        if (method.equals("PUT")) {
            votes.merge(path, 1, Integer::sum);
            r.addProperty("", true);
            return r;
        }
        if (method.equals("POST") && path.isEmpty()) {
            Ticket t = new Ticket(tickets.size() + 1, field(body, type, 2), field(body, type, 1), field(body, type, 3));
            for (String name : body.split("filename=\"")) {
                if (name != body.split("filename=\"")[0]) t.attachments.add(name.substring(0, name.indexOf('"')));
            }
            tickets.add(t);
            r.addProperty("", true);
            r.add("", toJson(t));
            return r;
        }
        if (method.equals("POST")) {
            for (Ticket t : tickets) {
                if (path.equals(String.valueOf(t.id))) {
                    JsonObject note = new JsonObject();
                    note.addProperty("{rr", t.notes.size() + 1);
                    note.addProperty("yxuu", field(body, type, 1));
                    note.addProperty("}zw~x", "}yu");
                    t.notes.add(note);
                    r.addProperty("", true);
                    r.add("", note);
                    return r;
                }
            }
        }
        if (method.equals("GET")) {
            JsonArray all = new JsonArray();
            for (Ticket t : tickets) {
                if (path.equals(t.id + t.device)) return toJson(t);
                if (path.equals(t.device)) all.add(toJson(t));
            }
            return all;
        }
        r.addProperty("}zq|}", true);
        return r;
    }

    /** The n-th part's value of a multipart body (0-based; TicketSubmitTask's order: a constant, subject, device id,
     *  description, ...), or "" when there is none. */
    private static String field(String body, String type, int n) {
        int b = type.indexOf("boundary=");
        if (b < 0) return "";
        String[] parts = body.split("--" + type.substring(b + 9));
        if (parts.length <= n + 1) return "";
        String p = parts[n + 1];
        int start = p.indexOf("\r\n\r\n");
        return start < 0 ? "" : p.substring(start + 4).replaceAll("\r\n$", "");
    }

    private static JsonObject toJson(Ticket t) {
        JsonObject o = new JsonObject();
        o.addProperty("}zp~s", t.id);
        o.addProperty("~\u007fsy", t.status);
        o.addProperty("}zw~|", t.subject);
        o.addProperty("\u007f}pu", t.description);
        JsonArray notes = new JsonArray();
        for (JsonObject n : t.notes) {
            JsonObject w = new JsonObject();
            w.add("}zpy~", n);
            notes.add(w);
        }
        o.add("", notes);
        JsonObject w = new JsonObject();
        w.add("", o);
        return w;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) {
            if (ch != '\r') b.write(ch);
        }
        return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    public static void main(String[] args) throws Exception {
        HelpdeskServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("help-desk stand-in on " + s.url());
        Thread.currentThread().join();
    }
}
