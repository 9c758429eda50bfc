// Stand-in for OkGo 3.x's com.lzy.okgo.cookie.store.MemoryCookieStore: cookies kept in memory for this process.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore {
    private final List<Cookie> cookies = new ArrayList<>();

    public synchronized void saveCookie(HttpUrl url, List<Cookie> added) {
        for (Cookie cookie : added) {
            cookies.removeIf(old -> old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path()));
            cookies.add(cookie);
        }
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        long now = System.currentTimeMillis();
        cookies.removeIf(cookie -> cookie.expiresAt() < now);
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) if (cookie.matches(url)) matching.add(cookie);
        return matching;
    }
}
