/*
 * Sets up RxHttp once for the app with an OkHttp client. The client keeps cookies in a file and
 * has 10-second timeouts, and a response cache falls back to stored data when a network request
 * fails.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInitializer {
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder().build();

    public static void init(Application context) {

        // Cookies are stored in a file in the external cache directory, so they persist between
        // app runs.
        File file = new File(context.getExternalCacheDir(), "RxHttpCookie");

        // Connect, read and write timeouts are each 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(file))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);
        // The cache lives in RxHttpCache with a limit of 100 * 1000 = 100,000 bytes.
        // REQUEST_NETWORK_FAILED_READ_CACHE asks the network first and reads the cache only when
        // that request fails.
        RxHttpPlugins.setCache(new File(context.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // A "time" parameter is left out of the cache key, so requests that differ only in that
        // value share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }


}
