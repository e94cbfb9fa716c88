/*
 * Builds a title bar of back arrow, title and subtitle configured from XML attributes. The
 * constructor reads the attributes and inflates the children into itself. onFinishInflate binds
 * them and applies the text, the arrow image, a dark or light color scheme and the subtitle
 * visibility. The listener setters then attach clicks to the bound views.
 */
package com.priralor.server.ctsluck.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.priralor.server.ctsluck.R

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mTitle: String? = ""
    private var mSubTitle: String? = ""
    private var mBackArrowRes = 0
    private var mRightShow = false
    private var mIsBlack = false

    private var mTitleTv: TextView? = null
    private var mSubTitleTv: TextView? = null
    private var mBackArrow: ImageView? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Indices are positions in R.styleable.TitleBar; by default the arrow is arrow_left_white,
        // the text is light and the subtitle is hidden.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        try {
            mBackArrowRes =
                a.getResourceId(0, R.drawable.arrow_left_white)
            mTitle = a.getString(4)
            mSubTitle = a.getString(3)
            mRightShow = a.getBoolean(2, false)
            mIsBlack = a.getBoolean(1, false)
        } finally {
            a.recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.title_bar, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTitleTv = findViewById(R.id.tb_title)
        mSubTitleTv = findViewById(R.id.tb_subtitle)
        mBackArrow = findViewById(R.id.back_arrow)

        mTitleTv?.text = mTitle
        mSubTitleTv?.text = mSubTitle

        // Skipped when the resource resolved to 0, which leaves the view's current image.
        if (mBackArrowRes != 0) {
            mBackArrow?.setImageResource(mBackArrowRes)
        }

        // The dark flag gives title and subtitle the same black_70; otherwise the title is white
        // and the subtitle white_alpha_60.
        if (mIsBlack) {
            mTitleTv?.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.black_70,
                    context.theme
                )
            )
            mSubTitleTv?.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.black_70,
                    context.theme
                )
            )
        } else {
            mTitleTv?.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white,
                    context.theme
                )
            )
            mSubTitleTv?.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white_alpha_60,
                    context.theme
                )
            )
        }

        // INVISIBLE keeps the subtitle's space in the layout while it is hidden.
        mSubTitleTv?.visibility = if (mRightShow) View.VISIBLE else View.INVISIBLE
    }

    fun setRightListener(listener: View.OnClickListener) {
        mSubTitleTv?.setOnClickListener(listener)
    }

    /**
     * One listener serves both the arrow and the title, so tapping either triggers the same
     * action.
     */
    fun setBackListener(listener: View.OnClickListener) {
        mBackArrow?.setOnClickListener(listener)
        mTitleTv?.setOnClickListener(listener)
    }
}
