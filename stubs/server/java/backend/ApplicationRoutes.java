// Stand-in endpoints of the app's backend for creating, viewing and changing loan applications (issues 22, 23).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class ApplicationRoutes {

    private ApplicationRoutes() {
    }

    static void register(BackendServer server) {
        server.route("POST", "api/Applications/V2", true, r -> create(server, r));
        server.route("GET", "api/Applications/{id}/V2", true, r -> find(server, r.params.get("id")).deepCopy());
        server.route("PUT", "api/Applications/{id}/Watch", true, r -> watch(server, r, true));
        server.route("PUT", "api/Applications/{id}/Unwatch", true, r -> watch(server, r, false));
    }

    /** Stores a new application as posted, with its owner (the given collector, else the caller) and draft flag. */
    private static JsonElement create(BackendServer server, BackendServer.Req r) {
        JsonObject app = r.json();
        if (!app.has("Stakeholders") || app.getAsJsonArray("Stakeholders").size() == 0) {
            throw new BackendServer.HttpError(400, BackendServer.modelError("An application needs a primary stakeholder."));
        }
        int id = server.applications.size() + 1;
        String owner = r.rec.query.get("ownerId");
        app.addProperty("Id", id);
        app.addProperty("OwnerId", owner == null || owner.isEmpty() ? r.user.profile.get("Id").getAsInt() : Integer.parseInt(owner));
        app.addProperty("IsDraft", Boolean.parseBoolean(r.rec.query.get("isDraft")));
        app.addProperty("IsWatcher", false);
        server.applications.put(id, app);
        return new JsonPrimitive(id);
    }

    private static JsonObject find(BackendServer server, String id) {
        JsonObject app = server.applications.get(Integer.valueOf(id));
        if (app == null) throw new BackendServer.HttpError(404, BackendServer.message("No application " + id + "."));
        return app;
    }

    private static JsonElement watch(BackendServer server, BackendServer.Req r, boolean on) {
        find(server, r.params.get("id")).addProperty("IsWatcher", on);
        return new JsonPrimitive(true);
    }

    /** Stores an application as the app posts it (for tests that begin at an existing one); returns its id. */
    public static synchronized int add(BackendServer server, JsonObject posted, int ownerId) {
        int id = server.applications.size() + 1;
        JsonObject app = posted.deepCopy();
        app.addProperty("Id", id);
        app.addProperty("OwnerId", ownerId);
        app.addProperty("IsDraft", false);
        app.addProperty("IsWatcher", false);
        server.applications.put(id, app);
        return id;
    }

    /** The stored application with this id (a copy), or null: for tests. */
    public static JsonObject stored(BackendServer server, int id) {
        JsonObject app = server.applications.get(id);
        return app == null ? null : app.deepCopy();
    }
}
