package com.tordabex.home;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.tordabex.AssistantApp;
import com.tordabex.TestHost;
import com.tordabex.bean.TokenBean;
import com.tordabex.net.BaseBean;
import com.tordabex.net.BaseBeanCallback;
import com.tordabex.net.ConfigLoader;
import com.tordabex.net.TaggedHttpHelper;
import com.tordabex.settings.SettingsStore;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.AppServer;

/** Starts the stand-in server and logs the device in as SplashActivity does: login, user info, config. */
public abstract class LoggedInTest {
    protected AppServer server;

    @Before
    public void logIn() throws Exception {
        // Clears stored preferences so a token or login flag from an earlier test cannot carry
        // over.
        SPUtils.getInstance().clear();
        server = AppServer.start(0);
        // The client reads the server address from this property, and the property is cleared
        // again after each test.
        System.setProperty("api.base", server.base());
        TestHost.signApp();
        AssistantApp.initOperation();
        AtomicBoolean done = new AtomicBoolean();
        // Each step starts only after the one before succeeds: token saved, then user info, then
        // config. An error never sets done.
        TaggedHttpHelper.postTagged("t", "https://api.example/user/login", "{\"type\":4}", new BaseBeanCallback(new BaseBeanCallback.BaseBeanListener() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                SettingsStore.saveToken(JSON.parseObject(baseBean.getData(), TokenBean.class));
                ConfigLoader.loadUserInfo("t", () -> ConfigLoader.loadConfig("t", () -> done.set(true)));
            }

            @Override
            public void onError(int errCode, String msg) {
            }
        }));
        // Blocks until the config step has finished.
        TestHost.await(done::get);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base");
    }
}
