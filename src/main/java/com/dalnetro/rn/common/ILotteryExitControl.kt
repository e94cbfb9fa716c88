/*
 * Declares a hook for showing a dialog for a draw count, reporting its outcome.
 */
package com.dalnetro.rn.common

interface ILotteryExitControl {
    fun showLotteryExitDialog(drawCnt: Int, callBack: ILotteryCallBack)

}
