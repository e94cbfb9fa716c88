/*
 * Fills one invite list row with an inviter's nickname, invite time and draw count, and loads the
 * avatar image through GlideHelper.
 */
package com.priralor.server.ctsluck.modules.mine

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.priralor.server.ctsluck.databinding.ItemInviteBinding
import com.priralor.server.ctsluck.utils.GlideHelper

class InviteHolder(itemView: View): BaseDataBindingHolder<ItemInviteBinding>(itemView) {
    fun bind(inviter: Invitor) {
        dataBinding?.iliUsername?.text = inviter.nickname
        dataBinding?.iliTime?.text = inviter.inviteTime
        dataBinding?.iliCounts?.text = inviter.lotteryDrawCnt.toString()
        // Skipped when the binding or its avatar view is null.
        dataBinding?.iliAvatar?.let {
            GlideHelper.loadImg(inviter.headImgUrl, it)
        }
    }
}
