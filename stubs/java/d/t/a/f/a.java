// Stand-in for OkGo's cookie.CookieJarImpl: an okhttp3 CookieJar over a cookie store.
package d.t.a.f;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {
    private final d.t.a.f.b.b store;

    public a(d.t.a.f.b.b store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.save(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.load(url);
    }
}
