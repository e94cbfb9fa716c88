/*
 * Declares a hook for showing and hiding a loading indicator when JS asks.
 */
package com.dalnetro.rn.common

interface ILoadingControl {
    fun dismissLoading()

    fun showLoading()
}
