// A replacement for the HTTP set-up library (RxHttp): keeps the client and the flags the app gives.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

/**
 * The client every request of the app goes through.
 */
public class RxHttp {
    private static OkHttpClient client;
    /** Logging flags, kept for the rest of the app. */
    private static boolean debug;
    private static boolean segmentPrint;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debugLog, boolean segmented) {
        // Only stores the flags; RxHttp turns on its request logging with them, which nothing here
        // does.
        debug = debugLog;
        segmentPrint = segmented;
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }
}
