/*
 * A runtime-visible annotation for functions and property accessors that carries a list of
 * NetWorkState values, all three by default.
 */
package com.jalritec.module_base.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class NetWorkFilter(
        val monitorFilter: Array<NetWorkState> = [NetWorkState.CELLULAR, NetWorkState.WIFI, NetWorkState.NONE])
