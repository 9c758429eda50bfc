package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordabex.home.util.EmptyText;
import com.tordabex.util.CryptoUtils;

import org.junit.After;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppServerTest {
    private final AppServer server = start();
    private String auth;

    private static AppServer start() {
        try {
            return AppServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 与 HttpHelper.buildSignedParams 相同的信封, 解出 BaseBean */
    private JSONObject post(String path, String data) throws Exception {
        Map<String, Object> query = new HashMap<>();
        query.put("ci", "device-1");
        query.put("ts", System.currentTimeMillis() / 1000);
        Map<String, Object> inner = new HashMap<>();
        inner.put("data", data);
        inner.put("query", JSON.toJSONString(query));
        String hex = CryptoUtils.bytesToHex(CryptoUtils.encrypt(JSON.toJSONString(inner), EmptyText.getKey()));
        String body = send(path, "{\"data\":\"" + hex + "\"}");
        return JSON.parseObject(CryptoUtils.decrypt(JSON.parseObject(body).getString("data"), EmptyText.getKey()));
    }

    private String send(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            if (auth != null) {
                c.setRequestProperty("Authorization", auth);
            }
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        if (c.getResponseCode() != 200) {
            return String.valueOf(c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    private JSONObject login() throws Exception {
        JSONObject token = JSON.parseObject(post("/user/login", "{\"type\":4}").getString("data"));
        auth = token.getString("tokenType") + " " + token.getString("accessToken");
        return token;
    }

    @Test
    public void loginInfoAndRefusal() throws Exception {
        assertEquals(3, post("/user/info", "").getIntValue("error"));
        JSONObject token = login();
        assertEquals(token.getString("id"), login().getString("id"));
        JSONObject user = JSON.parseObject(post("/user/info", "").getString("data"));
        assertEquals(token.getString("id"), user.getString("id"));
        assertEquals(0, user.getIntValue("isVip"));
        server.refuseLogin(true);
        assertNotEquals(0, post("/user/login", "{\"type\":4}").getIntValue("error"));
        assertEquals("404", send("/nothing", "{}"));
        String event = CryptoUtils.bytesToHex(CryptoUtils.encrypt("{\"event_id\":\"100101\"}", EmptyText.getKey()));
        send("/eventlog", "{\"data\":\"" + event + "\"}");
        assertEquals("{\"event_id\":\"100101\"}", server.events().get(0));
    }

    @Test
    public void smsCodeIsCheckedAndUsedOnce() throws Exception {
        login();
        assertEquals(0, post("/sms/sendcode", "{\"phone\":\"13800000000\",\"type\":0}").getIntValue("error"));
        String code = server.smsCode("13800000000");
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", post("/user/smslogin", "{\"inputCode\":\"" + wrong + "\",\"phone\":\"13800000000\"}").getString("message"));
        String right = "{\"inputCode\":\"" + code + "\",\"phone\":\"13800000000\"}";
        assertEquals(0, post("/user/smslogin", right).getIntValue("error"));
        assertNotEquals(0, post("/user/smslogin", right).getIntValue("error"));
    }

    @Test
    public void ordersStayUnpaidUntilPaidAndTrialsNeedPermission() throws Exception {
        login();
        JSONObject ali = JSON.parseObject(post("/order/createorder", "{\"paymentId\":1,\"rechargeItemId\":101,\"paymentCode\":\"alipay\"}").getString("data"));
        AppServer.Order order = server.lastOrder();
        assertEquals(order.id, ali.getString("oId"));
        assertTrue(ali.getString("body").contains(order.id));
        assertFalse(order.paid);
        assertEquals(0, JSON.parseObject(post("/user/info", "").getString("data")).getIntValue("isVip"));
        server.payOrder(order.id);
        JSONObject user = JSON.parseObject(post("/user/info", "").getString("data"));
        assertEquals(1, user.getIntValue("isVip"));
        assertTrue(Math.abs(user.getLongValue("etm") - System.currentTimeMillis() - 30 * 86400000L) < 60000);

        JSONObject wx = JSON.parseObject(post("/order/createorder", "{\"paymentId\":2,\"rechargeItemId\":102,\"paymentCode\":\"wxpay\"}").getString("data"));
        for (String key : new String[]{"appid", "partnerid", "prepayid", "noncestr", "timestamp", "package", "sign"}) {
            assertNotNull(key, wx.getString(key));
        }
        assertNotEquals(0, post("/order/createorder", "{\"paymentId\":2,\"rechargeItemId\":999,\"paymentCode\":\"wxpay\"}").getIntValue("error"));

        assertNotEquals(0, post("/user/adfreeTrial", "").getIntValue("error"));
        server.allowTrials(true);
        assertEquals(0, post("/user/adfreeTrial", "").getIntValue("error"));
    }

    @Test
    public void wechatOauthChain() throws Exception {
        assertEquals(40029, JSON.parseObject(send("/sns/oauth2/access_token?appid=a&secret=s&code=bad&grant_type=authorization_code", null)).getIntValue("errcode"));
        String code = server.wxCode();
        JSONObject token = JSON.parseObject(send("/sns/oauth2/access_token?appid=a&secret=s&code=" + code + "&grant_type=authorization_code", null));
        String q = "?access_token=" + token.getString("access_token") + "&openid=" + token.getString("openid");
        assertEquals(0, JSON.parseObject(send("/sns/auth" + q, null)).getIntValue("errcode"));
        assertNotNull(JSON.parseObject(send("/sns/userinfo" + q, null)).getString("headimgurl"));
        assertEquals(40029, JSON.parseObject(send("/sns/oauth2/access_token?code=" + code, null)).getIntValue("errcode"));
        JSONObject fresh = JSON.parseObject(send("/sns/oauth2/refresh_token?appid=a&grant_type=refresh_token&refresh_token=" + token.getString("refresh_token"), null));
        assertEquals(token.getString("openid"), fresh.getString("openid"));
        assertNotEquals(token.getString("access_token"), fresh.getString("access_token"));
    }
}
