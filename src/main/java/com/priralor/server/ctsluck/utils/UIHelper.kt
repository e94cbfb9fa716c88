/*
 * Stateless screen and view helpers, callable from Java as statics. Status bar and activity checks
 * pass straight to two SystemInfo classes. The rest measure the display and the navigation bar,
 * render a view or QR content into a new ARGB_8888 bitmap, test screen points against a view, read
 * or hide the soft keyboard, and colour words in text.
 */
package com.priralor.server.ctsluck.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.jalritec.module_base.common.SystemInfo

object UIHelper {

    @JvmStatic
    fun fixStatusBar(view: View) = SystemInfo.fixStatusBar(view)

    @JvmStatic
    fun isValidActivity(activity: Activity?): Boolean = SystemInfo.isValidActivity(activity)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = com.zenralix.matrix.SystemInfo.getStatusBarHeight(context)

    /** Full display height, the navigation bar included. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
        return size.y
    }

    @JvmStatic
    fun getBottomNavigationBarHeight(context: Context): Int {
        // The platform's navigation_bar_height dimension is looked up by name, and a missing
        // resource gives id 0, so the height falls back to 0 instead of throwing.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Draws the view into a new bitmap; with [whiteBackground] the transparent parts come out white. */
    @JvmStatic
    fun buildViewDrawCache(view: View, whiteBackground: Boolean): Bitmap {
        // A view that is not laid out yet has zero size, so it is measured unconstrained and laid
        // out at its wanted size. A view that is already laid out keeps its current size.
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // createBitmap rejects a zero dimension, so a view that is still empty after measuring
        // yields a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (whiteBackground) canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun createQrCodeImage(content: String, width: Int, height: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixels are filled row by row: index it maps to column it % width and row it / width, so
        // with width 200, index 401 is pixel (1, 2).
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** Whether the screen point (x, y) falls inside the view's bounds on screen. */
    @JvmStatic
    fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Both edges count as inside, and the measured size is used. For a view at (100, 50)
        // measuring 40 by 20, x from 100 to 140 and y from 50 to 70 match.
        return x >= location[0] && x <= location[0] + view.measuredWidth &&
            y >= location[1] && y <= location[1] + view.measuredHeight
    }

    @JvmStatic
    fun isSoftShowing(activity: Activity): Boolean =
        ViewCompat.getRootWindowInsets(activity.window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Colours the first occurrence of each word with the colour at the same index ("#AARRGGBB"). */
    @JvmStatic
    fun createSpannerString(text: String, words: List<String>, colors: List<String>): SpannableStringBuilder {
        val sb = SpannableStringBuilder(text)
        words.forEachIndexed { i, word ->
            val start = text.indexOf(word)
            // Empty words, words not found, and words with no colour at their index are skipped.
            // An unparsable colour string makes Color.parseColor throw IllegalArgumentException.
            if (word.isNotEmpty() && start >= 0 && i < colors.size) {
                sb.setSpan(ForegroundColorSpan(Color.parseColor(colors[i])), start, start + word.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return sb
    }
}
