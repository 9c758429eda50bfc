// Stand-in for OkGo's request.base.BodyRequest: a JSON or string body.
package d.t.a.l.c;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class a<T, R extends a> extends d_2<T, R> {
    private RequestBody body = RequestBody.create(null, new byte[0]);

    protected a(String url, String method) {
        super(url, method);
    }

    /** upJson */
    public R A(String json) {
        return B(json, MediaType.parse("application/json;charset=utf-8"));
    }

    /** upString */
    public R z(String text) {
        return B(text, MediaType.parse("text/plain;charset=utf-8"));
    }

    /** upString with a content type */
    public R B(String text, MediaType type) {
        body = RequestBody.create(type, text);
        return (R) this;
    }

    @Override
    protected RequestBody body() {
        return body;
    }
}
