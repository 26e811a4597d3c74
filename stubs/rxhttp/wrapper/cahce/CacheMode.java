// A replacement for the HTTP set-up library (RxHttp): its cache modes, only the one the app uses.
package rxhttp.wrapper.cahce;

/**
 * How a request uses the cache.
 */
public enum CacheMode {
    /** Ask the network; read the cache only when that fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
