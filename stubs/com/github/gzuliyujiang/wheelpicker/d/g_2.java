/*
 * Replacement for the wheel picker library (not served by any registry here): the address
 * picker's listener.
 */
package com.github.gzuliyujiang.wheelpicker.d;

import com.github.gzuliyujiang.wheelpicker.e.b_2;
import com.github.gzuliyujiang.wheelpicker.e.c_2;
import com.github.gzuliyujiang.wheelpicker.e.f_2;

public interface g_2 {
    /**
     * The picked province, city and county; city and county are null where the picker gives none.
     */
    void a(f_2 province, b_2 city, c_2 county);
}
