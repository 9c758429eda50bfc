// Stand-in for OkGo's cookie.store.MemoryCookieStore: cookies kept in memory for this process.
package d.t.a.f.b;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class b {
    private final List<Cookie> cookies = new ArrayList<>();

    public synchronized void save(List<Cookie> added) {
        for (Cookie c : added) {
            cookies.removeIf(old -> old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path()));
            cookies.add(c);
        }
    }

    public synchronized List<Cookie> load(HttpUrl url) {
        long now = System.currentTimeMillis();
        cookies.removeIf(c -> c.expiresAt() < now);
        List<Cookie> out = new ArrayList<>();
        for (Cookie c : cookies) if (c.matches(url)) out.add(c);
        return out;
    }
}
