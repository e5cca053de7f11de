package stub;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The attendance sign-in paths (SignClientHttpUtil, SignApiService) of the backend stand-in. */
final class SignRoutes {
    private SignRoutes() {
    }

    static void register(BackendStub s) {
        // face verification tickets: a user whose face has never been confirmed must report a pass (is_call 1)
        Map<String, String> ticketUser = new ConcurrentHashMap<>();
        Set<String> verifiedUsers = ConcurrentHashMap.newKeySet();
        s.on("POST", "sign/get-face-detect-sign-str", r -> {
            String id = UUID.randomUUID().toString();
            ticketUser.put(id, r.uid());
            return Map.of("id", id, "status", "verify-" + id, "is_call", verifiedUsers.contains(r.uid()) ? 0 : 1);
        });
        s.on("POST", "sign/get-face-detect-sign-str-verified", r -> {
            String uid = ticketUser.remove(String.valueOf(r.param("id")));
            if (uid == null) throw new BackendStub.Fail(400, "unknown verification");
            verifiedUsers.add(uid);
            return null;
        });
    }
}
