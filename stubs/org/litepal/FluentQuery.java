/*
 * Part of the LitePal replacement (see LitePal.java): a query built by LitePal.where or
 * LitePal.order, run by find.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries the table named after the model's simple class name; unlike LitePal's FluentQuery, it
 * has no limit, offset, select or count.
 */
public class FluentQuery {
    private final String conditions;
    private final String[] args;
    private final String orderBy;

    FluentQuery(String conditions, String[] args, String orderBy) {
        this.conditions = conditions;
        this.args = args;
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        List<Field> fields = LitePal.columns(modelClass);
        try (Cursor c = LitePal.table(modelClass).query(modelClass.getSimpleName(), null, conditions, args,
                null, null, orderBy)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    Object value = LitePal.read(c, c.getColumnIndexOrThrow(f.getName()), f.getType());
                    if (value != null) {
                        f.set(model, value);
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
