// Stand-in for OkGo's request.base.Request: url, tag, retry count and headers; executes on okhttp3.
package d.t.a.l.c;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class d_2<T, R extends d_2> {
    private final String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    private int retryCount;

    protected d_2(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /** retryCount: extra tries after a socket timeout */
    public R w(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** tag */
    public R x(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** headers */
    public R u(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    protected RequestBody body() {
        return null;
    }

    /** execute: async; 404 and 5xx go to onError, any other status to onSuccess. */
    public void e(final d.t.a.d.a<T> callback) {
        d.t.a.a.runOnMain(() -> callback.e(this));
        Request request;
        try {
            request = new Request.Builder().url(url).headers(headers.build()).tag(tag).method(method, body()).build();
        } catch (IllegalArgumentException ex) {
            d.t.a.a.runOnMain(() -> finish(callback, false, null));
            return;
        }
        d.t.a.a.i().client().newCall(request).enqueue(new Callback() {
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
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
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
                d.t.a.a.runOnMain(() -> {
                    if (!call.isCanceled()) finish(callback, ok, body);
                });
            }
        });
    }

    private void finish(d.t.a.d.a<T> callback, boolean ok, T body) {
        if (ok) callback.c(new d.t.a.k.d_2<>(body));
        else callback.b(new d.t.a.k.d_2<>(body));
        callback.onFinish();
    }
}
