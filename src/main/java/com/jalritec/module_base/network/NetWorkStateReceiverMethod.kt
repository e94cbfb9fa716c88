/*
 * Holds a reflected Method, its target object and the network states it accepts, all three by
 * default.
 */
package com.jalritec.module_base.network

import java.lang.reflect.Method

class NetWorkStateReceiverMethod {
    var method: Method? = null
    var obj: Any? = null
    var netWorkState = arrayOf(NetWorkState.CELLULAR, NetWorkState.WIFI, NetWorkState.NONE)
}
