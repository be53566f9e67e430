/*
 * Callback delivering the weather as a nullable String.
 */
package com.normelia.module_rota.view

interface IWeatherView {
    fun onGetWeather(weather: String?)
}
