package com.priralor.server.ctsluck.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Paints the spanned text with a vertical gradient, [startColor] at the top to [endColor] at text-size height. */
class LinearGradientFontSpan(private val startColor: Int, private val endColor: Int) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.shader = LinearGradient(0f, 0f, 0f, tp.textSize, startColor, endColor, Shader.TileMode.CLAMP)
    }
}
