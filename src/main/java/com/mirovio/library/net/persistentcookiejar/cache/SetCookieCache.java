/*
 * In-memory cookie store keyed by keyOf, so a cookie with the same key replaces the older one;
 * iteration follows first-insertion order and supports remove.
 */
package com.mirovio.library.net.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * 内存中的 cookie 集合；名字、域、路径都相同的 cookie 只留最新的一个
 */
public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public SetCookieCache() {
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(keyOf(cookie), cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }

    public static String keyOf(Cookie cookie) {
        // The secure flag is part of the key, so secure and non-secure cookies with the same name,
        // domain and path are kept apart; the persistor uses this same string as its storage key.
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }
}
