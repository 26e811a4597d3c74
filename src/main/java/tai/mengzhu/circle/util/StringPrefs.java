package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

public class StringPrefs {
    private final Context context;
    private final String prefsName;

    /**
     * Values are kept in the private preferences file named prefsName.
     */
    public StringPrefs(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    private SharedPreferences getPrefs() {
        return this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }


    /**
     * apply makes the value visible to the next getString at once and writes it to disk in the
     * background.
     */
    public void putString(String key, String value) {
        getEditor().putString(key, value).apply();
    }


}
