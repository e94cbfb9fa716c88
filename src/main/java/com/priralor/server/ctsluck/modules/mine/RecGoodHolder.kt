/*
 * Binds one recommended goods entry to a list row. bind fills the image, name, draw-count text and
 * price from a RecGood, then gives the prize button and the whole row the same
 * open-detail-and-track action. Last, showState uses drawStatus to choose between the prize button
 * and a seal image. The views are looked up once per holder and reused on every bind.
 */
package com.priralor.server.ctsluck.modules.mine

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenralix.tracker.TDTrackHelper
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.dialog.addClickFade
import com.priralor.server.ctsluck.dialog.addClickScale
import com.priralor.server.ctsluck.utils.GlideHelper
import com.priralor.server.ctsluck.widget.NumberTextView

import org.json.JSONObject

class RecGoodHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * The row's context is used both to open the detail screen and to load the seal drawables with
     * the current theme.
     */
    private val mContext: Context = itemView.context
    private val mState: ImageView = itemView.findViewById(R.id.icg_state)
    private val mToPrize: ImageView = itemView.findViewById(R.id.icg_toprize)
    private val mImage: ImageView = itemView.findViewById(R.id.irg_img)
    private val mName: TextView = itemView.findViewById(R.id.icg_name)
    private val mDesc: TextView = itemView.findViewById(R.id.icg_active_desc)
    private val mPrize: NumberTextView = itemView.findViewById(R.id.icg_price)

    /**
     * For statuses 0 to 2, exactly one of the prize button and the seal image is visible. Any
     * other value changes neither view, so a recycled row keeps whatever the previous bind showed.
     */
    private fun showState(status: Int) {
        when (status) {
            0 -> {
                mState.visibility = View.GONE
                mToPrize.visibility = View.VISIBLE
            }
            1 -> {
                mToPrize.visibility = View.GONE
                mState.visibility = View.VISIBLE
                mState.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mContext.resources,
                        R.drawable.img_seal_red,
                        mContext.theme
                    )
                )
            }
            2 -> {
                mToPrize.visibility = View.GONE
                mState.visibility = View.VISIBLE
                mState.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mContext.resources,
                        R.drawable.img_seal_grey,
                        mContext.theme
                    )
                )
            }
        }
    }

    fun bind(good: RecGood) {
        GlideHelper.loadImg(good.goodsImg, mImage)
        mName.text = good.goodsName
        mDesc.text = good.drawCntDesc
        // Puts the float price after a fullwidth currency sign: 12.5f is shown as 12.5, and 10f is
        // shown as 10.0.
        mPrize.text = String.format("\uffe5%s", good.price.toString())
        mToPrize.addClickScale()
        // The listener is set again on every bind and replaces the one from the row's earlier
        // item, so each click uses the current goodsId and name.
        mToPrize.setOnClickListener {
            RNMainActivity.launch(mContext, "detail", good.goodsId.toString())
            val obj = JSONObject()
            obj.put("location", "me")
            obj.put("choose", good.goodsName)
            TDTrackHelper.track("event_prize_details_click", obj)
        }
        itemView.addClickFade()
        itemView.setOnClickListener {
            RNMainActivity.launch(mContext, "detail", good.goodsId.toString())
            val obj = JSONObject()
            obj.put("location", "me")
            obj.put("choose", good.goodsName)
            TDTrackHelper.track("event_prize_details_click", obj)
        }
        //中奖标记
        showState(good.drawStatus)
    }
}
