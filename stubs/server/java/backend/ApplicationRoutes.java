// Stand-in endpoints of the app's backend for creating, viewing and changing loan applications:
// document groups, notification settings, owner and sharing of a stored application included.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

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
        server.route("PUT", "api/DocumentGroups/{id}/Complete", true, r -> groupStatus(server, r, "Complete"));
        server.route("PUT", "api/DocumentGroups/{id}/Incomplete", true, r -> groupStatus(server, r, "Incomplete"));
        server.route("GET", "api/Applications/{id}/Settings", true, r -> settings(find(server, r.params.get("id"))).deepCopy());
        server.route("POST", "api/Applications/{id}/Settings", true, r -> editSettings(server, r));
        server.route("PUT", "api/Applications/{id}/Reallocate", true, r -> reallocate(server, r));
        server.route("GET", "api/Applications/{id}/Collectors", true, r -> sharing(server, r));
        server.route("POST", "api/Applications/{id}/Collectors", true, r -> share(server, r));
    }

    /** Marks a document group of a stored application (a stakeholder's or a company's) complete or incomplete. */
    private static JsonElement groupStatus(BackendServer server, BackendServer.Req r, String status) {
        synchronized (server) {
            for (JsonObject app : server.applications.values()) {
                for (JsonElement sh : array(app, "Stakeholders")) {
                    List<JsonElement> groups = new ArrayList<>();
                    array(sh.getAsJsonObject(), "DocumentGroups").forEach(groups::add);
                    for (JsonElement c : array(sh.getAsJsonObject(), "Companies")) array(c.getAsJsonObject(), "DocumentGroups").forEach(groups::add);
                    for (JsonElement g : groups) {
                        if (g.getAsJsonObject().has("Id") && g.getAsJsonObject().get("Id").getAsString().equals(r.params.get("id"))) {
                            g.getAsJsonObject().addProperty("DocumentGroupStatus", status);
                            return g.deepCopy();
                        }
                    }
                }
            }
        }
        throw new BackendServer.HttpError(404, BackendServer.message("No document group " + r.params.get("id") + "."));
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The application's notification settings (key, value, description), kept on the application. */
    private static JsonArray settings(JsonObject app) {
        if (!app.has("Settings") || !app.get("Settings").isJsonArray()) app.add("Settings", new JsonArray());
        return app.getAsJsonArray("Settings");
    }

    /** Sets each posted key's value on the application's settings (a new key is added); returns them all. */
    private static JsonElement editSettings(BackendServer server, BackendServer.Req r) {
        JsonArray stored = settings(find(server, r.params.get("id")));
        for (JsonElement e : JsonParser.parseString(r.rec.body).getAsJsonArray()) {
            JsonObject posted = e.getAsJsonObject();
            JsonObject match = null;
            for (JsonElement s : stored) {
                if (s.getAsJsonObject().get("Key").getAsString().equalsIgnoreCase(posted.get("Key").getAsString())) match = s.getAsJsonObject();
            }
            if (match == null) stored.add(posted);
            else match.add("Value", posted.get("Value"));
        }
        return stored.deepCopy();
    }

    /** An entry of the application's collectors for this account (CollectorApplicationDto). */
    private static JsonObject collectorEntry(JsonObject profile) {
        JsonObject c = new JsonObject();
        c.add("Id", profile.get("Id"));
        c.add("Email", profile.get("Email"));
        c.addProperty("NameSurname", profile.get("Name").getAsString() + " " + profile.get("Surname").getAsString());
        c.addProperty("IsOwner", false);
        c.addProperty("IsCreator", false);
        return c;
    }

    /** Makes another collector of the caller's company the owner; the others stay unless asked to be removed. */
    private static JsonElement reallocate(BackendServer server, BackendServer.Req r) {
        JsonObject app = find(server, r.params.get("id"));
        JsonObject m = r.json();
        int to = m.get("RecipientCollectorId").getAsInt();
        BackendServer.User recipient = null;
        for (BackendServer.User u : WizardRoutes.colleagues(server, r.user)) {
            if (u.profile.get("Id").getAsInt() == to) recipient = u;
        }
        if (recipient == null) throw new BackendServer.HttpError(400, BackendServer.message("No active collector " + to + "."));
        boolean removeOthers = m.has("RemoveOtherCollectors") && m.get("RemoveOtherCollectors").getAsBoolean();
        JsonArray kept = new JsonArray();
        JsonObject owner = null;
        for (JsonElement c : array(app, "Collectors")) {
            JsonObject co = c.getAsJsonObject();
            boolean isRecipient = co.has("Id") && !co.get("Id").isJsonNull() && co.get("Id").getAsInt() == to;
            co.addProperty("IsOwner", isRecipient);
            if (isRecipient) owner = co;
            if (isRecipient || !removeOthers) kept.add(co);
        }
        if (owner == null) {
            owner = collectorEntry(recipient.profile);
            owner.addProperty("IsOwner", true);
            kept.add(owner);
        }
        app.add("Collectors", kept);
        app.addProperty("OwnerId", to);
        app.add("OwnerNameSurname", owner.get("NameSurname"));
        return new JsonPrimitive(true);
    }

    /** The caller's colleagues (active collectors of the company but the caller), each marked if the application is shared with them. */
    private static JsonElement sharing(BackendServer server, BackendServer.Req r) {
        JsonObject app = find(server, r.params.get("id"));
        JsonArray models = new JsonArray();
        for (BackendServer.User u : WizardRoutes.colleagues(server, r.user)) {
            if (u == r.user) continue;
            JsonObject ca = new JsonObject();
            ca.add("ApplicationId", app.get("Id"));
            ca.add("CollectorId", u.profile.get("Id"));
            ca.add("Collector", u.profile.deepCopy());
            JsonObject model = new JsonObject();
            model.addProperty("IsSelected", indexOf(app, u.profile.get("Email").getAsString()) >= 0);
            model.add("CollectorApplication", ca);
            models.add(model);
        }
        JsonObject result = new JsonObject();
        result.add("models", models);
        return result;
    }

    private static boolean isOwner(JsonObject collector) {
        return collector.has("IsOwner") && collector.get("IsOwner").getAsBoolean();
    }

    private static int indexOf(JsonObject app, String email) {
        JsonArray collectors = array(app, "Collectors");
        for (int i = 0; i < collectors.size(); i++) {
            JsonObject c = collectors.get(i).getAsJsonObject();
            if (c.has("Email") && c.get("Email").getAsString().equalsIgnoreCase(email)) return i;
        }
        return -1;
    }

    /** Shares the application with the selected collectors (a new contact by its e-mail) and stops sharing with the others but the owner. */
    private static JsonElement share(BackendServer server, BackendServer.Req r) {
        JsonObject app = find(server, r.params.get("id"));
        if (!app.has("Collectors")) app.add("Collectors", new JsonArray());
        for (JsonElement e : array(r.json(), "models")) {
            JsonObject model = e.getAsJsonObject();
            JsonObject collector = model.getAsJsonObject("CollectorApplication").getAsJsonObject("Collector");
            String email = collector.get("Email").getAsString();
            int at = indexOf(app, email);
            boolean selected = model.has("IsSelected") && model.get("IsSelected").getAsBoolean();
            if (selected && at < 0) {
                JsonObject profile = collector.deepCopy();
                if (!profile.has("Id")) profile.add("Id", JsonNull.INSTANCE);
                app.getAsJsonArray("Collectors").add(collectorEntry(profile));
            } else if (!selected && at >= 0 && !isOwner(app.getAsJsonArray("Collectors").get(at).getAsJsonObject())) {
                app.getAsJsonArray("Collectors").remove(at);
            }
        }
        return new JsonPrimitive(true);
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
