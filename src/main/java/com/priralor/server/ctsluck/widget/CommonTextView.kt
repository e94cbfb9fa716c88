/*
 * Draws this text view's background with one GradientDrawable. At construction it is set from
 * styled attributes to a solid color, a gradient of up to three colors, or a fallback color, with
 * a corner radius and a direction. Touch down and touch up (or cancel) each start a 120 ms
 * animator. Each frame scales the view between 1.0 and 0.9 and blends the background between the
 * normal and pressed colors. The two animators are built on first touch, reused, and dropped on
 * detach. The public setters change the same drawable, so a later press animation can overwrite
 * what they set.
 */
package com.priralor.server.ctsluck.widget

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.priralor.server.ctsluck.R

/**
 * <pre>
 *     desc   : TextView控件 支持渐变背景、单色背景 以及按下时缩放并切换背景颜色
 * </pre>
 */
class CommonTextView @JvmOverloads constructor(
    cxt: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(cxt, attrs, defStyleAttr) {

    companion object {
        private const val GRADIENT_COLOR_MIN_SIZE = 2  // 至少两色才可形成渐变
        private const val DEFAULT_DURATION = 120L      // 动画时间
        private const val NORMAL_SCALE_SIZE = 1.0F     // 正常 size
        private const val DOWN_SCALE_SIZE = 0.9F       // 点击时缩小 size
    }

    private var mTouchDownAnim: ValueAnimator? = null                             //按下动画
    private var mTouchUpAnim: ValueAnimator? = null                               //松开动画
    /**
     * One drawable is shared by init, the setters and the animations. It is installed as the
     * background once, so each later change just changes it and invalidates.
     */
    private val mBackgroundDrawable = GradientDrawable()                          //背景绘制
    private var mArgbEvaluator: ArgbEvaluator? = ArgbEvaluator()                  //颜色估值器
    /**
     * Filled in the order the typed array reports the color attributes, so it holds zero to three
     * entries.
     */
    private val mBgNormalColors: MutableList<Int> = ArrayList()                   //一般情况下的背景颜色
    private val mBgPressColors: MutableList<Int> = ArrayList()                    //触摸时展示的背景颜色
    /**
     * Zero (transparent) means no solid color was set; initAttrs and doChangeBgColorAction both
     * treat zero as unset.
     */
    private var mBgNormalSingleColor = 0                                          //一般情况下的背景单色
    private var mBgPressSingleColor = 0                                           //触摸时展示的单色

    /**
     * 初始化属性与背景
     */
    init {
        // initDrawableState runs first because it forces TOP_BOTTOM; run afterwards, it would
        // replace the orientation read from the attributes.
        initDrawableState()
        initAttrs(cxt, attrs)
    }

    /**
     * 初始化属性
     */
    private fun initAttrs(cxt: Context, attrs: AttributeSet?) {
        val typedArray = cxt.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        try {
            // Defaults when the attributes are absent: a 24dp radius and 270 degrees, which
            // getOrientation maps to TOP_BOTTOM.
            var radiusSize = resources.getDimension(R.dimen.dp_24)
            var orientation = 270
            // Walks only the attributes actually present, so colors not given add nothing to the
            // lists.
            for (value in (0 until typedArray.indexCount).map { typedArray.getIndex(it) }) {
                when (value) {
                    R.styleable.CommonTextView_gradient_orientation -> {
                        // 渐变方向
                        orientation = typedArray.getInteger(value, 0)
                    }
                    R.styleable.CommonTextView_bg_color1 -> {
                        // 一般情况下的渐变色1
                        mBgNormalColors.add(typedArray.getColor(value, Color.WHITE))
                    }
                    R.styleable.CommonTextView_bg_color2 -> {
                        // 一般情况下的渐变色2
                        mBgNormalColors.add(typedArray.getColor(value, Color.WHITE))
                    }
                    R.styleable.CommonTextView_bg_color3 -> {
                        // 一般情况下的渐变色3
                        mBgNormalColors.add(typedArray.getColor(value, Color.WHITE))
                    }
                    R.styleable.CommonTextView_press_bg_color1 -> {
                        // 按下态的渐变色1
                        mBgPressColors.add(typedArray.getColor(value, Color.WHITE))
                    }
                    R.styleable.CommonTextView_press_bg_color2 -> {
                        // 按下态的渐变色2
                        mBgPressColors.add(typedArray.getColor(value, Color.WHITE))
                    }
                    R.styleable.CommonTextView_press_bg_color3 -> {
                        // 按下态的渐变色3
                        mBgPressColors.add(typedArray.getColor(value, Color.WHITE))
                    }
                    R.styleable.CommonTextView_radiusSize -> {
                        // 圆角大小
                        radiusSize = typedArray.getDimension(value, radiusSize)
                    }

                    R.styleable.CommonTextView_bg_solid_color -> {
                        // 一般情况下的背景单色
                        mBgNormalSingleColor = typedArray.getColor(value, Color.TRANSPARENT)
                    }
                    R.styleable.CommonTextView_press_bg_solid_color -> {
                        // 按下态的背景单色
                        mBgPressSingleColor = typedArray.getColor(value, Color.TRANSPARENT)
                    }
                }
            }
            mBackgroundDrawable.orientation = getOrientation(orientation)
            mBackgroundDrawable.cornerRadius = radiusSize
            // A non-transparent solid color wins over any gradient colors. Otherwise two or more
            // normal colors make a gradient, one makes a flat fill, and none falls back to a
            // resource color. For example, bg_color1 and bg_color2 with no solid color give a
            // two-stop gradient.
            if (mBgNormalSingleColor == Color.TRANSPARENT) {
                // 渐变色
                if (mBgNormalColors.size >= GRADIENT_COLOR_MIN_SIZE) {
                    mBackgroundDrawable.colors = mBgNormalColors.toIntArray()
                } else if (mBgNormalColors.size == 1) {
                    mBackgroundDrawable.setColor(mBgNormalColors[0])
                } else {
                    // 异常情况 至少设置一个默认颜色
                    mBackgroundDrawable.setColor(getColorCompat(R.color.color_FF2E5BFF))
                }
            } else {
                // 单色
                mBackgroundDrawable.setColor(mBgNormalSingleColor)
            }
        } finally {
            // Recycled in finally so the typed array is released even if a lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * 初始化背景
     */
    private fun initDrawableState() {
        mBackgroundDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT //颜色渐变类型
        mBackgroundDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM //背景渐变颜色方向
        background = mBackgroundDrawable
    }

    /**
     * 测量触发
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mBackgroundDrawable.setBounds(0, 0, width, height) //绘制新的矩形背景
    }

    /**
     * 设置背景渐变色
     */
    fun setBgColors(colors: IntArray) {
        // Replaces the gradient stops directly, but mBgNormalColors is unchanged, so a press
        // animation that has press colors rebuilds the stops from the attribute lists.
        mBackgroundDrawable.colors = colors
        invalidate()
    }

    /**
     * 设置背景单色
     */
    fun setBgColor(color: Int) {
        mBackgroundDrawable.setColor(color)
        invalidate()
    }

    /**
     * 设置背景圆角大小
     */
    fun setRadiusSize(radiusSize: Float) {
        mBackgroundDrawable.cornerRadius = radiusSize
        invalidate()
    }

    private fun getColorCompat(color: Int): Int {
        return ResourcesCompat.getColor(resources, color, context.theme)
    }


    /**
     * 设置背景渐变颜色方向
     */
    fun setBgOrientation(orientation: GradientDrawable.Orientation) {
        mBackgroundDrawable.orientation = orientation
        invalidate()
    }

    /**
     * 点击事件回调
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> onTouchDownAnim()
                // Cancel is handled like up, so the view returns to full size and its normal
                // colors when the gesture is taken away.
                MotionEvent.ACTION_UP -> onTouchUpAnim()
                MotionEvent.ACTION_CANCEL -> onTouchUpAnim()
            }
        }
        // Always defers to the superclass, so click handling still runs; the animations are only
        // side effects.
        return super.onTouchEvent(event)
    }

    /**
     * 点击按下 动画
     */
    private fun onTouchDownAnim() {
        // Built once and reused; onDetachedFromWindow clears it, so the next touch recreates it
        // with a fresh listener.
        if (mTouchDownAnim == null) {
            mTouchDownAnim = ObjectAnimator.ofFloat(*floatArrayOf(0f, 1f)).apply {
                duration = DEFAULT_DURATION
                addUpdateListener {
                    // The animated value runs from 0 to 1 and is used as the color blend fraction.
                    val animatedFraction = it.animatedValue as Float
                    // Shrinks linearly: fraction 0 gives 1.0, 0.5 gives 0.95, and 1 gives 0.9.
                    val scaleOffset = NORMAL_SCALE_SIZE - (1 - DOWN_SCALE_SIZE) * animatedFraction
                    scaleX = scaleOffset
                    scaleY = scaleOffset
                    doChangeBgColorAction(animatedFraction, false)
                }
            }
        }
        mTouchDownAnim?.start()
    }

    /**
     * 松开手指 动画
     */
    private fun onTouchUpAnim() {
        if (mTouchUpAnim == null) {
            mTouchUpAnim = ObjectAnimator.ofFloat(*floatArrayOf(0f, 1f)).apply {
                duration = DEFAULT_DURATION
                addUpdateListener {
                    val animatedFraction = it.animatedValue as Float
                    // Grows back: fraction 0 gives 0.9, 0.5 gives 0.95, and 1 gives 1.0.
                    val scaleOffset =
                        DOWN_SCALE_SIZE + (NORMAL_SCALE_SIZE - DOWN_SCALE_SIZE) * animatedFraction
                    scaleX = scaleOffset
                    scaleY = scaleOffset
                    doChangeBgColorAction(animatedFraction, true)
                }
            }
        }
        mTouchUpAnim?.start()
    }

    /**
     * 改变背景色
     */
    private fun doChangeBgColorAction(positionOffset: Float, isTouchUp: Boolean) {
        mArgbEvaluator?.let { evaluator ->
            // 纯色
            if (mBgPressSingleColor != 0 && mBgNormalSingleColor != 0) {
                val bgColor =
                    if (isTouchUp) {
                        // On release the blend runs from pressed to normal, and on press from
                        // normal to pressed; fraction 0.5 gives the midpoint of each channel.
                        evaluator.evaluate(
                            positionOffset, mBgPressSingleColor, mBgNormalSingleColor
                        ) as Int
                    } else{
                        evaluator.evaluate(
                            positionOffset, mBgNormalSingleColor, mBgPressSingleColor
                        ) as Int
                    }
                mBackgroundDrawable.setColor(bgColor)
                invalidate()
                return
            }

            if (mBgNormalColors.isEmpty() || mBgPressColors.isEmpty()) {
                return
            }
            // Only the shorter list's length is blended, so three normal and two pressed colors
            // give a two-stop gradient. Fewer than two stops means no color change, leaving only
            // the scale animation.
            val size = mBgNormalColors.size.coerceAtMost(mBgPressColors.size)
            if (size < GRADIENT_COLOR_MIN_SIZE) {
                return
            }
            val gradientBgColors = mutableListOf<Int>()
            for (index in 0 until size) {
                val color = if (isTouchUp) {
                    evaluator.evaluate(
                        positionOffset, mBgPressColors[index], mBgNormalColors[index]
                    ) as Int
                } else {
                    evaluator.evaluate(
                        positionOffset, mBgNormalColors[index], mBgPressColors[index]
                    ) as Int
                }
                gradientBgColors.add(color)
            }
            mBackgroundDrawable.colors = gradientBgColors.toIntArray()
            invalidate()
        }
    }

    /**
     * 方向
     */
    private fun getOrientation(gradientOrientation: Int): GradientDrawable.Orientation {
        // Maps degrees in 45-degree steps counterclockwise from LEFT_RIGHT, so 90 gives
        // BOTTOM_TOP. Any other value, such as 30, falls back to LEFT_RIGHT.
        return when (gradientOrientation) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * Called when this view is being detached from its view tree
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the listeners and nulls the animators so they no longer reference this view; a
        // touch after reattaching builds new ones.
        mTouchUpAnim?.removeAllUpdateListeners()
        mTouchDownAnim?.removeAllUpdateListeners()
        mTouchUpAnim = null
        mTouchDownAnim = null
    }
}
