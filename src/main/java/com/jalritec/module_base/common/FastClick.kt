/*
 * Process-wide click throttle: one shared timestamp gates all callers.
 */
package com.jalritec.module_base.common

object FastClick {

    private const val MIN_CLICK_INTERVAL: Long = 500 //500ms 点击间隔限制
    private var sLastClickTime: Long = 0

    /**
     * 判断是否可以点击
     */
    fun canClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Rejected calls leave the timestamp unchanged; abs lets a backward clock jump reopen
        // clicks.
        return if (Math.abs(currentTime - sLastClickTime) > MIN_CLICK_INTERVAL) {
            sLastClickTime = currentTime
            true
        } else {
            false
        }
    }
}
