/*
 * Replacement for LitePal (not served by Maven Central): a small object store over the app's
 * SQLite database, with only the members this app calls. Each model class gets a table named after
 * it, with a column for each of its fields.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        if (database != null) {
            database.close();
            database = null;
        }
        created.clear();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(null, null, null).find(modelClass);
    }

    /**
     * The first argument is the condition, with a ? for each further argument.
     */
    public static FluentQuery where(String... conditions) {
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return new FluentQuery(conditions[0], args, null);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(null, null, column);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return table(modelClass).update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The stored fields of a model: its own and its superclasses' below LitePalSupport, static and
     * transient ones left out. Used by LitePalSupport and FluentQuery.
     */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && !c.getName().startsWith("org.litepal."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * The database, with the model's table created on first use. Used by LitePalSupport and
     * FluentQuery.
     */
    public static synchronized SQLiteDatabase table(Class<?> modelClass) {
        if (database == null) {
            // The database file is always litepal.db in this stub, while LitePal takes the
            // database name and version from litepal.xml.
            database = appContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        // Each class's table is made on first use with create table if not exists and is never
        // altered afterwards, so a field added to a model once its table exists gets no column;
        // LitePal instead creates and upgrades the tables listed in litepal.xml when the version
        // there rises.
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + modelClass.getSimpleName()
                    + " (id integer primary key autoincrement");
            for (Field f : columns(modelClass)) {
                if (!f.getName().equals("id")) {
                    sql.append(", \"").append(f.getName()).append("\" ").append(type(f.getType()));
                }
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    private static String type(Class<?> t) {
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        }
        if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) {
            return "integer";
        }
        return "text";
    }

    static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) {
            return null;
        }
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        return c.getString(i);
    }
}
