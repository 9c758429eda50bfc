// Stand-in for OkGo 3.x's com.lzy.okgo.request.base.BodyRequest: a JSON or string body.
package com.lzy.okgo.request.base;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private RequestBody body = RequestBody.create(null, new byte[0]);

    protected BodyRequest(String url, String method) {
        super(url, method);
    }

    public R upJson(String json) {
        return upString(json, MediaType.parse("application/json;charset=utf-8"));
    }

    public R upString(String text) {
        return upString(text, MediaType.parse("text/plain;charset=utf-8"));
    }

    public R upString(String text, MediaType type) {
        body = RequestBody.create(type, text);
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        return body;
    }
}
