/*
 * Holds one warning string; getWeather returns null until setWeather stores a value.
 */
package com.normelia.module_rota.model;

/**
 * The weather warning shown over the scene duty (GetWeather).
 */
public class WeatherModel {
    private String weather;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
