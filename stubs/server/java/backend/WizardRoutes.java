// Stand-in endpoints of the app's backend for the new-application wizard's steps (template sets, templates, owners and
// colleagues to share with, out documents).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class WizardRoutes {

    /** Document (template) sets per running stand-in, in the order they were added. */
    private static final Map<BackendServer, List<JsonObject>> SETS = new WeakHashMap<>();

    /** Templates outside any set (the aggregator's library) and out documents, per running stand-in. */
    private static final Map<BackendServer, List<JsonObject>> TEMPLATES = new WeakHashMap<>();

    private WizardRoutes() {
    }

    static void register(BackendServer server) {
        server.route("GET", "api/TemplateSets/Dto", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject set : sets(server)) {
                if (forType(set, r.rec.query.get("StakeholderTypeId"))) {
                    JsonObject row = set.deepCopy();
                    row.remove("TemplateGroupDtos");
                    list.add(row);
                }
            }
            return list;
        });
        server.route("GET", "api/Aggregators/Me/Collectors/Dto/V2", true, r -> collectors(server, r));
        server.route("GET", "api/TemplateSets/{id}/Dto", true, r -> {
            for (JsonObject set : sets(server)) {
                if (set.get("Id").getAsString().equals(r.params.get("id")) && forType(set, r.rec.query.get("StakeholderTypeId"))) {
                    return set.deepCopy();
                }
            }
            throw new BackendServer.HttpError(404, BackendServer.message("No template set " + r.params.get("id") + "."));
        });
        server.route("GET", "api/Templates/Dto", true, r -> {
            // the library's templates and those of the sets, for the stakeholder type; only custom ones when asked
            JsonArray list = new JsonArray();
            List<JsonObject> all = new ArrayList<>(list(TEMPLATES, server));
            for (JsonObject set : sets(server)) {
                if (!forType(set, r.rec.query.get("StakeholderTypeId"))) continue;
                for (JsonElement g : set.getAsJsonArray("TemplateGroupDtos")) {
                    for (JsonElement t : g.getAsJsonObject().getAsJsonArray("TemplateDtos")) all.add(t.getAsJsonObject());
                }
            }
            for (JsonObject t : all) {
                boolean custom = t.has("IsCustom") && t.get("IsCustom").getAsBoolean();
                if ((custom || !"true".equals(r.rec.query.get("onlyCustom"))) && (!t.has("StakeholderTypeIds") || forType(t, r.rec.query.get("StakeholderTypeId")))) {
                    list.add(t.deepCopy());
                }
            }
            return list;
        });
        server.route("GET", "api/OutDocuments", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : OutDocumentRoutes.documents(server)) {
                if (!"true".equals(r.rec.query.get("onlyCustom")) || d.get("IsCustom").getAsBoolean()) list.add(d.deepCopy());
            }
            return list;
        });
    }

    /** The active collectors of this account's company (aggregator), the account among them. */
    static List<BackendServer.User> colleagues(BackendServer server, BackendServer.User of) {
        List<BackendServer.User> list = new ArrayList<>();
        synchronized (server) {
            for (BackendServer.User u : server.users) {
                if (u.aggregatorId == of.aggregatorId && u.activated) list.add(u);
            }
        }
        return list;
    }

    /** The caller's aggregator's active collectors (without the caller when asked), as one page. */
    private static JsonObject collectors(BackendServer server, BackendServer.Req r) {
        JsonArray list = new JsonArray();
        for (BackendServer.User u : colleagues(server, r.user)) {
            if (!(u == r.user && "true".equals(r.rec.query.get("excludeCurrentUser")))) {
                JsonObject row = u.profile.deepCopy();
                if (!row.has("IsSharedByDefault")) row.addProperty("IsSharedByDefault", false);
                list.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("TotalCount", list.size());
        page.addProperty("TotalPages", 1);
        page.addProperty("Dlt", 0);
        page.add("Collectors", list);
        return page;
    }

    private static synchronized List<JsonObject> sets(BackendServer server) {
        return new ArrayList<>(SETS.computeIfAbsent(server, s -> new ArrayList<>()));
    }

    private static synchronized List<JsonObject> list(Map<BackendServer, List<JsonObject>> store, BackendServer server) {
        return new ArrayList<>(store.computeIfAbsent(server, s -> new ArrayList<>()));
    }

    /** Adds a template to the aggregator's library (custom or not, for these stakeholder types); returns its id (1000 up). */
    public static synchronized int addTemplate(BackendServer server, String name, boolean custom, int... typeIds) {
        List<JsonObject> templates = TEMPLATES.computeIfAbsent(server, s -> new ArrayList<>());
        JsonObject t = new JsonObject();
        t.addProperty("Id", 1000 + templates.size());
        t.addProperty("Name", name);
        t.addProperty("Description", name);
        t.addProperty("IsCustom", custom);
        JsonArray types = new JsonArray();
        for (int id : typeIds) types.add(id);
        t.add("StakeholderTypeIds", types);
        templates.add(t);
        return t.get("Id").getAsInt();
    }

    /** Marks the account's collector as shared with by default on new applications. */
    public static void setSharedByDefault(BackendServer server, String email) {
        synchronized (server) {
            for (BackendServer.User u : server.users) {
                if (u.profile.get("Email").getAsString().equals(email)) u.profile.addProperty("IsSharedByDefault", true);
            }
        }
    }

    /** Adds a company out document (a form sent to the uploaders) for every stakeholder type; returns its id. */
    public static int addOutDocument(BackendServer server, String name, boolean addByDefault) {
        int id = OutDocumentRoutes.addOutDocument(server, name, false);
        OutDocumentRoutes.documents(server).get(id - 1).addProperty("AddByDefault", addByDefault);
        return id;
    }

    private static boolean forType(JsonObject set, String typeId) {
        for (JsonElement id : set.getAsJsonArray("StakeholderTypeIds")) {
            if (id.getAsString().equals(typeId)) return true;
        }
        return false;
    }

    /**
     * Adds a document set for these stakeholder types with one group holding the named templates (ids from 1 up,
     * group id 10 * set id); returns the set's id.
     */
    public static synchronized int addTemplateSet(BackendServer server, String name, String groupName, int[] typeIds, String... templates) {
        List<JsonObject> sets = SETS.computeIfAbsent(server, s -> new ArrayList<>());
        int id = sets.size() + 1;
        JsonObject set = new JsonObject();
        set.addProperty("Id", id);
        set.addProperty("Name", name);
        set.addProperty("WelcomeMessage", "Welcome to " + name);
        JsonArray types = new JsonArray();
        for (int t : typeIds) types.add(t);
        set.add("StakeholderTypeIds", types);
        JsonObject group = new JsonObject();
        group.addProperty("Id", 10 * id);
        group.addProperty("Name", groupName);
        group.addProperty("Description", groupName);
        group.addProperty("IsDefaultSelected", true);
        group.addProperty("IsMandatory", false);
        group.addProperty("Position", 1);
        JsonArray dtos = new JsonArray();
        for (int i = 0; i < templates.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("Id", 100 * id + i + 1);
            t.addProperty("Name", templates[i]);
            t.addProperty("Description", templates[i]);
            t.addProperty("IsDefaultSelected", true);
            t.addProperty("IsMandatory", false);
            t.addProperty("Position", i + 1);
            dtos.add(t);
        }
        group.add("TemplateDtos", dtos);
        JsonArray groups = new JsonArray();
        groups.add(group);
        set.add("TemplateGroupDtos", groups);
        sets.add(set);
        return id;
    }
}
