/*
 * Shows the current temperature for one chosen city and lets the user pick another. On setup,
 * `initView` restores the saved province, city and city code from preferences, shows the city and
 * fetches weather for the stored code. `onPostCreateSetup` then opens the city picker. When a
 * province and city are picked, the code is looked up, the choice is saved and weather is fetched
 * again. An asynchronous Retrofit callback hands the parsed model to `showWeatherModel`, which
 * fills the temperature labels and the gauge. The static helpers let the anonymous listeners reach
 * the activity's private members.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wergd.hsert.nwset.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.util.CityDatabase;
import tai.mengzhu.circle.util.StringPrefs;
import tai.mengzhu.circle.view.VProgressView;

public final class SswdActivity extends AdActivity {
    /**
     * Created in `initView`, so it is null before then. `updateCityNumber` and `fetchWeather` both
     * read it and must run after setup.
     */
    private StringPrefs spUtils;
    /**
     * Default city code, kept only when preferences hold none. `fetchWeather` sends it with a
     * "weathercn:" prefix.
     */
    private String cityNum = "101010100";
    /**
     * Built lazily by `findViewCached` on its first call.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Fallback names used as defaults when reading preferences; a city pick replaces both.
     */
    private String province = "北京";
    private String city = "北京";

    /**
     * Used by the picker listener after it has stored the new province and city.
     */
    public static final void queryWeatherFrom(SswdActivity activity) {
        activity.updateCityNumber();
    }

    public static final BaseActivity getBaseActivity(SswdActivity activity) {
        return activity.mActivity;
    }

    public static final void showWeatherFrom(SswdActivity activity, XmWeatherModel model) {
        activity.showWeatherModel(model);
    }

    public static final void showCityPickerDelayed(SswdActivity activity) {
        activity.showCityPicker();
    }

    public static final void setCity(SswdActivity activity, String city) {
        activity.city = city;
    }

    public static final void setProvince(SswdActivity activity, String province) {
        activity.province = province;
    }

    public static final void showMessageOn(SswdActivity activity, View view, String message) {
        activity.showErrorTip(view, message);
    }

    public static final void onCityViewClick(SswdActivity activity) {
        activity.showAd();
    }

    /**
     * Looks up the code for the current city name. A null or empty result changes nothing: no code
     * is kept, nothing is saved, no request is made, and the screen keeps its last data. On a hit,
     * the province, code and city are saved before the fetch, so a later restart restores the same
     * choice.
     */
    private final void updateCityNumber() {
        String cityNumQ = CityDatabase.findCityCode(this.city);
        if (!TextUtils.isEmpty(cityNumQ)) {
            Intrinsics.checkNotNullExpressionValue(cityNumQ, "cityNumQ");
            this.cityNum = cityNumQ;
            StringPrefs stringPrefs = this.spUtils;
            Intrinsics.checkNotNull(stringPrefs);
            stringPrefs.putString("weather_province", this.province);
            stringPrefs.putString("weather_city_num", this.cityNum);
            stringPrefs.putString("weather_city", this.city);
            fetchWeather();
        }
    }

    /**
     * A null model, or a null current, aqi, feelsLike or temperature part, throws at the checks
     * here. Both labels append the feels-like unit, so the temperature text borrows that unit.
     * `Float.parseFloat` throws if the temperature value is not numeric.
     */
    private final void showWeatherModel(XmWeatherModel model) {
        Intrinsics.checkNotNull(model);
        XmWeatherModel.CurrentModel current = model.getCurrent();
        Intrinsics.checkNotNullExpressionValue(current, "model!!.current");
        XmWeatherModel.CurrentModel.TemperatureModel temperature = current.getTemperature();
        XmWeatherModel.FeelsLikeModel feelsLike = current.getFeelsLike();
        XmWeatherModel.ApiModel aqi = model.getAqi();
        Log.d("MainActivity.TAG", "apiModel: " + aqi);
        Intrinsics.checkNotNullExpressionValue(aqi, "apiModel");
        Log.d("MainActivity.TAG", "co: " + aqi.getCo());
        Intrinsics.checkNotNullExpressionValue(feelsLike, "feelsLike");
        String unit = feelsLike.getUnit();
        String value = feelsLike.getValue();
        Intrinsics.checkNotNullExpressionValue(temperature, "temperature");
        String temps = temperature.getValue();
        ((TextView) findViewCached(R.id.tv_temperature)).setText(temps + unit);
        ((TextView) findViewCached(R.id.tv_feels_like)).setText(value + unit);
        // The gauge maximum is 60 (set in `initView`). With the shift, a reading of 25 becomes 45,
        // and readings from -20 to 40 fit the 0..60 scale.
        VProgressView vProgressView = (VProgressView) findViewCached(R.id.wd);
        Intrinsics.checkNotNullExpressionValue(vProgressView, "wd");
        Intrinsics.checkNotNullExpressionValue(temps, "value1");
        // The gauge starts at -20 degrees, so the reading is shifted by 20
        vProgressView.setCurrentCount(Float.parseFloat(temps) + 20.0f);
        ((TextView) findViewCached(R.id.tv_city)).setText(this.city);
        Log.d("MainActivity.TAG", "unit: " + unit);
        Log.d("MainActivity.TAG", "unit: " + value);
    }

    /**
     * Builds a new Retrofit instance on every call. The base URL comes from the "weather_base_url"
     * preference, with a built-in default when it is unset. The request is enqueued, so this
     * returns at once and the result arrives in the callback.
     */
    private final void fetchWeather() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(this.spUtils.getString("weather_base_url", "https://weatherapi.market.xiaomi.com"));
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        retrofit.create(WeatherApi.class).getWeather("0", "0", "weathercn:" + this.cityNum, "1", "YOUR_APP_KEY", "YOUR_SIGN", "false", "zh_cn").enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                t.printStackTrace();
                // Network or parse failures only log and show a toast; the previous display stays.
                Toast.makeText(SswdActivity.getBaseActivity(SswdActivity.this), "天气查询错误！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<XmWeatherModel> call, retrofit2.Response<XmWeatherModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.i("", "response =" + response);
                // `isSuccessful` covers HTTP 2xx only. A 2xx with an empty body passes null on,
                // which `showWeatherModel` rejects.
                if (response.isSuccessful()) {
                    SswdActivity.showWeatherFrom(SswdActivity.this, response.body());
                } else {
                    Toast.makeText(SswdActivity.getBaseActivity(SswdActivity.this), "天气查询错误！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Opens the province/city picker; each call builds a fresh picker and listener.
     */
    private final void showCityPicker() {
        AddressPicker cityPicker = new AddressPicker(this.mActivity);
        cityPicker.setAddressMode(1);
        cityPicker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public final void onAddressPicked(ProvinceEntity province1, CityEntity city1, CountyEntity county) {
                Intrinsics.checkNotNullParameter(province1, "province1");
                // A city is required. Without one, province and city stay unchanged and only a tip
                // is shown on the city label. Otherwise province is set before city, and the
                // lookup uses the city.
                if (city1 != null) {
                    SswdActivity activity = SswdActivity.this;
                    String name = province1.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "province1.name");
                    SswdActivity.setProvince(activity, name);
                    SswdActivity activity2 = SswdActivity.this;
                    String name2 = city1.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "city1.name");
                    SswdActivity.setCity(activity2, name2);
                    SswdActivity.queryWeatherFrom(SswdActivity.this);
                    return;
                }
                SswdActivity sswdActivity = SswdActivity.this;
                SswdActivity.showMessageOn(sswdActivity, (TextView) sswdActivity.findViewCached(R.id.tv_city), "暂不支持该地区查询");
            }
        });
        cityPicker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sswd;
    }

    @Override
    protected void initView() {
        // With the +20 shift in `showWeatherModel`, a maximum of 60 spans -20 to 40 degrees.
        VProgressView vProgressView = (VProgressView) findViewCached(R.id.wd);
        Intrinsics.checkNotNullExpressionValue(vProgressView, "wd");
        vProgressView.setMaxCount(60.0f);
        // Each key is read with the field's current default as fallback, so a first launch keeps
        // the defaults above.
        this.spUtils = new StringPrefs(this.mActivity, "weather_radar");
        StringPrefs stringPrefs = this.spUtils;
        Intrinsics.checkNotNull(stringPrefs);
        String value = stringPrefs.getString("weather_province", this.province);
        Intrinsics.checkNotNullExpressionValue(value, "spUtils!!.getValue(ThisU\u2026eatherProvince, province)");
        this.province = value;
        String value2 = stringPrefs.getString("weather_city_num", this.cityNum);
        Intrinsics.checkNotNullExpressionValue(value2, "spUtils!!.getValue(ThisU\u2026.WeatherCityNum, cityNum)");
        this.cityNum = value2;
        String value3 = stringPrefs.getString("weather_city", this.city);
        Intrinsics.checkNotNullExpressionValue(value3, "spUtils!!.getValue(ThisUtils2.WeatherCity, city)");
        this.city = value3;
        ((TextView) findViewCached(R.id.tv_city)).setText(this.city);
        // Fetches for the restored code right away, before any pick is made.
        fetchWeather();
        ((TextView) findViewCached(R.id.tv_city)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SswdActivity.this.showAd();
            }
        });
        ((ImageView) findViewCached(R.id.iv_city)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SswdActivity.this.showAd();
            }
        });
        ((QMUIAlphaImageButton) findViewCached(R.id.qib_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SswdActivity.this.finish();
            }
        });
    }

    /**
     * Posting to the city label defers the picker until the UI thread runs the posted task, after
     * the current setup work. This way it opens on top of the finished screen.
     */
    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        ((TextView) findViewCached(R.id.tv_city)).post(new Runnable() {
            @Override
            public final void run() {
                SswdActivity.this.showCityPicker();
            }
        });
    }

    /**
     * Caches views by id in a map. A null result is stored, but it reads back as a miss, so the
     * lookup is repeated next time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View cachedView = this.viewCache.get(i);
        if (cachedView == null) {
            cachedView = findViewById(i);
            this.viewCache.put(i, cachedView);
        }
        return cachedView;
    }
}
