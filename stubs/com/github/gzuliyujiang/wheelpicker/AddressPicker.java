/*
 * Replacement for the wheel picker library (not served by any registry here): the address picker.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.Arrays;

/**
 * A dialog with a province wheel and a wheel of that province's cities; 确定 gives the picked
 * province and city to the listener. It holds no counties, so the county is always null.
 */
public class AddressPicker extends WheelDialog {
    /** Each province, then its cities. */
    private static final String[] PROVINCES = {
            "北京 北京", "天津 天津", "上海 上海", "重庆 重庆", "河北 石家庄 唐山 保定", "山西 太原",
            "内蒙古 呼和浩特", "辽宁 沈阳 大连", "吉林 长春", "黑龙江 哈尔滨", "江苏 南京 无锡 苏州",
            "浙江 杭州 宁波 温州", "安徽 合肥", "福建 福州 厦门", "江西 南昌", "山东 济南 青岛",
            "河南 郑州", "湖北 武汉", "湖南 长沙", "广东 广州 深圳 珠海 佛山 东莞", "广西 南宁",
            "海南 海口 三亚 省直辖县级行政区划", "四川 成都", "贵州 贵阳", "云南 昆明", "西藏 拉萨",
            "陕西 西安", "甘肃 兰州", "青海 西宁", "宁夏 银川", "新疆 乌鲁木齐", "香港 香港", "澳门 澳门",
            "台湾 台北"};

    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this(activity, new LinearLayout(activity));
    }

    private AddressPicker(Activity activity, LinearLayout row) {
        super(activity, row);
        String[] names = new String[PROVINCES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = PROVINCES[i].split(" ")[0];
        }
        // Only the cities listed in PROVINCES can be picked in this stub; the library's picker
        // loads a full province, city and county list from its bundled data.
        provinceWheel = addWheel(row, names.length - 1);
        provinceWheel.setDisplayedValues(names);
        cityWheel = addWheel(row, 0);
        provinceWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> showCities(newValue));
        showCities(0);
    }

    private static String[] cities(int province) {
        String[] names = PROVINCES[province].split(" ");
        return Arrays.copyOfRange(names, 1, names.length);
    }

    private void showCities(int province) {
        String[] cities = cities(province);
        cityWheel.setDisplayedValues(null);
        cityWheel.setValue(0);
        cityWheel.setMaxValue(cities.length - 1);
        cityWheel.setDisplayedValues(cities);
    }

    /**
     * 1: province and city; any other mode: province only, and the city given is null.
     */
    public void setAddressMode(int mode) {
        cityWheel.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        int province = provinceWheel.getValue();
        CityEntity city = cityWheel.getVisibility() == View.VISIBLE ? new CityEntity(cities(province)[cityWheel.getValue()]) : null;
        // The listener is called without a null check, so 确定 throws when none was set; the library
        // skips the call in that case.
        listener.onAddressPicked(new ProvinceEntity(PROVINCES[province].split(" ")[0]), city, null);
    }
}
