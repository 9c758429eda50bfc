// Stand-in for the app's backend (every *.example API host) and WeChat's OAuth server, on loopback.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tordabex.home.util.EmptyText;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    private static final long DAY = 86400000L;
    private final JSONObject config = JSON.parseObject(new String(resource("config.json"), UTF_8));
    private final JSONObject payment = JSON.parseObject(new String(resource("payment.json"), UTF_8));
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> devices = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), wxCodes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>(), wxRefresh = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    private final String openId = "o" + hex(12);
    private final HttpServer http;
    private boolean trials, refuseLogin;
    private int nextUser = 10001, nextOrder = 1;
    private Order lastOrder;

    private static class User {
        final String id;
        long etm;

        User(String id) {
            this.id = id;
        }
    }

    public static class Order {
        public final String id, paymentCode;
        public final int itemId;
        public boolean paid;
        private final User user;
        private final int days;

        Order(String id, User user, JSONObject item, String paymentCode) {
            this.id = id;
            this.user = user;
            this.itemId = item.getIntValue("id");
            this.days = item.getIntValue("days");
            this.paymentCode = paymentCode;
        }
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).base());
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 短信网关发给该手机号的验证码, 未发送时为 null */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 微信客户端在用户同意授权后交给应用的 code */
    public synchronized String wxCode() {
        String code = hex(16);
        wxCodes.put(code, openId);
        return code;
    }

    public synchronized void allowTrials(boolean allow) {
        trials = allow;
    }

    public synchronized void refuseLogin(boolean refuse) {
        refuseLogin = refuse;
    }

    public synchronized Order lastOrder() {
        return lastOrder;
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** 支付通知: 订单置为已支付, 用户会员期延长套餐天数 */
    public synchronized void payOrder(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (!order.paid) {
            order.paid = true;
            extendVip(order.user, order.days * DAY);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String type = "application/json;charset=utf-8";
        byte[] out;
        if (path.equals("/sns/headimg")) {
            out = resource("headimg.png");
            type = "image/png";
        } else if (path.startsWith("/sns/")) {
            String json = wechat(path, params(ex.getRequestURI().getRawQuery()));
            out = json == null ? null : json.getBytes(UTF_8);
        } else {
            String json = api(path, body, ex.getRequestHeaders().getFirst("Authorization"));
            out = json == null ? null : json.getBytes(UTF_8);
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private String api(String path, String body, String auth) {
        if (!path.matches("/(user/(login|info|smslogin|adfreeTrial)|config/(configinfo|getpayment)"
                + "|sms/sendcode|order/createorder|advert/addevent|eventlog)")) {
            return null;
        }
        try {
            String clear = decrypt(JSON.parseObject(body).getString("data"));
            if (path.equals("/eventlog")) {
                events.add(clear);
                return seal(0, "", "");
            }
            JSONObject inner = JSON.parseObject(clear);
            String raw = inner.getString("data");
            JSONObject in = raw == null || raw.isEmpty() ? new JSONObject() : JSON.parseObject(raw);
            JSONObject query = JSON.parseObject(inner.getString("query"));
            User user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            switch (path) {
                case "/user/login":
                    return seal(0, "", login(in, query));
                case "/user/info": {
                    User u = need(user);
                    JSONObject info = new JSONObject();
                    info.put("id", u.id);
                    info.put("isVip", u.etm > System.currentTimeMillis() ? 1 : 0);
                    info.put("etm", u.etm);
                    return seal(0, "", info.toJSONString());
                }
                case "/config/configinfo":
                    return seal(0, "", config.toJSONString());
                case "/sms/sendcode": {
                    String phone = in.getString("phone");
                    if (phone == null || !phone.matches("1\\d{10}")) {
                        throw new Refused(1, "请输入正确的手机号");
                    }
                    smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                    return seal(0, "验证码已发送", "");
                }
                case "/user/smslogin": {
                    String code = in.getString("inputCode");
                    if (code == null || !code.equals(smsCodes.get(in.getString("phone")))) {
                        throw new Refused(1, "验证码错误");
                    }
                    smsCodes.remove(in.getString("phone"));
                    return seal(0, "登录成功", "");
                }
                case "/config/getpayment":
                    return seal(0, "", payment.toJSONString());
                case "/order/createorder":
                    return seal(0, "", createOrder(need(user), in));
                case "/user/adfreeTrial":
                    need(user);
                    if (!trials) {
                        throw new Refused(1, "暂无免费试用资格");
                    }
                    extendVip(user, config.getIntValue("freeTime") * 60000L);
                    return seal(0, "免费试用已开通", "");
                default:
                    events.add(raw);
                    return seal(0, "", "");
            }
        } catch (Refused e) {
            return seal(e.code, e.getMessage(), "");
        } catch (Exception e) {
            return seal(1, "请求参数错误", "");
        }
    }

    private String login(JSONObject in, JSONObject query) {
        if (refuseLogin) {
            throw new Refused(1, "登录失败，请稍后重试");
        }
        String device = null;
        for (String key : new String[]{"ci", "ai", "oaid"}) {
            if (device == null && query.getString(key) != null && !query.getString(key).isEmpty()) {
                device = query.getString(key);
            }
        }
        if (in.getIntValue("type") != 4 || device == null) {
            throw new Refused(1, "设备信息错误");
        }
        User user = devices.get(device);
        boolean isNew = user == null;
        if (isNew) {
            devices.put(device, user = new User(String.valueOf(nextUser++)));
        }
        String token = hex(16);
        tokens.put(token, user);
        JSONObject bean = new JSONObject();
        bean.put("id", user.id);
        bean.put("accessToken", token);
        bean.put("tokenType", "Bearer");
        bean.put("am", 0);
        bean.put("re", false);
        bean.put("nu", isNew);
        bean.put("relation", false);
        return bean.toJSONString();
    }

    private String createOrder(User user, JSONObject in) throws Exception {
        JSONObject mode = find(payment.getJSONArray("paymentList"), in.getIntValue("paymentId"));
        JSONObject item = find(payment.getJSONArray("rechargeItem"), in.getIntValue("rechargeItemId"));
        if (mode == null || item == null || !mode.getString("paymentCode").equals(in.getString("paymentCode"))) {
            throw new Refused(1, "订单参数错误");
        }
        Order order = new Order(String.format("VM%08d", nextOrder++), user, item, mode.getString("paymentCode"));
        orders.put(order.id, order);
        lastOrder = order;
        JSONObject out = new JSONObject();
        if (mode.getString("paymentName").contains("支付宝")) {
            out.put("body", "out_trade_no=" + order.id + "&total_amount=" + item.getString("cost")
                    + "&subject=" + URLEncoder.encode(item.getString("name"), UTF_8));
            out.put("oId", order.id);
            return out.toJSONString();
        }
        Map<String, String> req = new TreeMap<>();
        req.put("appid", config.getString("wechatId"));
        req.put("partnerid", "1600000001");
        req.put("prepayid", "wx" + order.id);
        req.put("noncestr", hex(16));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        req.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(UTF_8));
        req.put("sign", HexFormat.of().withUpperCase().formatHex(md5));
        return JSON.toJSONString(req);
    }

    private String wechat(String path, Map<String, String> query) {
        JSONObject out = new JSONObject();
        String open;
        switch (path) {
            case "/sns/oauth2/access_token":
                // The code is removed on first use, as WeChat's is, but it never lapses here,
                // whereas WeChat's expires after five minutes.
                open = wxCodes.remove(query.get("code"));
                return open == null ? wxError(40029, "invalid code") : wxToken(open, null);
            case "/sns/oauth2/refresh_token":
                open = wxRefresh.get(query.get("refresh_token"));
                return open == null ? wxError(40030, "invalid refresh_token") : wxToken(open, query.get("refresh_token"));
            case "/sns/auth":
            case "/sns/userinfo":
                open = wxTokens.get(query.get("access_token"));
                if (open == null || !open.equals(query.get("openid"))) {
                    return wxError(40001, "invalid credential");
                }
                if (path.equals("/sns/auth")) {
                    return wxError(0, "ok");
                }
                // Only openid, nickname and headimgurl are returned; WeChat's userinfo reply also
                // carries fields such as sex, city, country and privilege.
                out.put("openid", open);
                out.put("nickname", "微信用户");
                // The avatar is served by this server at /sns/headimg, not by WeChat's image host.
                out.put("headimgurl", base() + "/sns/headimg");
                return out.toJSONString();
            default:
                return null;
        }
    }

    private String wxToken(String open, String refresh) {
        String access = hex(16);
        // Access tokens are kept for the server's whole life, though the reply gives expires_in
        // 7200 as WeChat's does and WeChat drops them after two hours.
        wxTokens.put(access, open);
        if (refresh == null) {
            // Refresh tokens never expire here; WeChat's lapse after thirty days.
            wxRefresh.put(refresh = hex(16), open);
        }
        JSONObject out = new JSONObject();
        out.put("access_token", access);
        out.put("expires_in", 7200);
        out.put("refresh_token", refresh);
        out.put("openid", open);
        out.put("scope", "snsapi_userinfo");
        return out.toJSONString();
    }

    private static String wxError(int code, String message) {
        JSONObject out = new JSONObject();
        out.put("errcode", code);
        out.put("errmsg", message);
        return out.toJSONString();
    }

    private static User need(User user) {
        if (user == null) {
            throw new Refused(3, "登录已失效，请重新登录");
        }
        return user;
    }

    private static void extendVip(User user, long millis) {
        user.etm = Math.max(user.etm, System.currentTimeMillis()) + millis;
    }

    private static JSONObject find(JSONArray list, int id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getIntValue("id") == id) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return map;
    }

    /** 外层 {"data": hex(DES(BaseBean))} */
    private static String seal(int error, String message, String data) {
        JSONObject bean = new JSONObject();
        bean.put("error", error);
        bean.put("message", message);
        bean.put("data", data);
        try {
            JSONObject out = new JSONObject();
            out.put("data", HexFormat.of().formatHex(cipher(Cipher.ENCRYPT_MODE).doFinal(bean.toJSONString().getBytes(UTF_8))));
            return out.toJSONString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String hex) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(HexFormat.of().parseHex(hex)), UTF_8);
    }

    /** DES/CBC/PKCS5Padding, 密钥同时作 IV */
    private static Cipher cipher(int mode) throws Exception {
        byte[] key = EmptyText.getKey().getBytes(UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)), new IvParameterSpec(key));
        return cipher;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static byte[] resource(String name) {
        try (InputStream in = AppServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
