/*
 * Declares a hook for showing a dialog for codes and a draw count, with outcomes.
 */
package com.dalnetro.rn.common

interface ILotteryCodeControl {
    fun showLotteryCodeDialog(codes: String, drawCnt: Int, callBack: ILotteryCallBack)
}
