/*
 * Shows a draw-results prompt whose title highlights the given term number in the color_F93635
 * color, with a go button and a later button. The term comes from the secondary constructor,
 * getInstance or setTerm, and is read only in initView. The go button runs onDopGo and records a
 * tracking event. The later button, like every call to dismiss, runs onDismiss after the dialog
 * closes.
 */
package com.priralor.server.ctsluck.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.zenralix.tracker.TDTrackHelper
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogOpenPrizeBinding

class OpenPrizeDialog(c: Context) : BaseAlertDialog<DialogOpenPrizeBinding>(c) {

    fun setTerm(term: String) {
        this.termNumber = term
    }

    private var termNumber = ""

    constructor(c: Context, term: String) : this(c) {
        this.termNumber = term

    }

    override fun getBindLayout(): Int = R.layout.dialog_open_prize

    var onDopGo: () -> Any = {}
    var onDismiss: () -> Any = {}

    companion object {
        @JvmStatic
        fun getInstance(c: Context, termNum: String): OpenPrizeDialog {
            return OpenPrizeDialog(c, termNum)
        }
    }

    /**
     * onDismiss runs after super.dismiss, so callers see the dialog already closed; the later
     * button reaches it through this override.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()

    }

    override fun initView() {
        binding.dopGo.setOnClickListener {
            // The go button does not close the dialog itself; closing is left to onDopGo.
            onDopGo()
            TDTrackHelper.track("event_popup_lottery_results_click")
        }
        binding.dopLater.setOnClickListener {
            dismiss()
        }
        // With an empty term the title keeps whatever text the layout sets.
        if (!TextUtils.isEmpty(termNumber)) {
            getTitleSpan(termNumber)
        }
    }

    /**
     * Formats the title resource with the term, then colors the term's first occurrence. Example:
     * for a title "Draw 25 results" with term "25", index is 5 and the span covers 5 to 7 (end
     * exclusive), coloring "25".
     */
    private fun getTitleSpan(termNumber: String) {
        val title = mContext.resources.getString(R.string.open_prize_title, termNumber)
        val ss = SpannableString(title)
        val index = title.indexOf(termNumber)
        ss.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.color_F93635,
                    mContext.theme
                )
            ), index, index + termNumber.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.dopTitle.text = ss
    }
}
