/*
 * Declares a hook for showing a dialog for a price string.
 */
package com.dalnetro.rn.common

interface IDialogControl {
    fun showTaskFinishDialog(price:String)
}
