/*
 * Declares a hook for showing a dialog for a count, answered through IDetailCallBack.
 */
package com.dalnetro.rn.common

interface IDetailJoinCallBack {
    fun showDetailJoinDialog(count: Int, callBack: IDetailCallBack)

}
