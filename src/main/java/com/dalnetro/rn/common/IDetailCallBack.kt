/*
 * Carries a boolean outcome from detail dialogs back to RNCommonUtils, which forwards it to JS.
 */
package com.dalnetro.rn.common

interface IDetailCallBack {

    fun onBack(isLottery: Boolean)
}
