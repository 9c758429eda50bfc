// Stand-in for OkGo's callback.AbsCallback: the callbacks, all run on the main thread, and the body conversion.
package d.t.a.d;

public abstract class a<T> {
    /** onStart */
    public void e(d.t.a.l.c.d_2<T, ? extends d.t.a.l.c.d_2> request) {
    }

    /** onSuccess */
    public abstract void c(d.t.a.k.d_2<T> response);

    /** onError */
    public void b(d.t.a.k.d_2<T> response) {
    }

    /** downloadProgress */
    public void d(d.t.a.k.c progress) {
    }

    public void onFinish() {
    }

    /** Turns the HTTP response into the body; runs on the network thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Exception;
}
