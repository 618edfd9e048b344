// Stand-in endpoints of the app's backend for creating, viewing and changing loan applications (issues 22, 23).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class ApplicationRoutes {

    private ApplicationRoutes() {
    }

    static void register(BackendServer server) {
        server.route("POST", "api/Applications/V2", true, r -> create(server, r));
        server.route("GET", "api/Applications/{id}/V2", true, r -> find(server, r.params.get("id")).deepCopy());
        server.route("PUT", "api/Applications/Delete", true, r -> delete(server, r));
        server.route("PUT", "api/Applications/{id}/V2", true, r -> update(server, r));
        server.route("PUT", "api/Applications/{id}/Watch", true, r -> watch(server, r, true));
        server.route("PUT", "api/Applications/{id}/Unwatch", true, r -> watch(server, r, false));
        server.route("PUT", "api/Applications/{id}/Status", true, r -> status(server, r));
        server.route("GET", "api/Applications/{id}/Lodgement", true, r -> lodgement(server, r));
        server.route("PUT", "api/Applications/{id}/Lodgement", true, r -> lodge(server, r));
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

    /** Replaces the application's fields with the edited copy (keeping id, owner and watch); publishing ends the draft. */
    private static JsonElement update(BackendServer server, BackendServer.Req r) {
        JsonObject app = find(server, r.params.get("id"));
        JsonObject edited = r.json();
        for (String k : new String[] {"Id", "OwnerId", "IsWatcher", "IsDraft", "Lodgement"}) edited.remove(k);
        for (String k : edited.keySet()) app.add(k, edited.get(k));
        if (Boolean.parseBoolean(r.rec.query.get("publish"))) app.addProperty("IsDraft", false);
        app.addProperty("BypassStakeholderNotifications", Boolean.parseBoolean(r.rec.query.get("bypassStakeholderNotifications")));
        return new JsonPrimitive(true);
    }

    /** Removes the listed applications; an unknown id is refused before any is removed. */
    private static JsonElement delete(BackendServer server, BackendServer.Req r) {
        JsonArray ids = r.json().getAsJsonArray("ApplicationIds");
        for (JsonElement id : ids) find(server, id.getAsString());
        for (JsonElement id : ids) server.applications.remove(id.getAsInt());
        return new JsonPrimitive(true);
    }

    private static JsonElement watch(BackendServer server, BackendServer.Req r, boolean on) {
        find(server, r.params.get("id")).addProperty("IsWatcher", on);
        return new JsonPrimitive(true);
    }

    /** Moves the application along one of its transitions to the asked status (any status when forced). */
    private static JsonElement status(BackendServer server, BackendServer.Req r) {
        JsonObject app = find(server, r.params.get("id"));
        int to = r.json().get("FinalStatusId").getAsInt();
        JsonObject target = null;
        if (app.has("StatusTransitions")) {
            for (JsonElement t : app.getAsJsonArray("StatusTransitions")) {
                JsonObject s = t.getAsJsonObject().getAsJsonObject("ApplicationStatusTo");
                if (s != null && s.get("Id").getAsInt() == to) target = s;
            }
        }
        if (target == null && Boolean.parseBoolean(r.rec.query.get("isForce"))) {
            target = new JsonObject();
            target.addProperty("Id", to);
            target.addProperty("Name", "Status " + to);
        }
        if (target == null) throw new BackendServer.HttpError(400, BackendServer.message("No transition to status " + to + "."));
        app.addProperty("ApplicationStatusId", to);
        app.addProperty("ApplicationStatus", target.get("Name").getAsString());
        return target.deepCopy();
    }

    /** The application's stored lodgement, or a new one (id 0) with its reference; with the application's stakeholders. */
    private static JsonElement lodgement(BackendServer server, BackendServer.Req r) {
        JsonObject app = find(server, r.params.get("id"));
        JsonObject l;
        if (app.has("Lodgement")) {
            l = app.getAsJsonObject("Lodgement").deepCopy();
        } else {
            l = new JsonObject();
            l.addProperty("Id", 0);
            l.add("ReferenceNumber", app.get("ReferenceNumber"));
            l.addProperty("IsRecipientEmailManual", false);
            l.add("LodgedDocuments", new JsonArray());
        }
        JsonObject application = new JsonObject();
        application.add("Id", app.get("Id"));
        application.add("StakeholderApplications", app.has("StakeholderApplications") ? app.get("StakeholderApplications") : new JsonArray());
        l.add("Application", application);
        return l;
    }

    /** Saves (status 1) or submits (status 2) the application's lodgement with the documents to lodge; returns its id. */
    private static JsonElement lodge(BackendServer server, BackendServer.Req r) {
        JsonObject app = find(server, r.params.get("id"));
        JsonObject m = r.json();
        JsonObject l = new JsonObject();
        l.addProperty("Id", app.has("Lodgement") ? app.getAsJsonObject("Lodgement").get("Id").getAsInt() : app.get("Id").getAsInt());
        for (String k : new String[] {"ReferenceNumber", "Comment", "Subject", "DocumentThreshold", "IsExportAsPDF", "LodgementStatus"}) {
            if (m.has(k)) l.add(k, m.get(k));
        }
        boolean manual = m.has("RecipientEmailManual") && !m.get("RecipientEmailManual").isJsonNull();
        l.addProperty("IsRecipientEmailManual", manual);
        if (manual) l.add("RecipientEmail", m.get("RecipientEmailManual"));
        if (m.has("LodgementPlatformId")) l.add("LodgmentPlatformId", m.get("LodgementPlatformId"));
        JsonArray docs = new JsonArray();
        if (m.has("DocumentsToLodge")) {
            for (JsonElement d : m.getAsJsonArray("DocumentsToLodge")) {
                JsonObject doc = new JsonObject();
                doc.add("DocumentId", d);
                JsonArray one = new JsonArray();
                one.add(doc);
                JsonObject lodged = new JsonObject();
                lodged.addProperty("IsSelectedForLodgement", true);
                lodged.add("DocumentGroupDocuments", one);
                docs.add(lodged);
            }
        }
        l.add("LodgedDocuments", docs);
        app.add("Lodgement", l);
        return l.get("Id");
    }

    /** Stores an application as the app posts it, a draft if it says so (for tests that begin at an existing one); returns its id. */
    public static synchronized int add(BackendServer server, JsonObject posted, int ownerId) {
        int id = server.applications.size() + 1;
        JsonObject app = posted.deepCopy();
        app.addProperty("Id", id);
        app.addProperty("OwnerId", ownerId);
        app.addProperty("IsDraft", posted.has("IsDraft") && posted.get("IsDraft").getAsBoolean());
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
