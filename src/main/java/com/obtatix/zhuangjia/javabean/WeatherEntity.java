/*
 * Gson fills aqi and wendu as strings, and forecast as a list whose elements keep only a type
 * string. Other keys in each forecast entry are skipped.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherEntity {
    @SerializedName("aqi")
    public String aqi;
    @SerializedName("forecast")
    public List<ForecastBean> forecast;
    @SerializedName("wendu")
    public String wendu;

    public String getAqi() {
        return aqi;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    public String getWendu() {
        return wendu;
    }

    public static class ForecastBean {
        @SerializedName("type")
        public String type;

        public String getType() {
            return type;
        }
    }
}
