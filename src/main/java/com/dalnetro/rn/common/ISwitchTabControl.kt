/*
 * Declares a hook for switching the current screen to a tab index.
 */
package com.dalnetro.rn.common

interface ISwitchTabControl {

    fun switchTab(tabIndex: Int)
}
