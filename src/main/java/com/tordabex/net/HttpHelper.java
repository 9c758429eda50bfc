/*
 * Configures the shared OkGo client and sends requests whose bodies are wrapped and encrypted by
 * buildSignedParams. initHttpClient must run before any request, since it installs the timeouts,
 * the in-memory cookies, ConfigDns and the optional api.base redirect. The POST helpers first
 * check the network with canRequest, which reports a missing network to the callback's onError
 * with a null response. Responses go to BaseBeanCallback or to the local StringCallback.
 */
package com.tordabex.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.tordabex.AssistantApp;
import com.tordabex.bean.TokenBean;
import com.tordabex.home.util.EmptyText;
import com.tordabex.settings.SettingsStore;
import com.tordabex.util.AppChannel;
import com.tordabex.util.AppInfoHolder;
import com.tordabex.util.CryptoUtils;
import com.tordabex.util.NetworkChecker;
import com.tordabex.util.ResourceUtils;
import com.tordabex.util.StringUtils;
import com.melnenex.vmnq.R;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpHelper {
    // Wraps the data with the device and app info and encrypts the result
    public static String buildSignedParams(String data) {
        try {
            // Device fields are filled the first time the version name is found missing, so that
            // call may do extra work before building the payload.
            if (AppInfoHolder.getInstance().AppVersionName == null || TextUtils.isEmpty(AppInfoHolder.getInstance().AppVersionName)) {
                AppChannel.fillDeviceInfo();
            }
            Map payload = new HashMap();
            Map query = new HashMap();
            query.put("av", AppInfoHolder.getInstance().AppVersionName);
            query.put("bundleid", AppInfoHolder.getInstance().AppPackageName);
            query.put("oaid", AppInfoHolder.getInstance().OAID);
            query.put("imei", AppInfoHolder.getInstance().IMEI);
            query.put("mac", AppInfoHolder.getInstance().MacAddress);
            query.put("ai", AppInfoHolder.getInstance().AndroidId);
            query.put("sv", AppInfoHolder.getInstance().SDKIncremental);
            query.put("mt", AppInfoHolder.getInstance().SystemModel);
            query.put("pid", ResourceUtils.getString(R.string.pid));
            query.put("ns", AppInfoHolder.getInstance().APNType);
            query.put("c", AppInfoHolder.getInstance().ChannelName);
            // Timestamp in whole seconds, e.g. 12345 ms gives 12.
            query.put("ts", (System.currentTimeMillis() / 1000));
            query.put("n", AppInfoHolder.getInstance().AppName);
            query.put("sng", AppInfoHolder.getInstance().Surprise);
            query.put("vc", AppInfoHolder.getInstance().VersionCode);
            query.put("ci", AppInfoHolder.getInstance().UUID);
            query.put("sign", AppInfoHolder.getInstance().sign);
            query.put("svc", AppInfoHolder.getInstance().SDKVersion);
            // The query is nested as a JSON string, not as an object, so the result is {"data":
            // encode(encrypt({"data": data, "query": "<json text>"}))}.
            payload.put("data", data);
            payload.put("query", JSON.toJSONString(query));
            Map body = new HashMap();
            body.put("data", CryptoUtils.encode(CryptoUtils.encrypt(JSON.toJSONString(payload), EmptyText.getKey())));
            return JSON.toJSONString(body);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure an empty string is returned, and callers still send it as the body.
            return "";
        }
    }

    /**
     * Unlike the POST helpers, this sends no signed body and no headers, and it skips canRequest.
     */
    public static void getRequest(String url, StringCallback stringCallback) {
        Request request = OkGo.get(url);
        // The same retryCount(2) setting is applied to every request built in this class.
        request.retryCount(2);
        ((GetRequest) request).execute(stringCallback);
    }

    public static boolean canRequest(BaseBeanCallback baseBeanCallback) {
        if (NetworkChecker.isNetworkAvailable()) {
            return true;
        }
        if (StringUtils.isNotNull(baseBeanCallback)) {
            // Passing null selects the branch of BaseBeanCallback.onError that adds the no-network
            // message.
            baseBeanCallback.onError(null);
        }
        return false;
    }

    public static void initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts are 35 seconds.
        builder.readTimeout(35000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(35000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(35000L, TimeUnit.MILLISECONDS);
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        builder.dns(new ConfigDns());
        // 设置了 api.base (如 http://127.0.0.1:8089) 时, 每个请求都发往那里, 路径和参数不变
        String base = System.getProperty("api.base");
        if (!TextUtils.isEmpty(base)) {
            // The value must parse as a full http or https URL; only its scheme, host and port are
            // used, and any path in it is ignored.
            HttpUrl target = HttpUrl.parse(base);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                    .build()));
        }
        // Replaces OkGo's default client after init, so every OkGo.get and OkGo.post made
        // afterwards uses this configuration.
        OkGo client = OkGo.getInstance();
        client.init(AssistantApp.getApp());
        client.setOkHttpClient(builder.build());
    }

    public static void postAuth(String url, String data, BaseBeanCallback baseBeanCallback) {
        if (!canRequest(baseBeanCallback)) {
            return;
        }
        String signedParams = buildSignedParams(data);
        TokenBean token = SettingsStore.getToken();
        // Without a token type and an access token, the request is skipped and the callback never
        // runs. The header joins the type and the token with a space, e.g. type Bearer and token
        // abc give "Bearer abc".
        if (StringUtils.isNotNull(token) && !TextUtils.isEmpty(token.getTokenType()) && !TextUtils.isEmpty(token.getAccessToken())) {
            String authorization = token.getTokenType() + " " + token.getAccessToken();
            Request request = OkGo.post(url);
            request.retryCount(2);
            PostRequest postRequest = (PostRequest) request;
            postRequest.headers("Authorization", authorization);
            postRequest.headers("vapi", "1");
            // upJson sends the signed string as a JSON body.
            postRequest.upJson(signedParams);
            postRequest.execute(baseBeanCallback);
        }
    }

    /**
     * Unlike postAuth, always sends; without a token the Authorization header is empty. Adds the
     * package name and sets the body with upString rather than upJson.
     */
    public static void postAuthWithPkg(String url, String data, BaseBeanCallback baseBeanCallback) {
        if (!canRequest(baseBeanCallback)) {
            return;
        }
        String signedParams = buildSignedParams(data);
        TokenBean token = SettingsStore.getToken();
        String authorization = (!StringUtils.isNotNull(token) || TextUtils.isEmpty(token.getTokenType()) || TextUtils.isEmpty(token.getAccessToken())) ? "" : token.getTokenType() + " " + token.getAccessToken();
        Request request = OkGo.post(url);
        request.retryCount(2);
        PostRequest postRequest = (PostRequest) request;
        postRequest.headers("Authorization", authorization);
        postRequest.headers("vapi", "1");
        postRequest.headers("pkg", AppInfoHolder.getInstance().AppPackageName);
        postRequest.upString(signedParams);
        postRequest.execute(baseBeanCallback);
    }
}
