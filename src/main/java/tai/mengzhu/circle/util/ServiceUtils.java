/*
 * Checks whether a service with a given class name is among the running services reported by
 * ActivityManager.
 */
package tai.mengzhu.circle.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public class ServiceUtils {


    /**
     * 检查某个服务是否还继续在运行
     *
     * @param ctx       上下文对象
     * @param className 服务完整类名
     * @return 服务是否在运行
     */
    public static boolean isServiceRunning(Context ctx, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 1000 running services; a service past that limit is not seen.
        List<ActivityManager.RunningServiceInfo> servicesList = activityManager.getRunningServices(1000);
        Iterator<ActivityManager.RunningServiceInfo> l = servicesList.iterator();
        while (l.hasNext()) {
            ActivityManager.RunningServiceInfo si = l.next();
            // The match is on the exact fully qualified class name. The loop keeps going after a
            // match, and the result is true if any entry matched.
            if (className.equals(si.service.getClassName())) {
                isRunning = true;
            }
        }
        return isRunning;
    }
}
