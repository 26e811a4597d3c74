// A replacement for the HTTP set-up library (RxHttp): keeps the cache settings the app gives.
package h;

import java.io.File;

import h.f.b.b_2;

/**
 * The cache settings: folder, size in bytes, mode, and the query keys a cache key leaves out.
 */
public class e_2 {
    private static File cacheDir;
    private static long cacheSize;
    private static b_2 cacheMode;
    private static String[] excludedKeys = {};

    public static void h(File dir, long size, b_2 mode) {
        cacheDir = dir;
        cacheSize = size;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys = keys;
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static long getCacheSize() {
        return cacheSize;
    }

    public static b_2 getCacheMode() {
        return cacheMode;
    }

    public static String[] getExcludedKeys() {
        return excludedKeys;
    }
}
