/*
 * Declares a two-outcome callback that RNCommonUtils turns into the strings complete and close.
 */
package com.dalnetro.rn.common

interface ILotteryCallBack {
    fun onComplete()
    fun onClose()

}
