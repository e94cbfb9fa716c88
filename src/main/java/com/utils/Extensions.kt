/*
 * Converts dp to pixels using the system density, returning an unrounded Float plus 0.5.
 */
package com.utils

import android.content.res.Resources

fun Int.dp2px() = ((Resources.getSystem().displayMetrics.density * this +  0.5f))
fun Double.dp2px() = (Resources.getSystem().displayMetrics.density * this +  0.5f)
