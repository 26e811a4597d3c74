/*
 * Describes one Retrofit GET: each argument becomes a query parameter of the same name, and the
 * answer is converted into XmWeatherModel.
 */
package tai.mengzhu.circle.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tai.mengzhu.circle.entity.XmWeatherModel;

/**
 * The weather service: the current weather of the city that locationKey names.
 */
public interface WeatherApi {

    /**
     * The path is relative to the Retrofit base URL; a null argument leaves its parameter out.
     */
    @GET("wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(@Query("latitude") String latitude, @Query("longitude") String longitude,
            @Query("locationKey") String locationKey, @Query("days") String days, @Query("appKey") String appKey,
            @Query("sign") String sign, @Query("isGlobal") String isGlobal, @Query("locale") String locale);
}
