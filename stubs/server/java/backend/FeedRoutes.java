// Stand-in endpoints of the app's backend for notes, comments, the activity feed and push-token registration.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FeedRoutes {

    private static final Map<BackendServer, FeedRoutes> STATE = new WeakHashMap<>();

    /** Notes by application id, comments by document id, each as the app's NoteDto / DocumentComment JSON. */
    private final Map<Integer, List<JsonObject>> notes = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
    /** Push handles registered per account e-mail (api/Account/RegisterNotification). */
    private final Map<String, String> pushHandles = new LinkedHashMap<>();
    /** Feed entries (the app's NotificationActivity JSON), newest first. */
    private final List<JsonObject> feed = new ArrayList<>();
    private final BackendServer server;
    private int nextId = 1;

    private FeedRoutes(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        FeedRoutes f = new FeedRoutes(server);
        synchronized (STATE) {
            STATE.put(server, f);
        }
        server.route("GET", "api/Applications/{applicationId}/Notes", true, r -> f.list(f.notes, r, "applicationId"));
        server.route("POST", "api/Applications/{applicationId}/Notes", true, f::addNote);
        server.route("PUT", "api/Applications/{applicationId}/Notes/{noteId}", true, f::editNote);
        server.route("DELETE", "api/Applications/{applicationId}/Notes/{noteId}", true,
                r -> new JsonPrimitive(f.notes(r).remove(f.note(r))));
        server.route("POST", "api/Account/RegisterNotification", true, f::registerPush);
        server.route("GET", "api/Activities/All", true, f::activities);
        server.route("POST", "api/Activities/{activityId}/Seen", true, r -> f.mark(r, "IsSeen"));
        server.route("POST", "api/Activities/{activityId}/Read", true, r -> f.mark(r, "IsRead"));
        server.route("GET", "api/Documents/{id}/Comments", true, r -> f.list(f.comments, r, "id"));
        server.route("POST", "api/Documents/{id}/Comments", true, f::addComment);
    }

    private static FeedRoutes of(BackendServer server) {
        synchronized (STATE) {
            return STATE.get(server);
        }
    }

    /** Stores a loan application (name and id only) as ApplicationRoutes keeps it. */
    public static void seedApplication(BackendServer server, int id, String name) {
        JsonObject app = new JsonObject();
        app.addProperty("Id", id);
        app.addProperty("Name", name);
        synchronized (server) {
            server.applications.put(id, app);
        }
    }

    /** Stores a note of the account on an application; returns its id. */
    public static int seedNote(BackendServer server, int applicationId, String email, String content, int type) {
        synchronized (server) {
            FeedRoutes f = of(server);
            JsonObject note = f.newNote(server.user(email), content, false, type);
            f.notes.computeIfAbsent(applicationId, k -> new ArrayList<>()).add(note);
            return note.get("Id").getAsInt();
        }
    }

    /** The notes stored on an application (NoteDto JSON). */
    public static List<JsonObject> notes(BackendServer server, int applicationId) {
        synchronized (server) {
            return new ArrayList<>(of(server).notes.getOrDefault(applicationId, new ArrayList<>()));
        }
    }

    /** Adds a feed entry naming an object (mobile view 1 dashboard, 2 application, 3 document, 4 comments); returns its id. */
    public static String seedActivity(BackendServer server, String actor, String verb, String caption, int mobileView,
                                      int objId, int parentId) {
        synchronized (server) {
            FeedRoutes f = of(server);
            JsonObject a = new JsonObject();
            a.addProperty("Actor", actor);
            a.addProperty("Verb", verb);
            a.addProperty("obj_caption", caption);
            a.addProperty("obj_id", objId);
            a.addProperty("parent_id", String.valueOf(parentId));
            a.addProperty("mobile_view", mobileView);
            a.addProperty("Time", Instant.now().toString());
            JsonArray list = new JsonArray();
            list.add(a);
            JsonObject entry = new JsonObject();
            entry.addProperty("Id", "act-" + f.nextId++);
            entry.addProperty("IsRead", false);
            entry.addProperty("IsSeen", false);
            entry.add("Activities", list);
            f.feed.add(0, entry);
            return entry.get("Id").getAsString();
        }
    }

    private JsonElement activities(BackendServer.Req r) {
        String size = r.rec.query.get("pageSize"), after = r.rec.query.get("id");
        int limit = size == null ? 15 : Integer.parseInt(size), unread = 0, unseen = 0, start = 0;
        for (int i = 0; i < feed.size(); i++) {
            if (!feed.get(i).get("IsRead").getAsBoolean()) unread++;
            if (!feed.get(i).get("IsSeen").getAsBoolean()) unseen++;
            if (feed.get(i).get("Id").getAsString().equals(after)) start = i + 1;
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(feed.size(), start + limit); i++) page.add(feed.get(i));
        JsonObject out = new JsonObject();
        out.add("Results", page);
        out.addProperty("Unread", unread);
        out.addProperty("Unseen", unseen);
        return out;
    }

    /** Marks an entry read, or every entry up to it (the newest first) seen. */
    private JsonElement mark(BackendServer.Req r, String flag) {
        String id = r.params.get("activityId");
        for (JsonObject e : feed) {
            if ("IsSeen".equals(flag) || e.get("Id").getAsString().equals(id)) e.addProperty(flag, true);
            if (e.get("Id").getAsString().equals(id)) return new JsonPrimitive(true);
        }
        throw new BackendServer.HttpError(404, BackendServer.message("No such activity."));
    }

    /** Stores a comment of the account on a document. */
    public static void seedComment(BackendServer server, int documentId, String email, String text) {
        synchronized (server) {
            FeedRoutes f = of(server);
            f.comments.computeIfAbsent(documentId, k -> new ArrayList<>()).add(f.newComment(server.user(email), text, true));
        }
    }

    /** The comments stored on a document (DocumentComment JSON). */
    public static List<JsonObject> comments(BackendServer server, int documentId) {
        synchronized (server) {
            return new ArrayList<>(of(server).comments.getOrDefault(documentId, new ArrayList<>()));
        }
    }

    private JsonObject newComment(BackendServer.User author, String text, boolean internal) {
        JsonObject c = new JsonObject();
        c.addProperty("Comment", text);
        c.addProperty("CreationDate", Instant.now().toString());
        c.add("CreatorCollector", author.profile.deepCopy());
        c.add("CreatorCollectorId", author.profile.get("Id"));
        c.addProperty("Type", internal ? 1 : 2);
        c.addProperty("IsInternal", internal);
        return c;
    }

    private JsonElement addComment(BackendServer.Req r) {
        JsonObject body = r.json();
        String text = BackendServer.str(body, "Comment");
        if (text == null || text.trim().isEmpty()) throw new BackendServer.HttpError(400, BackendServer.modelError("The comment is empty."));
        JsonObject c = newComment(r.user, text, body.has("IsInternal") && body.get("IsInternal").getAsBoolean());
        comments.computeIfAbsent(id(r, "id"), k -> new ArrayList<>()).add(c);
        return c;
    }

    /** The push handle registered for an account, or null. */
    public static String pushHandle(BackendServer server, String email) {
        synchronized (server) {
            return of(server).pushHandles.get(email);
        }
    }

    private JsonElement registerPush(BackendServer.Req r) {
        String handle = BackendServer.str(r.json(), "Handle");
        if (handle == null || handle.isEmpty()) throw new BackendServer.HttpError(400, BackendServer.modelError("No handle."));
        pushHandles.put(BackendServer.str(r.user.profile, "Email"), handle);
        JsonObject out = new JsonObject();
        out.addProperty("RegistrationID", "reg-" + r.user.profile.get("Id").getAsString());
        return out;
    }

    private JsonElement list(Map<Integer, List<JsonObject>> store, BackendServer.Req r, String param) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.getOrDefault(id(r, param), new ArrayList<>())) out.add(o);
        return out;
    }

    private JsonObject newNote(BackendServer.User author, String content, boolean sticky, int type) {
        JsonObject note = new JsonObject();
        note.addProperty("Id", nextId++);
        note.add("AuthorId", author.profile.get("Id"));
        note.addProperty("AuthorType", 1);
        note.addProperty("Author", BackendServer.str(author.profile, "Name") + " " + BackendServer.str(author.profile, "Surname"));
        note.addProperty("Content", content);
        note.addProperty("CreationDate", Instant.now().toString());
        note.addProperty("IsSticky", sticky);
        note.addProperty("Type", type);
        // The author may edit and delete the note: the action keys as the app reads them (blank, README)
        JsonObject actions = new JsonObject();
        actions.addProperty("", 1);
        note.add("Actions", actions);
        return note;
    }

    private JsonElement addNote(BackendServer.Req r) {
        if (!server.applications.containsKey(id(r, "applicationId"))) throw new BackendServer.HttpError(404, BackendServer.message("No such application."));
        JsonObject body = r.json();
        String content = BackendServer.str(body, "Content");
        if (content == null || content.trim().isEmpty() || !body.has("Type")) {
            throw new BackendServer.HttpError(400, BackendServer.modelError("A note needs content and a type."));
        }
        notes(r).add(newNote(r.user, content, body.has("IsSticky") && body.get("IsSticky").getAsBoolean(), body.get("Type").getAsInt()));
        return new JsonPrimitive(true);
    }

    private JsonElement editNote(BackendServer.Req r) {
        JsonObject note = note(r), body = r.json();
        note.add("Content", body.get("Content"));
        note.add("IsSticky", body.get("IsSticky"));
        return new JsonPrimitive(true);
    }

    private List<JsonObject> notes(BackendServer.Req r) {
        return notes.computeIfAbsent(id(r, "applicationId"), k -> new ArrayList<>());
    }

    private JsonObject note(BackendServer.Req r) {
        for (JsonObject n : notes(r)) if (n.get("Id").getAsInt() == id(r, "noteId")) return n;
        throw new BackendServer.HttpError(404, BackendServer.message("No such note."));
    }

    private static int id(BackendServer.Req r, String param) {
        try {
            return Integer.parseInt(r.params.get(param));
        } catch (NumberFormatException e) {
            throw new BackendServer.HttpError(400, BackendServer.message("The id is not valid."));
        }
    }
}
