/*
 * A text view given a font from the app's assets at construction; attrs has no default, so only
 * two- and three-argument constructors exist.
 */
package com.priralor.server.ctsluck.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NumberTextView @JvmOverloads constructor(
    cxt: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(cxt, attrs, defStyleAttr) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/Barlow-SemiBold.otf")
    }
}
