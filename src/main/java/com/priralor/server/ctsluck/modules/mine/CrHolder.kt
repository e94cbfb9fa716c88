/*
 * Binds one cash record row in a list: the time, the amount and a status label chosen from the
 * record's integer status. The label color is first reset to the colors captured at construction,
 * and only then recolored for status 4 or 5, because holders are reused across rows. For status 0
 * it also shows an invite progress group with a count/limit label and a share button, which opens
 * a bottom dialog through the hosting activity's fragment manager.
 */
package com.priralor.server.ctsluck.modules.mine

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.ItemCashRecordBinding
import com.priralor.server.ctsluck.dialog.ShareBottomDialog

class CrHolder(itemView: View): BaseDataBindingHolder<ItemCashRecordBinding>(itemView) {
    private val mContext: Context = itemView.context
    /**
     * Captured once from the layout, so that bind can restore the default color on a reused holder
     * that last showed a failed or cashed row.
     */
    private val defaultStateColors = dataBinding?.criState?.textColors
    fun bind(item: CashRecord) {
        dataBinding?.criTime?.text = item.withdrawTime
        dataBinding?.criAmount?.text = item.amount.toString()
        dataBinding?.criState?.text = getStateString(item.inviteTaskStatus)
        // Reset before the status checks; without it, a red or green color from an earlier row
        // would carry over to rows with other statuses.
        defaultStateColors?.let { dataBinding?.criState?.setTextColor(it) }
        // status 4: withdrawal failed
        if (item.inviteTaskStatus == 4) {
            dataBinding?.cirFailIv?.visibility = View.VISIBLE
            dataBinding?.criState?.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.color_F93635, mContext.theme))
        } else {
            dataBinding?.cirFailIv?.visibility = View.GONE
        }
        // status 5: cashed out
        if (item.inviteTaskStatus == 5) {
            dataBinding?.criState?.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.color_00C950, mContext.theme))
        }
        // status 0: invite task still in progress
        if (item.inviteTaskStatus == 0) {
            dataBinding?.criGroup?.visibility = View.VISIBLE
            // For example, inviteCnt 3 and inviteLimit 10 give "3/10", which is inserted into the
            // valid_invite_p string.
            val str = String.format("%d/%d", item.inviteCnt, item.inviteLimit)
            dataBinding?.criInvite?.text = mContext.resources.getString(R.string.valid_invite_p, str)
            dataBinding?.criProgress?.max = item.inviteLimit
            dataBinding?.criProgress?.progress = item.inviteCnt
            dataBinding?.inviteBtn?.setOnClickListener {
                showShare()
            }
            dataBinding?.criInvite?.setOnClickListener {
                InviteListActivity.launch(mContext)
            }
        } else {
            dataBinding?.criGroup?.visibility = View.GONE
        }
    }

    private fun showShare() {
        val instance = ShareBottomDialog.getInstance()
        instance.setShare(object : ShareBottomDialog.OnShareListener {
            override fun onShare(code: Int) {
                instance.dismiss()
            }
        })
        // The dialog is shown only when the view's context is an AppCompatActivity; for any other
        // context nothing is displayed.
        val activity = mContext
        if (activity is AppCompatActivity) {
            val fm: FragmentManager = activity.supportFragmentManager
            instance.showAllowLoss(fm)
        }
    }

    /**
     * Maps statuses 0 to 5 to their own labels. Any other value, such as 6 or -2, falls through to
     * -1 and is shown with the review label, the same as status 2.
     */
    private fun getStateString(state: Int): String {
        val str: String
        val strRes = when (state) {
            0 -> {
                R.string.cr_tasking
            }
            1 -> {
                R.string.cr_can
            }
            2 -> {
                R.string.cr_review
            }
            3 -> {
                R.string.cr_auth
            }
            4 -> {
                R.string.cr_fail
            }
            5 -> {
                R.string.cr_cashed
            }
            else -> -1
        }
        if(strRes != -1) {
            str = mContext.resources.getString(strRes)
        } else str = mContext.resources.getString(R.string.cr_review)
        return str
    }
}
