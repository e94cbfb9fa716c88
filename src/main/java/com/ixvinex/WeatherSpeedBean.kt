/*
 * Holds one chart entry: a city label, its numeric speed, and the original text.
 */
package com.ixvinex

data class WeatherSpeedBean(var city: String, var speed: Float, var speedString: String)
