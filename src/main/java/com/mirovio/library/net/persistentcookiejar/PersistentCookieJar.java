/*
 * Cookie jar for OkHttp backed by an in-memory SetCookieCache and a SharedPrefsCookiePersistor.
 * The constructor seeds the cache with every stored cookie. saveFromResponse adds all received
 * cookies to the cache but writes only persistent ones to storage, while loadForRequest walks the
 * cache, drops expired cookies from both cache and storage, and returns those matching the URL.
 * Both callbacks are synchronized because they share the cache.
 */
package com.mirovio.library.net.persistentcookiejar;

import com.mirovio.library.net.persistentcookiejar.cache.SetCookieCache;
import com.mirovio.library.net.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie 先放在内存缓存里，带过期时间的（持久 cookie）同时写进 SharedPreferences，下次启动时读回
 */
public class PersistentCookieJar implements CookieJar {

    private SetCookieCache cache;
    private SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;

        // Stored cookies may already be expired; they are purged on the next loadForRequest.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // Persistent means the Set-Cookie carried an expiry; other cookies stay only in memory and
        // are gone when the process ends.
        persistor.saveAll(filterPersistentCookies(cookies));
    }

    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookiesToRemove = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();

        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie currentCookie = it.next();

            if (isCookieExpired(currentCookie)) {
                cookiesToRemove.add(currentCookie);
                // Removed through the cache's own iterator, which acts directly on the cache's
                // map, so iteration stays valid.
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }

        // All removals go into one editor; removing a key that was never stored has no effect.
        persistor.removeAll(cookiesToRemove);
        return validCookies;
    }

    private static boolean isCookieExpired(Cookie cookie) {
        // Compared with the current wall-clock time in milliseconds; a cookie whose expiresAt
        // equals now still counts as valid.
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}
