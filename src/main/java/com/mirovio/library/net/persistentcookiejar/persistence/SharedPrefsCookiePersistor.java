/*
 * Persists cookies in SharedPreferences, one entry per cookie: the key comes from
 * SetCookieCache.keyOf and the value is the cookie's Set-Cookie text. loadAll rebuilds Cookie
 * objects from every entry and skips any it cannot parse. saveAll and removeAll each apply a
 * single batched edit.
 */
package com.mirovio.library.net.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirovio.library.net.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 把 cookie 以 Set-Cookie 文本存进 SharedPreferences（文件名 CookiePersistence）
 */
public class SharedPrefsCookiePersistor {

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public List<Cookie> loadAll() {
        // getAll returns every entry in the file, so the file is expected to hold only the string
        // entries saveAll writes; each value is cast to String.
        List<Cookie> cookies = new ArrayList<>(sharedPreferences.getAll().size());

        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            Cookie cookie = decode(entry.getKey(), (String) entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.keyOf(cookie), cookie.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.keyOf(cookie));
        }
        editor.apply();
    }

    /**
     * 键的前半段（到 "|" 为止）是 cookie 所属的地址，用它把 Set-Cookie 文本解析回来
     */
    private static Cookie decode(String key, String setCookie) {
        // For a key made by keyOf, the split at the last '|' leaves scheme, domain and path before
        // it and the cookie name after it.
        int index = key.lastIndexOf('|');
        if (index < 0 || setCookie == null) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(key.substring(0, index));
        if (url == null) {
            return null;
        }
        // The URL supplies the host and path the text is checked against; Cookie.parse returns
        // null for text it rejects, and loadAll skips such entries.
        return Cookie.parse(url, setCookie);
    }
}
