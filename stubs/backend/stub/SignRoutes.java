package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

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

        // sign-ins, replenish applications and tracks, kept per user and "group/class"
        Map<String, List<Map<String, Object>>> signs = new ConcurrentHashMap<>();
        Map<String, Map<String, Object>> replenish = new ConcurrentHashMap<>();
        Map<String, JsonElement> traces = new ConcurrentHashMap<>();

        s.on("POST", "file/upload", r -> r.files.stream().map(f -> "https://api.signin.example/file/" + UUID.randomUUID() + "-" + f).collect(Collectors.toList()));
        s.on("POST", "jgb-sign/sign-in", r -> {
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("id", UUID.randomUUID().toString());
            sign.put("sign_time", System.currentTimeMillis() / 1000);
            sign.put("sign_type", Integer.parseInt(String.valueOf(r.form.getOrDefault("sign_type", "1"))));
            sign.put("sign_addr", r.param("sign_addr"));
            sign.put("image_list", new ArrayList<>(r.files));
            signs.computeIfAbsent(key(r), k -> new ArrayList<>()).add(sign);
            return sign;
        });
        s.on("POST", "jgb-sign/get-sign-set", r -> {
            List<Map<String, Object>> records = signs.getOrDefault(key(r), List.of()).stream()
                    .map(m -> Map.of("id", 0, "sign_type", m.get("sign_type"), "sign_time", m.get("sign_time")))
                    .collect(Collectors.toList());
            return Map.of("attendance_group_name", String.valueOf(r.param("group_id")), "sign_record_list", records);
        });
        // the user's sign-ins on the day asked (yyyy-MM-dd, this machine's time zone)
        s.on("POST", "jgb-sign/appoint-user-date-info", r -> {
            LocalDate day;
            try {
                day = LocalDate.parse(String.valueOf(r.param("appoint_time")));
            } catch (DateTimeParseException e) {
                throw new BackendStub.Fail(400, "日期格式错误");
            }
            return Map.of("appoint_time", day.toString(), "list", signs.getOrDefault(key(r), List.of()).stream()
                    .filter(m -> Instant.ofEpochSecond((Long) m.get("sign_time")).atZone(ZoneId.systemDefault()).toLocalDate().equals(day))
                    .collect(Collectors.toList()));
        });
        s.on("POST", "jgb-sign/sign-detail-statistics", r -> {
            List<Map<String, Object>> mine = signs.getOrDefault(key(r), List.of());
            long days = mine.stream().map(m -> ((Long) m.get("sign_time")) / 86400).distinct().count();
            long open = replenish.values().stream().filter(a -> r.uid().equals(a.get("uid"))).count();
            return Map.of("sign_days", days, "sign_count", mine.size(), "replenish_count", open);
        });
        s.on("POST", "jgb-sign/appoint-user-type-list", r -> Map.of("list", signs.getOrDefault(key(r), List.of()).stream()
                .collect(Collectors.groupingBy(m -> m.get("sign_type"), Collectors.counting())).entrySet().stream()
                .map(e -> Map.of("sign_type", e.getKey(), "count", e.getValue())).collect(Collectors.toList())));
        s.on("POST", "jgb-sign/sign-agent-members", r -> Map.of("list", signs.keySet().stream()
                .filter(k -> k.endsWith("|" + r.param("group_id") + "/" + r.param("class_type")) && !k.startsWith(r.uid() + "|"))
                .map(k -> Map.of("uid", k.substring(0, k.indexOf('|')), "real_name", k.substring(0, k.indexOf('|'))))
                .collect(Collectors.toList())));

        s.on("POST", "jgb-sign/apply-replenish-sign", r -> {
            Map<String, Object> a = application(r, UUID.randomUUID().toString());
            replenish.put((String) a.get("id"), a);
            return null;
        });
        s.on("POST", "jgb-sign/replenish-sign-edit", r -> {
            String id = String.valueOf(r.param("id"));
            if (!replenish.containsKey(id)) throw new BackendStub.Fail(404, "补签申请不存在");
            replenish.put(id, application(r, id));
            return null;
        });
        // the latest application of the user (query id) in the group and class
        s.on("POST", "jgb-sign/replenish-sign-info", r -> replenish.values().stream()
                .filter(a -> String.valueOf(r.query.get("id")).equals(a.get("uid"))
                        && String.valueOf(r.param("group_id")).equals(a.get("group_id"))
                        && String.valueOf(r.param("class_type")).equals(a.get("class_type")))
                .max((a, b) -> Long.compare((Long) a.get("at"), (Long) b.get("at")))
                .orElseThrow(() -> new BackendStub.Fail(404, "补签申请不存在")));
        s.on("POST", "jgb-sign/sign-abnormal-record", r -> {
            List<Map<String, Object>> mine = replenish.values().stream()
                    .filter(a -> r.uid().equals(a.get("uid")) && String.valueOf(r.param("group_id")).equals(a.get("group_id")))
                    .collect(Collectors.toList());
            return Map.of("pg", 1, "total_count", mine.size(), "list", mine);
        });

        s.on("POST", "jgb-sign/upload-sign-trace-path", r -> {
            JsonObject trace = JsonParser.parseString(String.valueOf(r.param("param"))).getAsJsonObject();
            traces.put(r.uid() + "|" + trace.get("group_id").getAsString() + "/" + trace.get("class_type").getAsString()
                    + "@" + trace.get("appoint_time").getAsString(), trace);
            return null;
        });
        s.on("POST", "jgb-sign/get-sign-trace", r -> {
            String uid = r.param("sign_uid") == null || r.param("sign_uid").isEmpty() ? r.uid() : r.param("sign_uid");
            JsonElement trace = traces.get(uid + "|" + r.param("group_id") + "/" + r.param("class_type") + "@" + r.param("appoint_time"));
            if (trace == null) throw new BackendStub.Fail(404, "没有轨迹");
            return trace;
        });
    }

    private static String key(BackendStub.Request r) {
        return r.uid() + "|" + r.param("group_id") + "/" + r.param("class_type");
    }

    private static Map<String, Object> application(BackendStub.Request r, String id) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("uid", r.uid());
        a.put("group_id", r.param("group_id"));
        a.put("class_type", r.param("class_type"));
        a.put("sign_time", Long.parseLong(String.valueOf(r.param("sign_time"))));
        a.put("sign_type", Integer.parseInt(String.valueOf(r.param("sign_type"))));
        a.put("reason", r.param("reason"));
        a.put("status_str", "待审批");
        a.put("at", System.nanoTime());
        return a;
    }
}
