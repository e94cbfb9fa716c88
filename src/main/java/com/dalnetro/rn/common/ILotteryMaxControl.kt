/*
 * Declares a hook for showing a dialog that takes no arguments, requested from JS.
 */
package com.dalnetro.rn.common

interface ILotteryMaxControl {

    fun showMaxDialog()
}
