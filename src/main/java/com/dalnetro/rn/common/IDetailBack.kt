/*
 * Declares a hook for showing a goods dialog whose choice returns through IDetailCallBack.
 */
package com.dalnetro.rn.common

interface IDetailBack {
    fun showDetailBackDialog(goodsImgUrl: String, goodsName: String, callBack: IDetailCallBack)
}
