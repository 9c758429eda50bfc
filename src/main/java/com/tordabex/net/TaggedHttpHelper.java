package com.tordabex.net;

import android.text.TextUtils;

import com.tordabex.bean.TokenBean;
import com.tordabex.settings.SettingsStore;
import com.tordabex.util.StringUtils;

import d.t.a.a;

/**
 * Request variants carrying a tag so in-flight calls can be cancelled together.
 */
public class TaggedHttpHelper extends HttpHelper {
    /**
     * Cancels all requests started with this tag.
     */
    public static void cancel(String tag) {
        a.i().a(tag);
    }

    /**
     * Unauthenticated tagged POST; the body is the encrypted signed parameters.
     */
    public static void postTagged(String tag, String url, String data, BaseBeanCallback baseBeanCallback) {
        if (!HttpHelper.canRequest(baseBeanCallback)) {
            return;
        }
        String signedParams = HttpHelper.buildSignedParams(data);
        d.t.a.l.c.d_2 request = a.m(url);
        request.x(tag);
        request.w(2);
        d.t.a.l.b postRequest = (d.t.a.l.b) request;
        postRequest.u("vapi", "1");
        postRequest.A(signedParams);
        postRequest.e(baseBeanCallback);
    }

    /**
     * Tagged form of postAuth: nothing is sent and no callback fires when the token is incomplete.
     */
    public static void postAuthTagged(String tag, String url, String data, BaseBeanCallback baseBeanCallback) {
        if (!HttpHelper.canRequest(baseBeanCallback)) {
            return;
        }
        String signedParams = HttpHelper.buildSignedParams(data);
        TokenBean token = SettingsStore.getToken();
        if (StringUtils.isNotNull(token) && !TextUtils.isEmpty(token.getTokenType()) && !TextUtils.isEmpty(token.getAccessToken())) {
            String authorization = token.getTokenType() + " " + token.getAccessToken();
            d.t.a.l.c.d_2 request = a.m(url);
            request.x(tag);
            request.w(2);
            d.t.a.l.b postRequest = (d.t.a.l.b) request;
            postRequest.u("Authorization", authorization);
            postRequest.u("vapi", "1");
            postRequest.A(signedParams);
            postRequest.e(baseBeanCallback);
        }
    }
}
