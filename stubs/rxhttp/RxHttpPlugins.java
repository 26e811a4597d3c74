// A replacement for the HTTP set-up library (RxHttp): keeps the cache settings the app gives.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

/**
 * The cache settings: folder, size in bytes, mode, and the query keys a cache key leaves out.
 */
public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheSize;
    private static CacheMode cacheMode;
    private static String[] excludedKeys = {};

    public static void setCache(File dir, long size, CacheMode mode) {
        // Only records the settings; RxHttp builds a disk cache from them, which this stub never
        // does.
        cacheDir = dir;
        cacheSize = size;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys = keys;
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static long getCacheSize() {
        return cacheSize;
    }

    public static CacheMode getCacheMode() {
        return cacheMode;
    }

    public static String[] getExcludedKeys() {
        return excludedKeys;
    }
}
