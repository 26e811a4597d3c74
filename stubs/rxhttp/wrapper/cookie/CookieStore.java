// A replacement for the HTTP set-up library (RxHttp): a cookie jar kept in a file, so the cookies
// outlive the process.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Holds the cookies the server sets, one line each in the file, and sends back those that match a
 * request and have not expired. A cookie with the same name, domain and path replaces the older one.
 */
public class CookieStore implements CookieJar {
    private final File file;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /**
     * Reads one file of "domain cookie" lines here, whereas RxHttp's CookieStore keeps its cookies
     * in a disk cache under the given directory.
     */
    public CookieStore(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                String[] hostAndCookie = line.split(" ", 2);
                add(Cookie.parse(HttpUrl.get("http://" + hostAndCookie[0]), hostAndCookie[1]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void add(Cookie cookie) {
        cookies.put(cookie.name() + " " + cookie.domain() + cookie.path(), cookie);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : list) {
            add(cookie);
        }
        for (Cookie cookie : cookies.values()) {
            lines.add(cookie.domain() + " " + cookie);
        }
        try {
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
