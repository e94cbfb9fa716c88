/*
 * Builds React Native fragments for the ShowLuck and OpenLuck components. Each one gets a launch
 * Bundle whose message entry names its screen.
 */
package com.priralor.server.ctsluck.modules.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.facebook.react.ReactFragment

object RNFragmentManager {

    fun showLuck(): Fragment {
        return ReactFragment.Builder()
                .setComponentName("ShowLuck")
                .setLaunchOptions(getLaunchOptions("showLuck"))
                .build()
    }

    fun openLuck(): Fragment {
        return ReactFragment.Builder()
                .setComponentName("OpenLuck")
                .setLaunchOptions(getLaunchOptions("openLuck"))
                .build()
    }

    /**
     * Each call returns a new Bundle with one message key. For example, showLuck yields message
     * set to showLuck.
     */
    private fun getLaunchOptions(message: String): Bundle {
        val options = Bundle()
        options.putString("message", message)
        return options
    }
}
