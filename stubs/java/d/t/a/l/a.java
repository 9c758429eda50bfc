// Stand-in for OkGo's request.GetRequest.
package d.t.a.l;

public class a<T> extends d.t.a.l.c.d_2<T, a<T>> {
    public a(String url) {
        super(url, "GET");
    }
}
