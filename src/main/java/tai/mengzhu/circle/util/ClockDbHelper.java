/*
 * Creates and holds the schema of the clocks table through SQLiteOpenHelper. The database name and
 * version come from the caller.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 闹钟表帮助类
 */
public class ClockDbHelper extends SQLiteOpenHelper {

    public ClockDbHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * 创建 clocks 表
     */
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. id is assigned automatically; time,
        // repeat, ifVibrate and create_time hold text, and isSwitchOn holds an integer.
        db.execSQL("create table clocks ("
                + "id integer primary key autoincrement, "
                + "time string,"
                + "repeat string, "
                + "isSwitchOn int, "
                + " ifVibrate String,"
                + "create_time string)");
    }

    /**
     * Empty, so raising the version number leaves the existing clocks table unchanged.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
