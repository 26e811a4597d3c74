/*
 * Wraps one named private SharedPreferences file for int and boolean values. Each read and write
 * looks up the preferences again from the stored context.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

public class IntPrefs {

    private final String prefsName;
    private final Context context;

    public IntPrefs(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    private SharedPreferences getPrefs() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply shows the value to later reads at once and writes it to disk in the background.
        getEditor().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }
}
