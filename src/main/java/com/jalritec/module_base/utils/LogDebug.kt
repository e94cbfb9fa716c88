/*
 * Gates debug logging and classifies the build channel from ModuleInitConfig.CHANNEL: a test
 * channel is "A0" or any name starting with "test" in any letter case, while the other two checks
 * look only at the last character.
 */
package com.jalritec.module_base.utils

import android.util.Log

import com.jalritec.module_base.init.ModuleInitConfig

object LogDebug {
    /**
     * apply returns LogDebug itself, so calls can be chained.
     */
    fun d(tag: String, message: String) = apply {
        if (isTestChannel()) {
            Log.d(tag, message)
        }
    }

    fun isTestChannel(): Boolean {
        return ModuleInitConfig.CHANNEL == "A0"
                || ModuleInitConfig.CHANNEL.startsWith("test", true)
    }

    fun isXMChannel(): Boolean {
        return ModuleInitConfig.CHANNEL.endsWith('5')
    }

    fun isHWChannel(): Boolean {
        return ModuleInitConfig.CHANNEL.endsWith('4')
    }
}
