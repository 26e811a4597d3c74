/*
 * Replacement for the wheel picker library (not served by any registry here): the address
 * picker's listener.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    /**
     * The picked province, city and county; city and county are null where the picker gives none.
     */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
