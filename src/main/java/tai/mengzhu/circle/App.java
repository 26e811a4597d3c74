/*
 * Keeps the running Application in a static field so code without a Context can reach it, and
 * starts the database and HTTP layers when the process starts; getContext returns null before
 * onCreate runs.
 */
package tai.mengzhu.circle;

import android.app.Application;

import java.io.File;

import org.litepal.LitePal;

import tai.mengzhu.circle.util.HttpInitializer;

public class App extends Application {
    public static final String TAG = "App";
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the two initializers, so getContext already works for anything they
        // call.
        context = this;
        LitePal.initialize(this);
        HttpInitializer.init(this);
    }

    /**
     * The app's databases folder. It may not exist yet, but its parent, the app's data folder, does.
     */
    public String getDbDir() {
        return getDatabasePath(TAG).getParent();
    }

    /**
     * The folder for saved pictures, created when missing.
     */
    public String getImageDir() {
        File dir = new File(getFilesDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
