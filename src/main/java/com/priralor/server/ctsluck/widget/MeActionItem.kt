/*
 * Lays out an icon, a title and a count badge as one item. The constructor reads the icon and
 * title from XML attributes and inflates the child layout into itself. onFinishInflate then binds
 * the children and applies those values, and the badge methods act on the bound badge view after
 * that.
 */
package com.priralor.server.ctsluck.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.priralor.server.ctsluck.R

class MeActionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mIconRes = 0
    private var mTitle: String? = ""
    private var mIconIv: ImageView? = null
    private var mTitleTv: TextView? = null
    private var mNumberTv: TextView? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Indices are positions in R.styleable.MeActionItem; recycle runs in finally even if a
        // read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MeActionItem)
        try {
            mIconRes = array.getResourceId(0, R.drawable.icon_prize)
            mTitle = array.getString(1)
        } finally {
            array.recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.item_me_action, this, true)
    }

    /**
     * Called only when this view is inflated from XML; when it is built in code, the child fields
     * stay null and the methods below do nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mIconIv = findViewById(R.id.mai_icon)
        mTitleTv = findViewById(R.id.mai_title)
        mNumberTv = findViewById(R.id.mai_num)
        mIconIv?.setImageResource(mIconRes)
        mTitleTv?.text = mTitle
    }

    fun clearNum() {
        mNumberTv?.visibility = View.GONE
        mNumberTv?.text = ""
    }

    /**
     * For example, 3 shows "3", while 0 or -2 hides and clears the badge.
     */
    fun setNum(num: Int) {
        if (num > 0) {
            mNumberTv?.visibility = View.VISIBLE
            mNumberTv?.text = "$num"
        } else {
            clearNum()
        }
    }

    /**
     * Leaves the text alone, so an earlier count reappears when the badge is shown again.
     */
    fun showBubble(show: Boolean) {
        if (show) {
            mNumberTv?.visibility = View.VISIBLE
        } else {
            mNumberTv?.visibility = View.GONE
        }
    }
}
