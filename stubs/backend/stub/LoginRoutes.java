package stub;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The login paths (PathOfUser API_LOGIN_NOTE_CODE, AUTH_LOGIN) of the backend stand-in. No SMS goes
 * out: an issued verification code is kept in {@link #codes}. A one-key login token is the carrier's,
 * which this stand-in cannot ask: it accepts only the tokens in {@link #carrierTokens}.
 */
public final class LoginRoutes {
    private static final Map<BackendStub, LoginRoutes> BY_STUB = new WeakHashMap<>();

    /** Verification codes issued, by phone number; a login uses its code up. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** One-key login tokens the carrier would vouch for, to their phone numbers. */
    public final Map<String, String> carrierTokens = new ConcurrentHashMap<>();
    /** User ids by phone number. */
    public final Map<String, String> users = new ConcurrentHashMap<>();

    private final Random random = new Random();

    public static synchronized LoginRoutes of(BackendStub s) {
        return BY_STUB.get(s);
    }

    static void register(BackendStub s) {
        LoginRoutes login = new LoginRoutes();
        synchronized (LoginRoutes.class) {
            BY_STUB.put(s, login);
        }
        s.on("POST", "service/auth/vcode", r -> {
            String phone = r.param("telph");
            if (phone == null || !phone.matches("1\\d{10}")) throw new BackendStub.Fail(0, "请输入正确的手机号");
            login.codes.put(phone, String.format("%06d", login.random.nextInt(1_000_000)));
            return null;
        });
        s.on("POST", "service/auth/login", r -> {
            String type = String.valueOf(r.param("login_type"));
            String phone;
            if (type.equals("1")) {
                phone = r.param("telph");
                String code = r.param("vcode");
                if (code == null || code.isEmpty() || phone == null || !code.equals(login.codes.get(phone))) {
                    throw new BackendStub.Fail(0, "验证码错误");
                }
                login.codes.remove(phone);
            } else if (type.equals("2")) {
                phone = login.carrierTokens.get(String.valueOf(r.param("access_token")));
                if (phone == null) throw new BackendStub.Fail(0, "一键登录校验失败，请使用其他方式登录");
            } else {
                throw new BackendStub.Fail(0, "不支持的登录方式");
            }
            boolean newUser = !login.users.containsKey(phone);
            String uid = login.users.computeIfAbsent(phone, k -> String.valueOf(10001 + login.users.size()));
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, uid);
            Map<String, Object> data = new HashMap<>();
            data.put("uid", Integer.parseInt(uid));
            data.put("token", token);
            data.put("newUserFlag", newUser ? 1 : 0);
            return data;
        });
    }
}
