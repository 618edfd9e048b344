// Stand-in endpoints of the app's backend for sending out documents of an existing application: the
// company's out documents (seeded by tests), what each stakeholder of a stored application can be sent, and the
// documents sent, kept on the stored application's stakeholders ("OutDocuments").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class OutDocumentRoutes {

    /** The company's out documents per running stand-in, in the order they were added. */
    private static final Map<BackendServer, List<JsonObject>> DOCUMENTS = new WeakHashMap<>();

    private OutDocumentRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/Applications/{id}/OutDocument", true, r -> list(server, r));
        server.route("GET", "api/Applications/{id}/OutDocument/ESign", true, r -> {
            app(server, r);
            JsonArray list = new JsonArray();
            for (JsonObject d : documents(server)) {
                if (d.get("IsEsign").getAsBoolean() || !"true".equals(r.rec.query.get("onlyESign"))) {
                    JsonObject dto = new JsonObject();
                    for (String k : new String[] {"Id", "Name", "Comment"}) dto.add(k, d.get(k));
                    list.add(dto);
                }
            }
            return list;
        });
        server.route("POST", "api/Applications/{id}/OutDocument", true, r -> send(server, r));
    }

    private static JsonObject app(BackendServer server, BackendServer.Req r) {
        JsonObject app = server.applications.get(Integer.valueOf(r.params.get("id")));
        if (app == null) throw new BackendServer.HttpError(404, BackendServer.message("No application " + r.params.get("id") + "."));
        return app;
    }

    /**
     * Per stakeholder, the out documents of its type, each marked selected once sent to it; Type 2 while nothing has
     * been sent to the stakeholder yet (the app then offers every document), else 1.
     */
    private static JsonObject list(BackendServer server, BackendServer.Req r) {
        JsonArray models = new JsonArray();
        synchronized (server) {
            for (JsonElement e : app(server, r).getAsJsonArray("Stakeholders")) {
                JsonObject s = e.getAsJsonObject();
                JsonArray sent = s.has("OutDocuments") ? s.getAsJsonArray("OutDocuments") : new JsonArray();
                JsonObject m = new JsonObject();
                m.add("StakeholderApplicationId", s.get("StakeholderApplicationId"));
                m.add("StakeholderId", s.get("Id"));
                m.addProperty("NameSurname", s.get("Name").getAsString() + " " + s.get("Surname").getAsString());
                m.addProperty("Type", sent.size() == 0 ? 2 : 1);
                JsonArray docs = new JsonArray();
                for (JsonObject d : documents(server)) {
                    JsonArray types = d.getAsJsonArray("StakeholderTypeIds");
                    if (types.size() > 0 && !types.contains(s.get("StakeholderTypeId"))) continue;
                    JsonObject o = new JsonObject();
                    o.add("OutDocumentId", d.get("Id"));
                    o.add("Name", d.get("Name"));
                    o.add("Comment", d.get("Comment"));
                    o.addProperty("IsSelected", find(sent, d.get("Id").getAsInt()) != null);
                    o.add("IsEsign", d.get("IsEsign"));
                    docs.add(o);
                }
                m.add("OutDocuments", docs);
                models.add(m);
            }
        }
        JsonObject result = new JsonObject();
        result.add("Models", models);
        return result;
    }

    /** Adds the posted documents to each named stakeholder with the model's comment; unknown ids are refused first. */
    private static JsonElement send(BackendServer server, BackendServer.Req r) {
        JsonObject body = r.json();
        synchronized (server) {
            JsonArray stakeholders = app(server, r).getAsJsonArray("Stakeholders");
            List<JsonObject[]> adds = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("Models")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject s = null;
                for (JsonElement c : stakeholders) {
                    if (c.getAsJsonObject().get("StakeholderApplicationId").equals(m.get("StakeholderApplicationId"))) s = c.getAsJsonObject();
                }
                if (s == null) throw new BackendServer.HttpError(400, BackendServer.message("No stakeholder " + m.get("StakeholderApplicationId") + "."));
                for (JsonElement o : m.getAsJsonArray("OutDocuments")) {
                    JsonObject d = find(documents(server), o.getAsJsonObject().get("OutDocumentId").getAsInt());
                    if (d == null) throw new BackendServer.HttpError(400, BackendServer.message("No out document " + o.getAsJsonObject().get("OutDocumentId") + "."));
                    JsonObject sent = new JsonObject();
                    sent.add("Id", d.get("Id"));
                    sent.add("Name", d.get("Name"));
                    sent.add("Comment", m.get("Comment"));
                    sent.add("IsEsign", body.get("ApplyESign"));
                    sent.add("AttachToEmail", body.get("AttachToEmail"));
                    adds.add(new JsonObject[] {s, sent});
                }
            }
            for (JsonObject[] a : adds) {
                if (!a[0].has("OutDocuments")) a[0].add("OutDocuments", new JsonArray());
                a[0].getAsJsonArray("OutDocuments").add(a[1]);
            }
        }
        return new JsonPrimitive(true);
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, int id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static synchronized List<JsonObject> documents(BackendServer server) {
        return new ArrayList<>(DOCUMENTS.computeIfAbsent(server, s -> new ArrayList<>()));
    }

    /** Adds a company out document for these stakeholder types (none: every type), e-sign or not; returns its id (from 1 up). */
    public static synchronized int addOutDocument(BackendServer server, String name, boolean esign, int... typeIds) {
        List<JsonObject> docs = DOCUMENTS.computeIfAbsent(server, s -> new ArrayList<>());
        JsonObject d = new JsonObject();
        d.addProperty("Id", docs.size() + 1);
        d.addProperty("Name", name);
        d.addProperty("Comment", "");
        d.addProperty("IsEsign", esign);
        d.addProperty("AddByDefault", false);
        d.addProperty("IsCustom", false);
        JsonArray types = new JsonArray();
        for (int t : typeIds) types.add(t);
        d.add("StakeholderTypeIds", types);
        docs.add(d);
        return docs.size();
    }
}
