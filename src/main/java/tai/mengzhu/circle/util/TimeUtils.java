/*
 * Formats the current moment as text.
 */
package tai.mengzhu.circle.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * The current date and time, for example "2026-12-14 09:30:05".
     */
    public static String getCurrentTime() {
        // A new formatter each call, since SimpleDateFormat isn't thread-safe; HH gives a 24-hour
        // clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
