// Stand-in for OkGo's request.PostRequest.
package d.t.a.l;

public class b<T> extends d.t.a.l.c.a<T, b<T>> {
    public b(String url) {
        super(url, "POST");
    }
}
