/*
 * Part of the LitePal replacement (see org/litepal/LitePal.java): the base of the stored models.
 */
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts this model as a new row and sets its id field to the row's id.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object v = f.get(this);
                if (f.getName().equals("id")) {
                    idField = f;
                } else if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    // Every value but a boolean is stored as its toString text here, whereas
                    // LitePal puts each value in with its own column type.
                    values.put(f.getName(), v.toString());
                }
            }
            long id = LitePal.table(getClass()).insert(getClass().getSimpleName(), null, values);
            if (id == -1) {
                return false;
            }
            if (idField != null) {
                if (idField.getType() == int.class) {
                    idField.setInt(this, (int) id);
                } else {
                    idField.setLong(this, id);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            // An access failure throws here, while LitePal's save() catches its errors and returns
            // false.
            throw new IllegalStateException(e);
        }
    }
}
