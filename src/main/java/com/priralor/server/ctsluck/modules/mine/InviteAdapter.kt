package com.priralor.server.ctsluck.modules.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.priralor.server.ctsluck.R

/**
 * Invited users, bound by InviteHolder, with a load-more footer.
 */
class InviteAdapter : BaseQuickAdapter<Invitor, InviteHolder>(R.layout.item_invite), LoadMoreModule {
    override fun convert(holder: InviteHolder, item: Invitor) = holder.bind(item)
}
