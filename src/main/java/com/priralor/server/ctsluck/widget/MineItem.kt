/*
 * Builds an item of icon, title, description, arrow and bottom divider, with content and
 * visibility taken from XML attributes. The constructor reads the attributes and inflates the
 * children into itself. onFinishInflate then binds the children and applies the stored values, so
 * the attributes take effect only through XML inflation.
 */
package com.priralor.server.ctsluck.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.priralor.server.ctsluck.R

class MineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mTitle: String? = ""
    private var mDesc: String? = ""
    private var mIconRes = 0
    private var mLineShow = true
    private var mDescShow = false
    private var mIconShow = true
    private var mArrowShow = true

    private var mIconIv: ImageView? = null
    private var mArrowIv: ImageView? = null
    private var mTitleTv: TextView? = null
    private var mDescTv: TextView? = null
    private var mLine: View? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Indices are positions in R.styleable.MineItem; the defaults show the icon, arrow and
        // divider and hide the description.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MineItem)
        try {
            mIconRes = a.getResourceId(3, R.drawable.icon_location)
            mTitle = a.getString(6)
            mDesc = a.getString(1)
            mLineShow = a.getBoolean(5, true)
            mIconShow = a.getBoolean(4, true)
            mDescShow = a.getBoolean(2, false)
            mArrowShow = a.getBoolean(0, true)
        } finally {
            a.recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.mine_item, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mIconIv = findViewById(R.id.mi_icon)
        mArrowIv = findViewById(R.id.mi_arrow)
        mTitleTv = findViewById(R.id.mi_title)
        mDescTv = findViewById(R.id.mi_desc)
        mLine = findViewById(R.id.btm_line)
        // The image is loaded only for a shown icon with a nonzero resource; a hidden icon is set
        // GONE below in either case.
        if (mIconRes != 0 && mIconShow) {
            mIconIv?.setImageResource(mIconRes)
        }
        mTitleTv?.text = mTitle
        mDescTv?.text = mDesc
        // GONE takes the hidden parts out of the layout rather than leaving blank space.
        mIconIv?.visibility = if (mIconShow) View.VISIBLE else View.GONE
        mDescTv?.visibility = if (mDescShow) View.VISIBLE else View.GONE
        mArrowIv?.visibility = if (mArrowShow) View.VISIBLE else View.GONE
        mLine?.visibility = if (mLineShow) View.VISIBLE else View.GONE
    }

    /**
     * Sets only the text; a description hidden by its attribute stays hidden.
     */
    fun setDesc(desc: String) {
        mDescTv?.text = desc
    }
}
