package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The work module's paths (MApiOfWork): job detail and the owner's operations. Jobs 1 (personal, recruiting) and
 * 2 (an enterprise's draft) and 5 belong to the caller without a login ("guest"), so the start command shows
 * the owner's view; 3 and 4 are other users' jobs. The jobs and the users' rights records are the stand-in's shared
 * state, which MineRoutes reads too.
 */
final class WorkRoutes {
    private WorkRoutes() {
    }

    static void register(BackendStub s) {
        Map<Long, JsonObject> jobs = s.jobs;
        Map<Long, JsonArray> contacted = new ConcurrentHashMap<>();
        Map<String, JsonObject> equity = s.rights;
        AtomicLong nextPid = new AtomicLong(100);
        seed(jobs, contacted);

        s.on("GET", "service/jobs/detail", r -> detail(jobs, r, false));
        s.on("GET", "service/jobs/edit-info", r -> detail(jobs, r, true));
        s.on("POST", "service/jobs/delete", r -> {
            synchronized (jobs) {
                own(jobs, r);
                jobs.remove(pid(r));
            }
            return null;
        });
        s.on("POST", "service/jobs/full", r -> {
            synchronized (jobs) {
                own(jobs, r).addProperty("is_full_tag", 2);
            }
            return null;
        });
        s.on("POST", "service/jobs/stop", r -> {
            synchronized (jobs) {
                JsonObject job = own(jobs, r);
                if ("0".equals(job.get("pub_type").getAsString())) throw new BackendStub.Fail(2003, "个人岗位不能停止招聘");
                job.addProperty("is_online", 0);
            }
            return null;
        });
        s.on("POST", "service/jobs/refresh", r -> {
            synchronized (jobs) {
                JsonObject job = own(jobs, r);
                if (!live(job)) throw new BackendStub.Fail(2004, "该岗位不在招，无法刷新");
                JsonObject eq = equity(equity, r.uid());
                int cards = eq.get("refresh_cards").getAsInt();
                if (cards <= 0) throw new BackendStub.Fail(1003, "刷新卡不足");
                eq.addProperty("refresh_cards", cards - 1);
                eq.addProperty("refresh_count", eq.get("refresh_count").getAsInt() + 1);
                JsonObject reply = new JsonObject();
                reply.addProperty("pid", pid(r));
                reply.addProperty("needBuy", 0);
                // the right that paid (1 annual package, 2 refresh card, 3 VIP package): a card, the one refresh right held
                reply.addProperty("annual_consumed", 2);
                return reply;
            }
        });
        s.on("POST", "service/jobs/publish", r -> {
            int type = Integer.parseInt(String.valueOf(r.param("type")));
            synchronized (jobs) {
                if (type == 1) {
                    JsonObject job = own(jobs, r);
                    if (job.get("status").getAsInt() != 7) throw new BackendStub.Fail(2005, "该岗位不是草稿");
                    job.addProperty("status", 1);
                    return pid(r);
                }
                if (type != 4) throw new BackendStub.Fail(2006, "不支持的发布方式");
                JsonObject job = job(nextPid.getAndIncrement(), r.uid(), r.param("pub_type"), 1,
                        r.param("title"), r.param("salary"), r.param("detail"), new JsonArray());
                for (String k : new String[]{"city", "work_types"}) {
                    JsonElement e = r.json.get(k);
                    if (e != null && !e.isJsonNull()) job.add(k, e);
                }
                job.add("tags", tags(job.getAsJsonArray("work_types")));
                if (!"0".equals(r.param("pub_type"))) {
                    job.add("enterprise_id", s.users.computeIfAbsent(r.uid(), MineRoutes::newUser).getAsJsonObject("company").get("id"));
                    JsonObject eq = equity(equity, r.uid());
                    eq.addProperty("vip_job_num", eq.get("vip_job_num").getAsInt() + 1);
                }
                jobs.put(job.get("id").getAsLong(), job);
                return job.get("id").getAsLong();
            }
        });
        s.on("GET", "service/jobs/contacted", r -> {
            own(jobs, r);
            return contacted.getOrDefault(pid(r), new JsonArray());
        });
        s.on("GET", "service/jobs/recommend", r -> {
            List<JsonObject> list = new ArrayList<>();
            synchronized (jobs) {
                for (JsonObject job : jobs.values()) {
                    if (job.get("id").getAsLong() == pid(r) || !live(job) || r.uid().equals(job.get("user_id").getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", job.get("id"));
                    item.add("title", job.get("title"));
                    item.add("salary", job.get("salary"));
                    item.add("address", job.getAsJsonObject("city").get("name"));
                    list.add(item);
                }
            }
            return list;
        });
        s.on("GET", "service/enterprise/equity", r -> equity(equity, r.uid()));
        // real-name verification state: the user's own record's
        s.on("GET", "service/user/verify-state", r -> {
            JsonObject state = new JsonObject();
            JsonObject user = s.users.computeIfAbsent(r.uid(), MineRoutes::newUser);
            state.addProperty("verified", user.getAsJsonObject("verified_info").get("verified").getAsBoolean() ? 1 : 0);
            return state;
        });
    }

    private static long pid(BackendStub.Request r) {
        try {
            return Long.parseLong(String.valueOf(r.param("pid")));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean live(JsonObject job) {
        int status = job.get("status").getAsInt();
        return (status == 1 || status == 3) && job.get("is_full_tag").getAsInt() == 1
                && job.get("is_online").getAsInt() == 1 && job.get("is_expired").getAsInt() == 0;
    }

    private static JsonObject find(Map<Long, JsonObject> jobs, BackendStub.Request r) throws BackendStub.Fail {
        JsonObject job = jobs.get(pid(r));
        if (job == null) throw new BackendStub.Fail(2001, "岗位不存在或已删除");
        return job;
    }

    /** The job of the request, which must be the caller's. */
    private static JsonObject own(Map<Long, JsonObject> jobs, BackendStub.Request r) throws BackendStub.Fail {
        JsonObject job = find(jobs, r);
        if (!r.uid().equals(job.get("user_id").getAsString())) throw new BackendStub.Fail(2002, "无权操作该岗位");
        return job;
    }

    private static Object detail(Map<Long, JsonObject> jobs, BackendStub.Request r, boolean edit) throws BackendStub.Fail {
        synchronized (jobs) {
            JsonObject job = edit ? own(jobs, r) : find(jobs, r);
            JsonObject reply = new JsonObject();
            reply.add("project", job.deepCopy());
            reply.addProperty("is_self", r.uid().equals(job.get("user_id").getAsString()) ? 1 : 0);
            reply.add("mass_bomb", JsonParser.parseString("{\"status\":0}"));
            reply.add("numInfo", JsonParser.parseString("{\"modifyTimes\":{\"normalModifyUpper\":3}}"));
            reply.add("job_tricks", JsonParser.parseString("[{\"name\":\"记工考勤\",\"sub_name\":\"工人考勤一键记\","
                    + "\"button\":\"去记工\",\"button_2\":\"已开启\",\"status\":false,\"route\":\"/bookkeeping/home\"}]"));
            return reply;
        }
    }

    /** The user's rights and equity record: VIP and its job quota, the enterprise package, refresh cards and refreshes made. */
    static JsonObject equity(Map<String, JsonObject> equity, String uid) {
        return equity.computeIfAbsent(uid, k -> (JsonObject) JsonParser.parseString(
                "{\"vip_job_num\":0,\"vip_conf_job_num\":3,\"notified\":0,\"is_vip\":true,\"expire_date\":\"2027-06-30\","
                        + "\"equity_name\":\"企业会员\",\"remain_count\":5,\"refresh_cards\":1,\"refresh_count\":0}"));
    }

    /** A job's work-type tags (type 0), from the work types it was published with. */
    private static JsonArray tags(JsonArray workTypes) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : workTypes) {
            JsonObject tag = new JsonObject();
            tag.add("id", e.getAsJsonObject().get("id"));
            tag.addProperty("type", 0);
            tag.add("name", e.getAsJsonObject().get("name"));
            tags.add(tag);
        }
        return tags;
    }

    private static JsonObject job(long id, String uid, String pubType, int status, String title, String salary, String detail,
                                  JsonArray workTypes) {
        JsonObject job = new JsonObject();
        job.addProperty("id", id);
        job.addProperty("user_id", uid);
        job.addProperty("title", title);
        job.addProperty("salary", salary);
        job.addProperty("detail", detail);
        job.addProperty("status", status);
        job.addProperty("is_full_tag", 1);
        job.addProperty("is_expired", 0);
        job.addProperty("stick_status", 0);
        job.addProperty("is_online", 1);
        job.addProperty("pub_type", pubType == null ? "0" : pubType);
        job.add("city", JsonParser.parseString(
                "{\"province_no\":\"11\",\"city_no\":\"1101\",\"county_no\":\"110105\",\"name\":\"北京 朝阳区\"}"));
        job.add("work_types", workTypes);
        job.add("tags", tags(workTypes));
        return job;
    }

    /** One work type as a job holds it: id, code and name. */
    private static JsonArray type(int id, String name) {
        return (JsonArray) JsonParser.parseString("[{\"id\":" + id + ",\"code\":" + (100 + id) + ",\"name\":\"" + name + "\"}]");
    }

    private static void seed(Map<Long, JsonObject> jobs, Map<Long, JsonArray> contacted) {
        jobs.put(1L, job(1, "guest", "0", 1, "招钢筋工3名", "350元/天", "朝阳区住宅项目，包吃住，工期两个月。", type(3, "钢筋工")));
        JsonObject draft = job(2, "guest", "2", 7, "招木工5名", "400元/天", "企业岗位草稿。", type(4, "木工"));
        draft.addProperty("enterprise_id", 88);
        jobs.put(2L, draft);
        jobs.put(3L, job(3, "u2", "0", 1, "招水电工2名", "380元/天", "海淀区装修项目。", type(5, "水电工")));
        jobs.put(4L, job(4, "u3", "0", 1, "招架子工4名", "420元/天", "通州区厂房项目。", type(6, "架子工")));
        // a personal job that an enterprise id was later given to: its content no longer matches its kind
        JsonObject changed = job(5, "guest", "0", 1, "招油漆工1名", "300元/天", "改过类型的岗位。", type(7, "油漆工"));
        changed.addProperty("enterprise_id", 9);
        jobs.put(5L, changed);
        contacted.put(1L, (JsonArray) JsonParser.parseString(
                "[{\"uid\":21,\"name\":\"张师傅\",\"time\":\"今天 09:12\",\"work_type_ids\":[3]},"
                        + "{\"uid\":22,\"name\":\"李师傅\",\"time\":\"昨天 18:40\",\"work_type_ids\":[3]}]"));
    }
}
