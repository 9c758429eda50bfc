package com.tordabex.net;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.tordabex.AssistantApp;
import com.tordabex.TestHost;
import com.tordabex.bean.TokenBean;
import com.tordabex.home.util.EmptyText;
import com.tordabex.settings.SettingsStore;
import com.tordabex.util.CryptoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {
    private AppServer server;
    private final List<String> results = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
        System.setProperty("api.base", server.base());
        TestHost.signApp();
        AssistantApp.initOperation();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base");
    }

    private BaseBeanCallback record() {
        return new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                results.add("ok:" + baseBean.getData());
            }

            @Override
            public void onError(int errCode, String msg) {
                results.add(errCode + ":" + msg);
            }
        });
    }

    // The splash's chain: device login, then user info, then config, each saved
    @Test
    public void loginThenUserInfoThenConfigAreSaved() throws Exception {
        TaggedHttpHelper.postTagged("t", "https://api.example/user/login", "{\"type\":4}", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                SettingsStore.saveToken(JSON.parseObject(baseBean.getData(), TokenBean.class));
                ConfigLoader.loadUserInfo("t", () -> ConfigLoader.loadConfig("t", () -> results.add("done")));
            }

            @Override
            public void onError(int errCode, String msg) {
                results.add(errCode + ":" + msg);
            }
        }));
        TestHost.await(() -> !results.isEmpty());
        assertEquals("[done]", results.toString());
        assertEquals("Bearer", SettingsStore.getToken().getTokenType());
        assertNotNull(SettingsStore.getUser().getId());
        assertEquals(0, SettingsStore.getUser().getIsVip());
        assertTrue(SettingsStore.getConfig().getWechatId().length() > 0);
    }

    private static Response<String> reply(int error, String message) throws Exception {
        String inner = "{\"error\":" + error + ",\"message\":\"" + message + "\",\"data\":\"x\"}";
        return new Response<>("{\"data\":\"" + CryptoUtils.encode(CryptoUtils.encrypt(inner, EmptyText.getKey())) + "\"}");
    }

    @Test
    public void errorsAreRoutedOnceByCode() throws Exception {
        record().onSuccess(reply(0, ""));
        record().onSuccess(reply(2, "登录已过期"));
        record().onSuccess(reply(4, "账号异常"));
        record().onSuccess(reply(7, "失败"));
        record().onSuccess(new Response<>("{\"data\":\"00ff\"}"));
        record().onSuccess(new Response<>(""));
        assertEquals("[ok:x, 2:登录已过期, 4:, 7:失败]", results.subList(0, 4).toString());
        assertEquals("账号异常", ShadowToast.getTextOfLatestToast());
        assertTrue(results.get(4).startsWith("-10:"));
        assertEquals("-10:", results.get(5));
        assertEquals(6, results.size());
    }

    @Test
    public void httpFailureIsMinusTwoOnlineAndMinusFiveOffline() {
        record().onError(new Response<>(""));
        ConnectivityManager cm = (ConnectivityManager) AssistantApp.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        HttpHelper.postAuthWithPkg("https://api.app.example/user/info", "", record());
        assertEquals("[-2:, -5:网络不可用，请检查网络设置]", results.toString());
    }

    @Test
    public void authorisedRequestWithoutTokenIsNotSent() throws Exception {
        HttpHelper.postAuth("https://ads.example/advert/addevent", "{\"event_id\":\"1\"}", record());
        HttpHelper.postAuthWithPkg("https://ads.example/advert/addevent", "{\"event_id\":\"2\"}", record());
        TestHost.await(() -> results.size() == 1);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(1, server.events().size());
        assertTrue(server.events().get(0).contains("\"2\""));
    }
}
