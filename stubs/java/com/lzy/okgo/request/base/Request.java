// Stand-in for OkGo 3.x's com.lzy.okgo.request.base.Request: url, tag, retry count and headers; executes on okhttp3.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    private final String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    private int retryCount;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /** Extra tries after a socket timeout. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        return null;
    }

    /** Async; 404 and 5xx go to onError, any other status to onSuccess. */
    public void execute(final AbsCallback<T> callback) {
        OkGo.runOnMain(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag).method(method, generateRequestBody()).build();
        } catch (IllegalArgumentException ex) {
            OkGo.runOnMain(() -> finish(callback, false, null));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException ex) {
                if (ex instanceof SocketTimeoutException && retried < retryCount && !call.isCanceled()) {
                    retried++;
                    call.clone().enqueue(this);
                } else {
                    deliver(call, false, null);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    int code = r.code();
                    if (code == 404 || code >= 500) {
                        deliver(call, false, null);
                    } else {
                        deliver(call, true, callback.convertResponse(r));
                    }
                } catch (Exception ex) {
                    deliver(call, false, null);
                }
            }

            private void deliver(Call call, boolean ok, T body) {
                OkGo.runOnMain(() -> {
                    if (!call.isCanceled()) finish(callback, ok, body);
                });
            }
        });
    }

    private void finish(AbsCallback<T> callback, boolean ok, T body) {
        // onError gets only a null body here, with no exception, unlike OkGo 3.x, whose error
        // response carries the exception.
        if (ok) callback.onSuccess(new Response<>(body));
        else callback.onError(new Response<>(body));
        callback.onFinish();
    }
}
