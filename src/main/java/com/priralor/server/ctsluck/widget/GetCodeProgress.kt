/*
 * Shows progress through a multi-step flow as five dots and a linear progress bar, both inflated
 * from a layout into this ConstraintLayout. The child views are looked up in onFinishInflate, so
 * setStep works only after that has run, which happens when the view is inflated from XML.
 */
package com.priralor.server.ctsluck.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.priralor.server.ctsluck.R

class GetCodeProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mContext: Context
    private lateinit var progressBar: LinearProgressIndicator
    private lateinit var dot1: View
    private lateinit var dot2: View
    private lateinit var dot3: View
    private lateinit var dot4: View
    private lateinit var dot5: View

    init {
        mContext = context
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.get_code_progress, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        progressBar = findViewById<LinearProgressIndicator>(R.id.line)!!
        dot1 = findViewById<View>(R.id.dot1)!!
        dot2 = findViewById<View>(R.id.dot2)!!
        dot3 = findViewById<View>(R.id.dot3)!!
        dot4 = findViewById<View>(R.id.dot4)!!
        dot5 = findViewById<View>(R.id.dot5)!!
    }

    /**
     * 圆点通过的Bg
     */
    private fun changeToPass(): Drawable? {
        // Builds a new drawable on each call, so each passed dot gets its own instance.
        return ResourcesCompat.getDrawable(mContext.resources, R.drawable.geco_dot_bg, mContext.theme)
    }

    /**
     * 设置点与进度
     */
    fun setStep(step: Int) {
        // Dots are marked cumulatively and never reset: setStep(3) marks dots 1 to 3, and a later
        // setStep(1) leaves dots 2 and 3 marked.
        if (step >= 1) dot1.background = changeToPass()
        if (step >= 2) dot2.background = changeToPass()
        if (step >= 3) dot3.background = changeToPass()
        if (step >= 4) dot4.background = changeToPass()
        if (step >= 5) dot5.background = changeToPass()
        // Steps 1 to 6 map to 10, 30, 50, 70, 90 and 100. Any other step, including 7, which still
        // marks all dots, leaves the bar where it was.
        when (step) {
            1 -> progressBar.progress = 10
            2 -> progressBar.progress = 30
            3 -> progressBar.progress = 50
            4 -> progressBar.progress = 70
            5 -> progressBar.progress = 90
            6 -> progressBar.progress = 100
        }
    }
}
