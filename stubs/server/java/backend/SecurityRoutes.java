// Stand-in endpoints of the security SDK's servers, on the backend stand-in: the licence server ("activation/..."),
// which refuses every licence and keeps count of the refusals, and the analytics ingress ("analytics/{kind}"), which
// keeps each event or error report it receives under the path it came to. (The hacking report's URL is hidden, so no
// endpoint stands in for it: README, "What hidden strings stop".)
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SecurityRoutes {

    private SecurityRoutes() {
    }

    static void register(BackendServer server) {
        final List<JsonObject> refused = new ArrayList<>();
        BackendServer.Handler refuse = r -> {
            refused.add(r.json());
            JsonObject answer = BackendServer.message("Licence refused (" + refused.size() + " requests refused)");
            answer.addProperty("StatusCode", 0);
            throw new BackendServer.HttpError(403, answer);
        };
        server.route("POST", "activation", false, refuse);
        server.route("POST", "activation/{path}", false, refuse);

        final Map<String, List<JsonObject>> received = new HashMap<>();
        server.route("POST", "analytics/{kind}", false, r -> {
            List<JsonObject> kept = received.computeIfAbsent(r.params.get("kind"), k -> new ArrayList<>());
            kept.add(r.json());
            JsonObject result = new JsonObject();
            result.addProperty("RESULT", "report " + kept.size() + " kept");
            JsonObject answer = new JsonObject();
            answer.addProperty("CODE", 1);
            answer.add("MESSAGE", result);
            return answer;
        });
    }
}
