package stub;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The user module's paths (MApiOfUser, PathOfUser) of the backend stand-in. */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(BackendStub s) {
        // shielding and filtering switches, per user: a save merges the posted switches into what is held
        Map<String, JsonObject> shield = new ConcurrentHashMap<>();
        s.on("GET", "service/util/shielding-and-filtering", r -> shield.computeIfAbsent(r.uid(), k -> new JsonObject()));
        s.on("POST", "service/util/shielding-and-filtering", r -> {
            JsonObject held = shield.computeIfAbsent(r.uid(), k -> new JsonObject());
            r.json.entrySet().forEach(e -> held.add(e.getKey(), e.getValue()));
            return null;
        });
    }
}
