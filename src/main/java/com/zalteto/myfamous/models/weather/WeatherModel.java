package com.zalteto.myfamous.models.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The temp reply: the current weather under data, with the city name, main.temp and the weather
 * entries whose icon names the picture.
 */
public class WeatherModel {
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public static class Data {
        @SerializedName("name")
        private String mName;
        @SerializedName("main")
        private Main mMain;
        @SerializedName("weather")
        private List<Weather> mWeather;

        public String getName() {
            return mName;
        }

        public Main getMain() {
            return mMain;
        }

        public List<Weather> getWeather() {
            return mWeather;
        }
    }

    public static class Main {
        @SerializedName("temp")
        private Double mTemp;

        public Double getTemp() {
            return mTemp;
        }
    }

    public static class Weather {
        @SerializedName("icon")
        private String mIcon;

        public String getIcon() {
            return mIcon;
        }
    }
}
