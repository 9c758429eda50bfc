// Stand-in for OkGo's model.Response: the converted body.
package d.t.a.k;

public class d_2<T> {
    private final T body;

    public d_2(T body) {
        this.body = body;
    }

    public T a() {
        return body;
    }
}
