package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The Mine page's paths (MApiOfUser, ApiOfCommon) of the backend stand-in: a user's profile, grid, banners, status, avatar. */
final class MineRoutes {
    private MineRoutes() {
    }

    private static final String[] SUB_STATUS = {"", "离职-正在找工作", "在职-正在找工作", "在职-也看看机会", "在职-暂不找工作"};
    private static final String[] OLD_STATUS = {"正在找工作", "暂不找工作", "有活干，找下一份工作"};
    /** The companies the stand-in holds, by id; a new user's record names the first. */
    private static final Map<String, JsonObject> COMPANIES = Map.of(
            "88", json("{name:'鑫达建筑工程有限公司',check_status:1,check_desc:'企业资质正在审核中'}"));

    static void register(BackendStub s) {
        // the user's extra info, per user: what status and avatar saves change, the next read returns
        Map<String, JsonObject> users = s.users;
        AtomicInteger uploads = new AtomicInteger();
        s.on("GET", "service/user/self/info", r -> {
            JsonObject user = users.computeIfAbsent(r.uid(), MineRoutes::newUser);
            // the number the user logged in with, masked as the page shows it
            String phone = LoginRoutes.of(s).users.entrySet().stream().filter(e -> e.getValue().equals(r.uid()))
                    .map(Map.Entry::getKey).findFirst().orElse("");
            user.getAsJsonObject("user_profile").addProperty("telephone",
                    phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            return user;
        });
        s.on("PUT", "service/worker/status", r -> {
            JsonObject profile = users.computeIfAbsent(r.uid(), MineRoutes::newUser).getAsJsonObject("user_profile");
            int status = r.json.get("status").getAsInt();
            int sub = r.json.has("sub_status") ? r.json.get("sub_status").getAsInt() : 0;
            if (status < 0 || status >= OLD_STATUS.length || sub < 0 || sub >= SUB_STATUS.length) {
                throw new BackendStub.Fail(400, "无效的求职状态");
            }
            profile.addProperty("work_status", status);
            profile.addProperty("sub_work_status", sub);
            profile.addProperty("work_status_text", sub > 0 ? SUB_STATUS[sub] : OLD_STATUS[status]);
            profile.addProperty("approach_time", r.json.get("approach_time").getAsLong());
            return null;
        });
        s.on("POST", "service/util/upload/files", r -> {
            JsonObject file = new JsonObject();
            String path = r.param("dir") + "/" + uploads.incrementAndGet() + ".jpg";
            file.addProperty("path", path);
            file.addProperty("url", "https://files.example/" + path);
            JsonArray files = new JsonArray();
            files.add(file);
            JsonObject data = new JsonObject();
            data.add("files", files);
            return data;
        });
        s.on("POST", "service/user/info", r -> {
            JsonObject profile = users.computeIfAbsent(r.uid(), MineRoutes::newUser).getAsJsonObject("user_profile");
            String avatar = "https://files.example/" + r.json.get("head_pic").getAsString();
            profile.addProperty("head_pic", avatar);
            JsonObject data = new JsonObject();
            data.addProperty("avatar", avatar);
            return data;
        });
        s.on("GET", "service/user/self/my-services", r -> json("{work_day:[{id:31,name:'记工',open_type:1,link:'https://funcclick?open_type=native&open_path=/record/work'},"
                + "{id:32,name:'记账',open_type:1,link:'https://funcclick?open_type=native&open_path=/record/account'}],"
                + "services:[{id:3,name:'领开工豆',open_type:2,link:'https://h5.example/beans',unread_type:3,unread_num:2},"
                + "{id:9,name:'超级会员',open_type:2,link:'https://h5.example/vip'}],"
                + "tools:[{id:5,name:'规范与资料',open_type:3,app_id:'',link:'pages/spec/index'},{id:8,name:'工友搜索',open_type:1,link:'https://funcclick?open_type=native&open_path=/worker/search'}],"
                + "job_trick:{title:'找活技巧'},work_trick:{title:'招工技巧'}}"));
        s.on("GET", "service/system/banner/info", r -> {
            JsonArray list = new JsonArray();
            for (String position : r.param("position").split(",")) {
                JsonObject banner = new JsonObject();
                banner.addProperty("position", position);
                banner.addProperty("title", "活动 " + position.substring(position.lastIndexOf('-') + 1));
                banner.addProperty("link", "https://h5.example/" + position);
                list.add(banner);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // the user's own jobs (WorkRoutes keeps them), a page of those with the status asked: none or "" all,
        // "8" those on view (the Mine page's public posts), otherwise the job statuses listed
        s.on("GET", "service/jobs/self-list", r -> {
            int pg = Math.max(1, number(r.param("pg"), 1));
            int size = Math.max(1, number(r.param("pagesize"), 20));
            String status = r.param("status") == null ? "" : r.param("status");
            JsonArray list = new JsonArray();
            int total = 0;
            synchronized (s.jobs) {
                for (JsonObject job : s.jobs.values()) {
                    if (!r.uid().equals(job.get("user_id").getAsString())) continue;
                    if (status.equals("8") ? !WorkRoutes.live(job)
                            : !status.isEmpty() && !List.of(status.split(",")).contains(job.get("status").getAsString())) continue;
                    if (total++ / size != pg - 1) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", job.get("id"));
                    item.add("title", job.get("title"));
                    JsonArray tags = new JsonArray();
                    job.getAsJsonArray("work_types").forEach(t -> tags.add(t.getAsJsonObject().get("name")));
                    item.add("lv3_work_type_tags", tags);
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", total);
            data.add("project_list", list);
            return data;
        });
        s.on("GET", "service/user/company/detail/{company_id}", r -> {
            JsonObject company = COMPANIES.get(r.pathParams.get(0));
            if (company == null) throw new BackendStub.Fail(404, "企业不存在");
            return company;
        });
        // the user's rights and the company's equity: the one record per user that WorkRoutes keeps
        s.on("GET", "service/user/self/rights", r -> {
            JsonObject eq = WorkRoutes.equity(s.rights, r.uid());
            JsonObject rights = new JsonObject();
            rights.addProperty("is_vip", eq.get("is_vip").getAsBoolean() ? 1 : 0);
            rights.add("expire_date", eq.get("expire_date"));
            return rights;
        });
        s.on("GET", "service/user/company/equity", r -> WorkRoutes.equity(s.rights, r.uid()));
        s.on("GET", "service/system/popup/status", r -> json("{status_infos:{jumbo_package:{show:true}}}"));
        s.on("GET", "service/activity/economical/packages", r -> json("{list:[{original_price:3900,actual_price:2990,equity_days:30},"
                + "{original_price:1900,actual_price:1500,equity_days:7}]}"));
        s.on("GET", "service/activity/clcd/configs", r -> json("{list:[{original_price:2900,actual_price:1990,equity_days:30}]}"));
    }

    static JsonObject newUser(String uid) {
        return json("{user_profile:{nickname:'张师傅',telephone:'',head_pic:'',job:'项目经理',integral:120,pick_integral:15,"
                + "work_status:0,work_status_text:'正在找工作',sub_work_status:1},favorite_count:4,contacted_count:7,bean_count:36,"
                + "feedback_num:1,verified_info:{verified:false},create_time:1700000000,has_business_card:true,"
                + "company:{id:88,name:'鑫达建筑工程有限公司',short_form:'鑫达建筑',verify_status:1,checking_fields:[8],fail_fields:[]}}");
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject json(String lenient) {
        return JsonParser.parseString(lenient).getAsJsonObject();
    }
}
