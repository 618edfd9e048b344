// Stand-in endpoints of the app's backend for documents: review, upload from the device and cloud imports, bank statements.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DocumentRoutes {

    /** Action keys of a document, as the app reads them from DocumentDto.getActions(). */
    public static final String COMMENT = "}{sx~", VIEW = "}zuxy", ANALYSIS = "}zux~", PASSWORD = "}zux}",
            ACCEPT = "}zuy{", REJECT = "}zuyz", IMPORT = "}zuyy", NOT_RELEVANT = "}zuyx";
    /** Action keys of a document image (viewer, delete). */
    public static final String IMAGE_VIEW = "}zuxs", IMAGE_DELETE = "}zuxr";

    private static final Map<BackendServer, Map<Integer, JsonObject>> DOCUMENTS =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<BackendServer, Map<Integer, String>> BANKS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Pattern FILE_PART = Pattern.compile("filename=\"([^\"]*)\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n");

    private DocumentRoutes() {
    }

    /**
     * Stores a document of an application as the backend holds it (DocumentDto JSON): status 2 (uploaded), type 1, every
     * action on but "not relevant" and "analysis"; the returned object may be changed by the test.
     */
    public static JsonObject seedDocument(BackendServer server, int applicationId, int documentId, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("Id", documentId);
        d.addProperty("ApplicationId", applicationId);
        d.addProperty("Name", name);
        d.addProperty("ViewerUrl", server.baseUrl() + "viewer/" + documentId + "?token=");
        d.add("DocumentImages", new JsonArray());
        d.add("Integrations", new JsonArray());
        d.addProperty("DocumentType", 1);
        d.addProperty("CameraColorType", 1);
        d.addProperty("IsActionRequired", false);
        JsonObject actions = new JsonObject();
        for (String key : new String[]{COMMENT, VIEW, PASSWORD, ACCEPT, REJECT, IMPORT}) actions.addProperty(key, 1);
        actions.addProperty(NOT_RELEVANT, 0);
        actions.addProperty(ANALYSIS, 0);
        d.add("Actions", actions);
        status(d, 2, "Uploaded");
        documents(server).put(documentId, d);
        return d;
    }

    /** Adds a page image to a stored document; listed is its viewer action (rows of the document screen). */
    public static JsonObject seedImage(BackendServer server, int documentId, String fileName, boolean listed) {
        JsonObject doc = document(server, documentId);
        JsonObject img = image(doc, fileName);
        img.getAsJsonObject("Actions").addProperty(IMAGE_VIEW, listed ? 1 : 0);
        return img;
    }

    /** The stored document (as the backend keeps it). */
    public static JsonObject document(BackendServer server, int documentId) {
        JsonObject d = documents(server).get(documentId);
        if (d == null) throw new BackendServer.HttpError(404, BackendServer.message("Document not found."));
        return d;
    }

    static Map<Integer, JsonObject> documents(BackendServer server) {
        return DOCUMENTS.computeIfAbsent(server, s -> new LinkedHashMap<>());
    }

    private static void status(JsonObject d, int id, String name) {
        d.addProperty("DocumentStatusId", id);
        d.addProperty("DocumentStatus", name);
    }

    private static JsonObject image(JsonObject doc, String fileName) {
        JsonArray images = doc.getAsJsonArray("DocumentImages");
        int id = doc.get("Id").getAsInt() * 100 + images.size() + 1;
        JsonObject img = new JsonObject();
        img.addProperty("Id", id);
        img.addProperty("OriginalFileName", fileName);
        img.addProperty("Description", "");
        img.addProperty("ViewerUrl", "viewer/image/" + id);
        JsonObject actions = new JsonObject();
        actions.addProperty(IMAGE_VIEW, 0);
        actions.addProperty(IMAGE_DELETE, 1);
        img.add("Actions", actions);
        images.add(img);
        return img;
    }

    private static JsonObject statusOnly(JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("DocumentStatusId", d.get("DocumentStatusId"));
        return o;
    }

    private static int id(BackendServer.Req r, String name) {
        return Integer.parseInt(r.params.get(name));
    }

    /** Reads a file the app hands over by URL (cloud links, loopback only), with the drive's token when it sends one. */
    private static int fetch(String url, JsonElement token) {
        if (!url.startsWith("http://127.0.0.1")) return -1;
        try {
            URLConnection c = new URL(url).openConnection();
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token.getAsString());
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
                return out.size();
            }
        } catch (Exception e) {
            return -1;
        }
    }

    static void register(BackendServer server) {
        server.route("GET", "api/Documents/{id}/V2", true, r -> document(server, id(r, "id")));
        server.route("PUT", "api/Documents/{id}/Accept", true, r -> {
            JsonObject d = document(server, id(r, "id"));
            status(d, 4, "Accepted");
            return statusOnly(d);
        });
        server.route("PUT", "api/Documents/{id}/Reject", true, r -> {
            JsonObject d = document(server, id(r, "id"));
            JsonObject body = r.json();
            status(d, 3, "Rejected");
            d.addProperty("RejectReason", "Reason " + body.get("RejectionReasonId"));
            d.add("RejectionComment", body.get("RejectionComment"));
            return statusOnly(d);
        });
        server.route("PUT", "api/Documents/{id}/NotRelevant", true, r -> {
            JsonObject d = document(server, id(r, "id"));
            status(d, 6, "Not relevant");
            d.add("Comment", r.json().get("NotRelevantComment"));
            return statusOnly(d);
        });
        server.route("PUT", "api/Documents/{id}/DocumentImages/{imageId}", true, r -> {
            JsonObject img = findImage(document(server, id(r, "id")), id(r, "imageId"));
            img.add("Description", r.json().get("Description"));
            JsonObject out = new JsonObject();
            out.add("Filename", img.get("OriginalFileName"));
            out.addProperty("DocumentId", id(r, "id"));
            return out;
        });
        server.route("DELETE", "api/Documents/{id}/DocumentImages/{imageId}", true, r -> {
            JsonObject d = document(server, id(r, "id"));
            d.getAsJsonArray("DocumentImages").remove(findImage(d, id(r, "imageId")));
            return new JsonPrimitive(true);
        });
        // multipart upload: one image per file part
        server.route("POST", "api/Documents/UploadDocument/{documentId}", true, r -> {
            JsonObject d = document(server, id(r, "documentId"));
            Matcher m = FILE_PART.matcher(r.rec.body);
            while (m.find()) image(d, m.group(1));
            status(d, 2, "Uploaded");
            return d;
        });
        // files from cloud drives: the backend downloads each URL (loopback stand-ins) and keeps it as an image
        server.route("POST", "api/Documents/ExternalUploadDocument/{documentId}", true, r -> {
            JsonObject d = document(server, id(r, "documentId"));
            JsonObject data = r.json();
            for (JsonElement e : data.getAsJsonArray("DriveDataItem")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject img = image(d, item.get("FileName").getAsString());
                img.addProperty("Size", fetch(item.get("URL").getAsString(), data.get("AccessToken")));
            }
            if (data.has("AccessToken")) d.add("DriveAccessToken", data.get("AccessToken"));
            status(d, 2, "Uploaded");
            return d;
        });
        server.route("GET", "api/Mogo/Banks", true, r -> {
            document(server, Integer.parseInt(r.rec.query.get("documentId")));
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, String> b : banks(server).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", b.getKey());
                o.addProperty("Name", b.getValue());
                o.addProperty("Active", true);
                out.add(o);
            }
            return out;
        });
        server.route("GET", "api/Mogo/URL", true, r -> {
            int bank = Integer.parseInt(r.rec.query.get("bankId")), doc = Integer.parseInt(r.rec.query.get("documentId"));
            if (!banks(server).containsKey(bank)) throw new BackendServer.HttpError(404, BackendServer.message("Bank not found."));
            JsonObject o = new JsonObject();
            o.addProperty("URL", server.baseUrl() + "mogo/" + bank + "/statements?document=" + doc);
            return o;
        });
        // the statements fetched from the bank become the document's form: it is uploaded once posted
        server.route("POST", "api/Forms/{documentId}", true, r -> {
            JsonObject d = document(server, id(r, "documentId"));
            d.addProperty("FormDraft", Boolean.parseBoolean(r.rec.query.get("isDraft")));
            status(d, 2, "Uploaded");
            return d;
        });
        server.route("GET", "api/Basiq/{documentId}/AffordabilityReport", true, r -> {
            JsonObject d = document(server, id(r, "documentId"));
            d.addProperty("AffordabilityReports", d.has("AffordabilityReports") ? d.get("AffordabilityReports").getAsInt() + 1 : 1);
            return new JsonPrimitive(true);
        });
    }

    /** Banks the bank-statement service offers (MoGo), with the page each one opens. */
    public static void seedBank(BackendServer server, int bankId, String name) {
        banks(server).put(bankId, name);
    }

    static Map<Integer, String> banks(BackendServer server) {
        return BANKS.computeIfAbsent(server, s -> new LinkedHashMap<>());
    }

    private static JsonObject findImage(JsonObject d, int imageId) {
        for (JsonElement e : d.getAsJsonArray("DocumentImages")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == imageId) return e.getAsJsonObject();
        }
        throw new BackendServer.HttpError(404, BackendServer.message("Image not found."));
    }
}
