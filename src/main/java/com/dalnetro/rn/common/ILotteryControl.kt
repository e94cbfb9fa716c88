/*
 * Declares a hook for showing a dialog for a codes string, reporting its outcome.
 */
package com.dalnetro.rn.common

interface ILotteryControl {

    fun showLotteryDialog(codes: String, callBack: ILotteryCallBack)
}
