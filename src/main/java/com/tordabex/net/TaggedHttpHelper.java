/*
 * Variants of the HttpHelper posts that attach a tag to each request, so that cancel(tag) can drop
 * every pending request sharing that tag through OkGo's cancelTag. postTagged sends without an
 * Authorization header and postAuthTagged sends with one. Both check the network first and encrypt
 * the body with buildSignedParams.
 */
package com.tordabex.net;

import android.text.TextUtils;

import com.tordabex.bean.TokenBean;
import com.tordabex.settings.SettingsStore;
import com.tordabex.util.StringUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class TaggedHttpHelper extends HttpHelper {
    public static void cancel(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public static void postTagged(String tag, String url, String data, BaseBeanCallback baseBeanCallback) {
        if (!HttpHelper.canRequest(baseBeanCallback)) {
            return;
        }
        String signedParams = HttpHelper.buildSignedParams(data);
        Request request = OkGo.post(url);
        request.tag(tag);
        request.retryCount(2);
        PostRequest postRequest = (PostRequest) request;
        postRequest.headers("vapi", "1");
        postRequest.upJson(signedParams);
        postRequest.execute(baseBeanCallback);
    }

    public static void postAuthTagged(String tag, String url, String data, BaseBeanCallback baseBeanCallback) {
        if (!HttpHelper.canRequest(baseBeanCallback)) {
            return;
        }
        String signedParams = HttpHelper.buildSignedParams(data);
        TokenBean token = SettingsStore.getToken();
        // As in HttpHelper.postAuth, a missing token type or access token means nothing is sent
        // and the callback is never called, so the listener of ConfigLoader.loadUserInfo stays
        // silent.
        if (StringUtils.isNotNull(token) && !TextUtils.isEmpty(token.getTokenType()) && !TextUtils.isEmpty(token.getAccessToken())) {
            String authorization = token.getTokenType() + " " + token.getAccessToken();
            Request request = OkGo.post(url);
            request.tag(tag);
            request.retryCount(2);
            PostRequest postRequest = (PostRequest) request;
            postRequest.headers("Authorization", authorization);
            postRequest.headers("vapi", "1");
            postRequest.upJson(signedParams);
            postRequest.execute(baseBeanCallback);
        }
    }
}
