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
        s.on("GET", "service/util/shielding-and-filtering", r -> shield.computeIfAbsent(r.uid(), k -> newShield()));
        s.on("POST", "service/util/shielding-and-filtering", r -> {
            JsonObject held = shield.computeIfAbsent(r.uid(), k -> newShield());
            r.json.entrySet().forEach(e -> held.add(e.getKey(), e.getValue()));
            return null;
        });

        // the user's switches, in the user's record (MineRoutes serves it): the signed-in user only
        s.on("POST", "service/user/self/ad-switch", r -> {
            String type = r.param("switch_type");
            String enabled = r.param("enabled");
            if (type == null || enabled == null) throw new BackendStub.Fail(400, "参数错误");
            JsonObject user = s.users.computeIfAbsent(signedIn(r), MineRoutes::newUser);
            if (!user.has("switch_status")) user.add("switch_status", new JsonObject());
            user.getAsJsonObject("switch_status").addProperty(type, Boolean.parseBoolean(enabled));
            return null;
        });
    }

    /** A new user's switches: all on. */
    private static JsonObject newShield() {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"pub_recommend", "content_recommendation", "information_recommendation", "is_show"}) {
            o.addProperty(key, 1);
        }
        return o;
    }

    private static String signedIn(BackendStub.Request r) throws BackendStub.Fail {
        String uid = r.uid();
        if ("guest".equals(uid)) throw new BackendStub.Fail(401, "请先登录");
        return uid;
    }
}
