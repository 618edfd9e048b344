// Stand-in endpoints of the app's backend for the dashboard, settings, profile, company switch, payments check, reference-data sync and log-out.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DashboardRoutes {

    /** The payments check code of an account with no plan: "choose a plan" (the app shows its payment dialog). */
    static final int UNPAID = 5;
    /** The code of an account whose plan lets it create applications. */
    public static final int PAID = 2;
    /** Status categories of the active workflow: id, name, then status ids and names. */
    static final Object[][] CATEGORIES = {{1, "In progress", 11, "Documents requested", 12, "Reviewing"},
            {2, "Lodged", 21, "Lodged", 22, "Settled"}};

    /** Per-account state of one server: plan, settings, linked logins (the activity feed is FeedRoutes'). */
    static final class Account {
        int plan = UNPAID;
        final Map<String, String> settings = new LinkedHashMap<>();
        final List<String> externalLogins = new ArrayList<>();

        Account() {
            settings.put("EmailNotifications", "true");
            settings.put("PushNotifications", "false");
        }
    }

    private static final Map<BackendServer, Map<BackendServer.User, Account>> STATE = new WeakHashMap<>();

    private DashboardRoutes() {
    }

    private static synchronized Account account(BackendServer server, BackendServer.User user) {
        return STATE.computeIfAbsent(server, s -> new WeakHashMap<>()).computeIfAbsent(user, u -> new Account());
    }

    /** Sets an account's plan: the code api/Payments/Check answers (PAID lets it create applications). */
    public static void setPlan(BackendServer server, String email, int code) {
        synchronized (server) {
            account(server, server.user(email)).plan = code;
        }
    }

    /** Whether the account's password is now pw. */
    public static boolean hasPassword(BackendServer server, String email, String pw) {
        synchronized (server) {
            return pw.equals(server.user(email).password);
        }
    }

    /** The stored settings of an account. */
    public static Map<String, String> settings(BackendServer server, String email) {
        synchronized (server) {
            return new LinkedHashMap<>(account(server, server.user(email)).settings);
        }
    }

    /** Stores an application of the account as the list shows it; returns its id. */
    public static int addApplication(BackendServer server, String email, String name, int categoryId, int statusId,
                                     boolean actionRequired) {
        synchronized (server) {
            int id = server.applications.size() + 1;
            JsonObject a = new JsonObject();
            a.addProperty("Id", id);
            a.addProperty("Name", name);
            a.addProperty("ReferenceNumber", "REF-" + id);
            a.addProperty("ApplicationStatus", statusName(statusId));
            a.addProperty("ApplicationStatusId", statusId);
            a.addProperty("ApplicationStatusCategoryId", categoryId);
            a.addProperty("CreationDate", "2026-01-05T10:00:00");
            a.addProperty("CompletionPercentage", 0);
            a.addProperty("TotalDocuments", 0);
            a.addProperty("DocumentsAccepted", 0);
            a.addProperty("DocumentsProcessed", 0);
            a.addProperty("DocumentsRejected", 0);
            a.addProperty("IsActionRequired", actionRequired);
            a.addProperty("OwnerEmail", email);
            a.addProperty("OwnerNameSurname", BackendServer.str(server.user(email).profile, "Name"));
            server.applications.put(id, a);
            return id;
        }
    }

    /** The server auth code of the Google account linked to an account, or null. */
    public static String linkedGoogle(BackendServer server, String email) {
        synchronized (server) {
            return server.user(email).googleCode;
        }
    }

    /** Sets the days left until a stored application's documents are due (below 0: overdue). */
    public static void setDaysLeft(BackendServer server, int id, int days) {
        synchronized (server) {
            server.applications.get(id).addProperty("DaysLeft", days);
        }
    }

    private static String statusName(int statusId) {
        for (Object[] c : CATEGORIES) {
            for (int i = 2; i < c.length; i += 2) if (c[i].equals(statusId)) return (String) c[i + 1];
        }
        return null;
    }

    static void register(BackendServer server) {
        server.route("GET", "api/Sync/GetAllMobile", true, DashboardRoutes::getAllMobile);
        server.route("GET", "api/Workflow/Active/StatusCategory", true, r -> categories());
        server.route("GET", "api/Applications/V2", true, r -> applications(server, r));
        server.route("GET", "api/Payments/Check", true, r -> {
            int code = account(server, r.user).plan;
            JsonObject o = new JsonObject();
            o.addProperty("Code", code);
            o.addProperty("Message", code == PAID ? null : "Choose a plan to create applications.");
            o.addProperty("AggregatorId", r.user.aggregatorId);
            return o;
        });
        server.route("GET", "api/Collectors/Settings", true, r -> settingList(account(server, r.user)));
        server.route("POST", "api/Collectors/Settings", true, r -> {
            Account a = account(server, r.user);
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.rec.body).getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                a.settings.put(BackendServer.str(s, "Key"), BackendServer.str(s, "Value"));
            }
            return settingList(a);
        });
        server.route("POST", "api/Account/CheckPassword", true,
                r -> new JsonPrimitive(r.user.password.equals(BackendServer.str(r.json(), "Password"))));
        server.route("POST", "api/Account/ChangePassword", true, r -> {
            JsonObject body = r.json();
            if (!r.user.password.equals(BackendServer.str(body, "old_Password"))) {
                throw new BackendServer.HttpError(400, BackendServer.modelError("Incorrect password."));
            }
            r.user.password = BackendServer.str(body, "new_Password");
            return new JsonPrimitive("Your password has been changed.");
        });
        server.route("GET", "api/Account/External", true, r -> {
            JsonArray list = new JsonArray();
            if (r.user.googleCode != null) {
                JsonObject o = new JsonObject();
                o.addProperty("Type", 0);
                o.addProperty("Sync", true);
                list.add(o);
            }
            return list;
        });
        server.route("POST", "api/Account/External/Google", true, r -> {
            String code = BackendServer.str(r.json(), "OfflineAccessCode");
            if (code == null) throw new BackendServer.HttpError(400, BackendServer.modelError("The Google sign-in is not valid."));
            for (BackendServer.User u : server.users) {
                if (u != r.user && code.equals(u.googleCode)) {
                    throw new BackendServer.HttpError(400, BackendServer.modelError("This Google account is linked to another account."));
                }
            }
            r.user.googleCode = code; // the account now signs in with this Google account (api/Account/Login/External/Google)
            return new JsonPrimitive(true);
        });
        server.route("DELETE", "api/Account/External/{type}", true, r -> {
            r.user.googleCode = null;
            return new JsonArray(); // the login types still linked
        });
        server.route("GET", "api/Service/ABNValidation", true, r -> {
            String abn = r.rec.query.getOrDefault("ABNString", "").replace(" ", "");
            if (!validAbn(abn)) throw new BackendServer.HttpError(400, BackendServer.message("The ABN is not valid."));
            JsonObject o = new JsonObject();
            o.addProperty("Abn", abn);
            o.addProperty("CompanyName", "Company " + abn);
            return o;
        });
        server.route("GET", "api/Service/VerifyEmail", true, r -> verifyEmail(r.rec.query.get("emailaddress")));
    }

    /** An address is valid when it has one @ and a dotted domain. */
    static JsonObject verifyEmail(String email) {
        boolean valid = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        JsonObject o = new JsonObject();
        o.addProperty("IsValid", valid);
        o.addProperty("UserMessage", valid ? null : "The e-mail address " + email + " is not valid.");
        return o;
    }

    /** The ABN checksum: weights 10,1,3,...,19 over the digits with 1 taken from the first; sum divisible by 89. */
    static boolean validAbn(String abn) {
        if (!abn.matches("\\d{11}")) return false;
        int[] w = {10, 1, 3, 5, 7, 9, 11, 13, 15, 17, 19};
        int sum = 0;
        for (int i = 0; i < 11; i++) sum += w[i] * (abn.charAt(i) - '0' - (i == 0 ? 1 : 0));
        return sum % 89 == 0;
    }

    private static JsonArray settingList(Account a) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : a.settings.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("Key", e.getKey());
            s.addProperty("Value", e.getValue());
            s.addProperty("Description", e.getKey());
            list.add(s);
        }
        return list;
    }

    private static JsonArray categories() {
        JsonArray list = new JsonArray();
        for (Object[] c : CATEGORIES) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", (Integer) c[0]);
            o.addProperty("Name", (String) c[1]);
            JsonArray statuses = new JsonArray();
            for (int i = 2; i < c.length; i += 2) {
                JsonObject s = new JsonObject();
                s.addProperty("Id", (Integer) c[i]);
                s.addProperty("Name", (String) c[i + 1]);
                s.addProperty("StatusCategoryId", (Integer) c[0]);
                statuses.add(s);
            }
            o.add("StatusList", statuses);
            list.add(o);
        }
        return list;
    }

    /**
     * The account's applications, filtered as the query asks (name, status, category, action required, overdue: DaysLeft
     * below 0, not seen: no SeenDate), newest first, a page after the id dlt.
     */
    private static JsonObject applications(BackendServer server, BackendServer.Req r) {
        Map<String, String> q = r.rec.query;
        String email = BackendServer.str(r.user.profile, "Email");
        int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "15"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : server.applications.values()) {
            if (!email.equalsIgnoreCase(BackendServer.str(a, "OwnerEmail"))) continue;
            String name = q.get("Name");
            if (name != null && !BackendServer.str(a, "Name").toLowerCase().contains(name.toLowerCase())) continue;
            if (q.containsKey("ApplicationStatus")
                    && !q.get("ApplicationStatus").equals(BackendServer.str(a, "ApplicationStatusId"))) continue;
            if (q.containsKey("ApplicationStatusCategory")
                    && !q.get("ApplicationStatusCategory").equals(BackendServer.str(a, "ApplicationStatusCategoryId"))) continue;
            if ("true".equals(q.get("filterByActionRequired")) && !a.get("IsActionRequired").getAsBoolean()) continue;
            if ("true".equals(q.get("overDueDate")) && !(a.has("DaysLeft") && a.get("DaysLeft").getAsInt() < 0)) continue;
            if ("true".equals(q.get("isNotSeen")) && a.has("SeenDate")) continue;
            all.add(0, a);
        }
        int start = 0;
        if (q.containsKey("dlt")) {
            while (start < all.size() && all.get(start).get("Id").getAsInt() >= Integer.parseInt(q.get("dlt"))) start++;
        }
        List<JsonObject> page = all.subList(start, Math.min(all.size(), start + pageSize));
        JsonArray list = new JsonArray();
        for (JsonObject a : page) list.add(a);
        JsonObject o = new JsonObject();
        o.add("Applications", list);
        boolean more = start + pageSize < all.size();
        o.addProperty("Dlt", more ? page.get(page.size() - 1).get("Id").getAsInt() : null);
        o.addProperty("TotalCount", all.size());
        o.addProperty("TotalPages", Math.ceil(all.size() / (double) pageSize));
        return o;
    }

    /** The reference data a first sign-in loads (GetAllMobile): labels, formats and the lists the app keeps locally. */
    private static JsonObject getAllMobile(BackendServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("dbVersion", 7);
        o.addProperty("UserDbVersion", 3);
        JsonObject labels = new JsonObject();
        labels.addProperty("Applications", "Applications");
        o.add("Labels", labels);
        o.add("DateFormat", list("Id", 1, "Description", "dd/MM/yyyy", "Format", "dd/MM/yyyy"));
        o.add("TimeZone", list("Id", 1, "Name", "AUS Eastern Standard Time", "Zone", "Australia/Sydney"));
        o.add("Prefix", list("Id", 1, "Name", "Australia", "Prefix", "+61", "ISO", "AU"));
        o.add("ApplicationStatus", list("Id", 11, "Name", "Documents requested", "Description", "Documents requested"));
        o.add("DocumentStatus", list("Id", 1, "Name", "Requested", "Description", "Requested"));
        o.add("DocumentCategory", list("Id", 1, "Name", "Identity", "Description", "Identity"));
        o.add("StakeholderRole", list("Id", 1, "Name", "Borrower", "Description", "Borrower"));
        o.add("LodgementPlatform", list("Id", 1, "Name", "Broker portal", "Description", "Broker portal", "Email",
                "lodge@example.com", "IsDefault", true));
        o.add("DocumentRejectionReason", list("Id", 1, "Name", "Unreadable", "Description", "Unreadable"));
        o.add("StakeholderType", list("Id", 1, "Name", "Borrower", "Description", "Borrower", "IndividualCompany", 0));
        o.add("StakeholderRelationship", list("Id", 1, "Name", "Spouse", "Description", "Spouse"));
        o.add("CollectorApplicationRole", list("Id", 1, "Name", "Owner", "Description", "Owner"));
        o.add("NoteType", list("Id", 1, "Name", "General", "Description", "General"));
        o.add("DocumentCommentType", list("Id", 1, "Name", "Comment", "Description", "Comment"));
        JsonObject structure = new JsonObject();
        structure.add("Settings", new JsonArray());
        o.add("ApplicationStructure", structure);
        return o;
    }

    private static JsonArray list(Object... keyValues) {
        JsonObject item = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof Number) item.addProperty((String) keyValues[i], (Number) v);
            else if (v instanceof Boolean) item.addProperty((String) keyValues[i], (Boolean) v);
            else item.addProperty((String) keyValues[i], (String) v);
        }
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }
}
