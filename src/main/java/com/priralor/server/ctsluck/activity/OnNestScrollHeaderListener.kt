/*
 * Callbacks for a nested-scroll header: red-package clicks and switching the home tab by index.
 */
package com.priralor.server.ctsluck.activity

interface OnNestScrollHeaderListener {
    fun onRedPackageClick()

    fun switchHomeTab(tabIndex: Int)
}
