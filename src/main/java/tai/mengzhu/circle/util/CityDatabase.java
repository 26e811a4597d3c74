/*
 * Looks up a city's code by name in the bundled xiaomi_weather.db. On first use, openDatabase
 * copies the database from assets into the app's database directory, then opens it from there.
 * findCityCode opens and closes its own connection on every call.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tai.mengzhu.circle.App;

/**
 * 根据城市名找到其城市代码，数据来自 assets 中的 xiaomi_weather.db
 */
public class CityDatabase {

    public static String findCityCode(String cityName) {
        String cityCodeStr = null;

        // A null or empty name returns null without touching the database.
        if (TextUtils.isEmpty(cityName)) {
            return cityCodeStr;
        }
        // Every "市" is removed before the lookup, so "北京市" is looked up as "北京".
        cityName = (!cityName.contains("市")) ? cityName : cityName.replace("市", "");

        CityDatabase cp = new CityDatabase();
        SQLiteDatabase db = cp.openDatabase(App.getContext());
        // Returns null when the database could not be copied or opened.
        if (db == null) {
            return cityCodeStr;
        }
        Cursor c = db.rawQuery("select * from citys where name=?", new String[]{cityName});
        // moveToFirst plus break means this runs at most once: the first matching row's city_num
        // is used, and the result stays null when no row matches.
        while (c.moveToFirst()) {
            cityCodeStr = c.getString(c.getColumnIndex("city_num"));
            break;
        }
        c.close();
        db.close();
        return cityCodeStr;
    }


    public SQLiteDatabase openDatabase(Context context) {
        // The target directory comes from App.getDbDir().
        String DATABASE_PATH = App.getContext().getDbDir();
        String DATABASE_FILENAME = "xiaomi_weather.db";
        String databaseFilename = DATABASE_PATH + "/" + DATABASE_FILENAME;
        File dir = new File(DATABASE_PATH);
        File dbFile = new File(databaseFilename);
        SQLiteDatabase db;
        // An existing file is opened directly, so the asset is copied only when no copy is
        // present.
        if (dbFile.exists()) {
            Log.i(App.TAG, "存在数据库");
            db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            Log.i(App.TAG, "pathStr=" + dir);
            // mkdir creates only the last directory level; its result is only logged, and a
            // failure shows up as an IOException when the file is opened.
            boolean isSuccess = dir.mkdir();
            Log.i(App.TAG, isSuccess ? "创建成功" : "创建失败");

            try {
                InputStream is = context.getAssets().open("xiaomi_weather.db");
                Log.i(App.TAG, "" + is);
                FileOutputStream fos = new FileOutputStream(dbFile);
                // Copies the asset in chunks of 1024 bytes until read returns no more bytes.
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
                // Calls itself again, which now finds the file and takes the open branch.
                db = openDatabase(context);
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException during the copy makes the method return null.
                db = null;
            }
        }
        return db;
    }

}
