/*
 * A button that draws its own GradientDrawable background, set up from styled attributes, and
 * animates its scale and background colour on press and release. The init block first installs the
 * drawable as the background, then reads attributes into colour lists and single colours and
 * applies radius, orientation and the starting fill. Touch events start animators that are built
 * on first use; each frame shrinks or restores the scale between 1.0 and 0.9 and blends the
 * background between the normal and pressed colours. setEnabled switches between the normal and
 * disable colours, and detaching from the window drops both animators so the next touch builds
 * them again.
 */
package com.priralor.server.ctsluck.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.priralor.server.ctsluck.R

/**
 * 通用Button 控件类
 **/
class CommonButton @JvmOverloads constructor(cxt: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle) : AppCompatButton(cxt, attrs, defStyleAttr) {

    // 按钮的背景 Drawable 实例
    private val mBackgroundDrawable = GradientDrawable()

    /**
     * Both animators are built on the first matching touch, reused afterwards, and set back to
     * null in onDetachedFromWindow.
     */
    private var mTouchUpAnim: ValueAnimator? = null
    private var mTouchDownAnim: ValueAnimator? = null
    /**
     * Shared by both animations to blend two ARGB colours channel by channel at a given fraction.
     */
    private var mArgbEvaluator: ArgbEvaluator? = ArgbEvaluator()

    // 默认渐变颜色集合 & 按下渐变颜色集合
    private val mBgNormalColors = mutableListOf<Int>()
    /**
     * Colours are appended in the order the attribute loop meets them, so a colour's place in the
     * gradient comes from that order, not from the left, center or right in the attribute name.
     */
    private val mBgPressColors = mutableListOf<Int>()

    // 颜色
    @ColorInt
    private var mBgDisableColor = 0
    @ColorInt
    private var mBgNormalSingleColor = 0
    @ColorInt
    private var mBgPressSingleColor = 0

    /**
     * initDrawableState must run first so the orientation read from attributes replaces its
     * TOP_BOTTOM default.
     */
    init {
        initDrawableState()
        initAttrs(cxt, attrs)
    }

    // 读取属性配置
    private fun initAttrs(cxt: Context, attrs: AttributeSet?) {
        val array = cxt.obtainStyledAttributes(attrs, R.styleable.CommonButton)
        try {
            // Corner radius used when btn_radius_size is absent.
            val dp30 = resources.getDimension(R.dimen.dp_24)
            var gradientOrientation = 270
            var radiusSize: Float = dp30

            // indexCount only counts attributes actually present, so any colour not given is never
            // added to the lists.
            if (array.indexCount > 0) {
                for (i in 0 until array.indexCount) {
                    val attr = array.getIndex(i)
                    when (attr) {
                        // Degrees mapped by getOrientation; the default of 270 gives TOP_BOTTOM.
                        R.styleable.CommonButton_btn_bg_orientation -> gradientOrientation = array.getInteger(attr, 0)
                        R.styleable.CommonButton_btn_disable_bg_single_color -> mBgDisableColor = array.getColor(attr, 0)
                        R.styleable.CommonButton_btn_bg_normal_left_color -> mBgNormalColors.add(array.getColor(attr, Color.WHITE))
                        R.styleable.CommonButton_btn_bg_normal_single_color -> mBgNormalSingleColor = array.getColor(attr, 0)
                        R.styleable.CommonButton_btn_bg_normal_right_color -> mBgNormalColors.add(array.getColor(attr, Color.WHITE))
                        R.styleable.CommonButton_btn_bg_normal_center_color -> mBgNormalColors.add(array.getColor(attr, Color.WHITE))
                        R.styleable.CommonButton_btn_bg_pressed_left_color -> mBgPressColors.add(array.getColor(attr, Color.WHITE))
                        R.styleable.CommonButton_btn_bg_pressed_single_color -> this.mBgPressSingleColor = array.getColor(attr, 0)
                        R.styleable.CommonButton_btn_bg_pressed_right_color -> mBgPressColors.add(array.getColor(attr, Color.WHITE))
                        R.styleable.CommonButton_btn_bg_pressed_center_color -> mBgPressColors.add(array.getColor(attr, Color.WHITE))
                        R.styleable.CommonButton_btn_radius_size -> radiusSize = array.getDimension(attr, radiusSize)
                    }
                }
            }

            // 设置渐变方向
            mBackgroundDrawable.orientation = getOrientation(gradientOrientation)
            // 设置圆角半径
            mBackgroundDrawable.cornerRadius = radiusSize
            // 设置渐变色
            if (mBgNormalSingleColor == 0) {
                // A non-zero single colour wins; otherwise two or more normal colours give a
                // gradient, one colour gives a solid fill, and none falls back to colorPrimary
                // from the theme.
                when {
                    mBgNormalColors.size >= GRADIENT_COLOR_MIN_SIZE -> mBackgroundDrawable.colors = mBgNormalColors.toIntArray()
                    mBgNormalColors.size == 1 -> mBackgroundDrawable.setColor(mBgNormalColors[0])
                    else -> mBackgroundDrawable.setColor(getColorCompat(R.color.colorPrimary))
                }
            } else {
                mBackgroundDrawable.setColor(mBgNormalSingleColor)
            }
        } finally {
            // Runs in finally so the TypedArray is recycled even if reading an attribute throws.
            array.recycle()
        }
    }

    private fun getColorCompat(@ColorRes color: Int): Int = ResourcesCompat.getColor(resources, color, context.theme)

    private fun initDrawableState() {
        // 设置按钮背景的渐变类型为线性渐变
        mBackgroundDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // 设置按钮背景渐变的方向
        mBackgroundDrawable.orientation = TOP_BOTTOM
        // 将自定义的背景作为默认背景
        background = mBackgroundDrawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the view's current width and height, which are set by layout; before the first
        // layout both are 0.
        mBackgroundDrawable.setBounds(0, 0, width, height)
    }

    /**
     * 设置背景渐变
     */
    fun setBgColors(colors: IntArray) {
        // Changes only the drawable, not the stored lists, so the next press animation or
        // setEnabled call paints the configured colours again; the same holds for setBgColor.
        mBackgroundDrawable.colors = colors
        invalidate()
    }

    fun setBgColor(@ColorInt color: Int) {
        mBackgroundDrawable.setColor(color)
        invalidate()
    }

    fun setRadiusSize(radiusSize: Float) {
        mBackgroundDrawable.cornerRadius = radiusSize
        invalidate()
    }

    fun setBgOrientation(orientation: GradientDrawable.Orientation) {
        mBackgroundDrawable.orientation = orientation
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // When neither a normal single colour nor normal gradient colours were configured,
        // enabling leaves the background as it is; disabling with no disable colour does the same.
        if (enabled) {
            if (mBgNormalSingleColor != 0) {
                setBgColor(mBgNormalSingleColor)
            } else if (mBgNormalColors.isNotEmpty()) {
                mBackgroundDrawable.colors = mBgNormalColors.toIntArray()
            }
        } else {
            if (mBgDisableColor != 0) {
                setBgColor(mBgDisableColor)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns false without calling super, so a disabled button gets no press state or click
        // handling.
        if (!isEnabled) {
            return false
        }

        event?.let {
            // ACTION_MASK strips the pointer index bits; move events start no animation.
            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    onTouchDownAnim()
                }
                MotionEvent.ACTION_UP -> {
                    onTouchUpAnim()
                }
                MotionEvent.ACTION_CANCEL -> {
                    onTouchUpAnim()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    // 按钮按下动画
    private fun onTouchDownAnim() {
        // ofFloat with no target animates a plain value from 0 to 1 over DEFAULT_DURATION
        // milliseconds, which the update listener reads.
        if (mTouchDownAnim == null) {
            mTouchDownAnim = @Suppress("DEPRECATION")
            ObjectAnimator.ofFloat(0f, 1f)
            mTouchDownAnim?.run {
                duration = DEFAULT_DURATION
                addUpdateListener {

                    val fraction = it.animatedValue as Float
                    // Scale falls from 1.0 to 0.9; at fraction 0.5 it is 1.0 - 0.1 * 0.5 = 0.95.
                    val scale = NORMAL_SCALE_SIZE - ((NORMAL_SCALE_SIZE - DOWN_SCALE_SIZE) * fraction)

                    scaleX = scale
                    scaleY = scale

                    doChangeBgColorAction(fraction)
                }

                addListener(object : AnimatorListenerAdapter() {
                    // If the button was disabled during the press, the frames may have painted
                    // press colours, so the disable colour is put back once the animation ends.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!isEnabled && mBgDisableColor != 0) {
                            setBgColor(mBgDisableColor)
                        }
                    }
                })
            }
        }
        mTouchDownAnim?.start()
    }

    // 按钮松开动画
    private fun onTouchUpAnim() {
        if (mTouchUpAnim == null) {
            mTouchUpAnim = @Suppress("DEPRECATION")
            ObjectAnimator.ofFloat(0f, 1f)

            mTouchUpAnim?.run {
                duration = DEFAULT_DURATION
                addUpdateListener {

                    val fraction = it.animatedValue as Float
                    // Mirrors the down animation: 0.9 + 0.1 * 0.5 = 0.95 at half way, back to 1.0
                    // at the end.
                    val scale = DOWN_SCALE_SIZE + ((NORMAL_SCALE_SIZE - DOWN_SCALE_SIZE) * fraction)

                    scaleX = scale
                    scaleY = scale

                    doChangeBgColorAction(fraction, true)
                }
            }
        }
        mTouchUpAnim?.start()
    }

    /**
     * Single colours are used only when both the pressed and normal ones are non-zero; otherwise
     * the gradient lists are blended stop by stop. A touch-up blends from pressed to normal, a
     * touch-down from normal to pressed.
     */
    private fun doChangeBgColorAction(positionOffset: Float, isTouchUp: Boolean = false) {
        mArgbEvaluator?.run {
            if (mBgPressSingleColor !=0 && mBgNormalSingleColor !=0) {
                val color: Int = if (isTouchUp) {
                    evaluate(positionOffset, mBgPressSingleColor, mBgNormalSingleColor) as Int
                } else {
                    evaluate(positionOffset, mBgNormalSingleColor, mBgPressSingleColor) as Int
                }
                mBackgroundDrawable.setColor(color)
                invalidate()
            } else if (mBgNormalColors.isNotEmpty() && mBgPressColors.isNotEmpty()) {
                // Stops are paired by index up to the shorter list: normal [A, B, C] and pressed
                // [D, E] give a two-stop gradient; fewer than two pairs leave the background
                // unchanged.
                val colorListSize = Math.min(mBgNormalColors.size, mBgPressColors.size)
                if (colorListSize < GRADIENT_COLOR_MIN_SIZE) {
                    return
                }

                val colors = mutableListOf<Int>()
                for (i in 0 until colorListSize) {
                    val color = if (isTouchUp) {
                        evaluate(positionOffset, mBgPressColors[i], mBgNormalColors[i]) as Int
                    } else {
                        evaluate(positionOffset, mBgNormalColors[i], mBgPressColors[i]) as Int
                    }
                    colors.add(color)
                }
                mBackgroundDrawable.colors = colors.toIntArray()
                invalidate()
            }
        }
    }

    // 获取渐变方向
    private fun getOrientation(gradientOrientation: Int) = when (gradientOrientation) {
        // Angles go in 45-degree steps, with 0 meaning left to right; any other value, such as 30,
        // falls back to LEFT_RIGHT.
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The down animator's end listener stays attached, but dropping both references makes the
        // next touch build fresh animators.
        mTouchUpAnim?.removeAllUpdateListeners()
        mTouchDownAnim?.removeAllUpdateListeners()
        mTouchUpAnim = null
        mTouchDownAnim = null
    }

    companion object {
        private const val DEFAULT_DURATION: Long = 120
        /**
         * Fewest colour stops that are treated as a gradient rather than a solid fill.
         */
        private const val GRADIENT_COLOR_MIN_SIZE = 2
        private const val NORMAL_SCALE_SIZE = 1.0f
        private const val DOWN_SCALE_SIZE = 0.9f
    }
}
