/*
 * Declares a login check that RNCommonUtils.hasLogin reads from the current activity.
 */
package com.dalnetro.rn.common

interface ILoginState {
    fun hasLogin(): Boolean
}
