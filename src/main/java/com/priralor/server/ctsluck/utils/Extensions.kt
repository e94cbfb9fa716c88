/*
 * Converts dp to pixels by system density plus 0.5; 10 at 2.0 gives 20.5.
 */
package com.priralor.server.ctsluck.utils

import android.content.res.Resources

fun Int.dp2px():Float = this*Resources.getSystem().displayMetrics.density+0.5f

fun Double.dp2px():Double = this*Resources.getSystem().displayMetrics.density+0.5f
