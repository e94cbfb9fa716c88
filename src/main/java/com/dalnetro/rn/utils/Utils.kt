package com.dalnetro.rn.utils

import android.content.Context
import android.util.TypedValue
import com.zenralix.matrix.SystemInfo

class Utils {
    companion object {
        fun dpTopx(context: Context, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

        fun getStatusBarHeight(context: Context): Int = SystemInfo.getStatusBarHeight(context)
    }
}
