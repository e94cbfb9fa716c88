/*
 * Declares a hook for showing a share dialog when JS requests it.
 */
package com.dalnetro.rn.common

interface IShareControl {
    fun showShareDialog()
}
