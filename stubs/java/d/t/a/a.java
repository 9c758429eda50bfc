// Stand-in for OkGo's OkGo: the shared OkHttpClient, request factories and cancel by tag.
package d.t.a;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class a {
    private static final a INSTANCE = new a();
    private OkHttpClient client;

    public static a i() {
        return INSTANCE;
    }

    public a l(Application app) {
        return this;
    }

    public a n(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static <T> d.t.a.l.a<T> b(String url) {
        return new d.t.a.l.a<>(url);
    }

    public static <T> d.t.a.l.b<T> m(String url) {
        return new d.t.a.l.b<>(url);
    }

    /** Cancels every queued or running call with this tag; a cancelled call delivers no more callbacks. */
    public void a(Object tag) {
        if (tag == null) return;
        for (Call call : client().dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client().dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }

    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
