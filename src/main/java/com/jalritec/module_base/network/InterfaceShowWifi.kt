/*
 * Declares a single no-argument callback for implementers to invoke.
 */
package com.jalritec.module_base.network

interface InterfaceShowWifi {
    fun callBack()
}
