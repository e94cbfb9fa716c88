/*
 * Shows an amount in gradient text plus one goods item picked at random from a list loaded over
 * the network. The secondary constructor stores the amount and starts the request, which runs on
 * GlobalScope, parses the JSON into ProductItemModel and then stores goodsList and redraws on the
 * main thread. initView also calls refreshView, and until the list arrives getGoodInfo returns
 * null, so the goods views stay unset.
 */
package com.priralor.server.ctsluck.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zenralix.tracker.TDTrackHelper
import com.dalnetro.rn.network.NativeNMHelper
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.activity.Constants
import com.priralor.server.ctsluck.activity.model.GoodsInfo
import com.priralor.server.ctsluck.activity.model.ProductItemModel
import com.priralor.server.ctsluck.databinding.DialogDailyFreeBinding
import com.priralor.server.ctsluck.utils.LinearGradientFontSpan
import com.priralor.server.ctsluck.utils.SharedPreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DailyFreeDialog(c: Context) : BaseAlertDialog<DialogDailyFreeBinding>(c) {
    /**
     * Stays "0" when the primary constructor is used, and then no goods request is ever started.
     */
    private var mHyAmount: String = "0"
    constructor(c: Context, hyAmount: String) : this(c) {
        mHyAmount = hyAmount
        requestNetData()
    }
    companion object {
        @JvmStatic
        fun getInstance(c: Context, termNum: String) : DailyFreeDialog{
            // termNum is passed straight through as the amount shown at the top.
            return DailyFreeDialog(c, termNum)
        }
    }

    /**
     * Null until the request succeeds; it is only written on the main thread.
     */
    var goodsList: List<GoodsInfo>? = null

    private fun requestNetData() {
        GlobalScope.launch {
            try {
                // The category comes from shared preferences, and only the first page is
                // requested.
                val categoryId =
                    SharedPreferenceUtil.getInt(Constants.VAL_DEFAULT_CATEGORY_ID)
                val params = JSONObject().apply {
                    put("categoryId", categoryId)
                    put("page", 1)
                }

                Log.i("DailyFreeDialog", "requestNetData : $categoryId")

                val data = NativeNMHelper.getGoodsList(mContext, params)
                // A null response ends the request silently, so goodsList stays null and no goods
                // are ever shown.
                if(data == null) {
                    return@launch
                }

                // Bad JSON, or a missing response inside the parsed model, throws and is caught
                // below; the dialog keeps whatever it showed.
                val model = Gson().fromJson(data.toString(), ProductItemModel::class.java)
                // The switch to the main thread is needed because refreshView touches views.
                withContext(Dispatchers.Main) {
                    goodsList = model.response.goodsList
                    refreshView()
                    Log.i("DailyFreeDialog", "requestNetData :goodsList: $goodsList")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Picks a random slot 0..8; returns null when that slot is past the end of the list
    private fun getGoodInfo(): GoodsInfo? {
        val random = (0..8).random()
        // With 5 goods, a draw of 6 returns null and refreshView leaves the previous item on
        // screen.
        if(!goodsList.isNullOrEmpty() && random < goodsList!!.size) {
            return goodsList!![random]
        }
        return null
    }

    private fun getRadiusGradientSpan(string: String, startColor: Int, endColor: Int) : SpannableStringBuilder {
        val sb = SpannableStringBuilder(string)
        // The gradient span covers the whole text, from index 0 to its length.
        sb.setSpan(LinearGradientFontSpan(startColor, endColor), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    override fun initView() {
        binding.dfPrize.addClickScale()
        binding.dfTopVal.text = getRadiusGradientSpan(mHyAmount, Color.parseColor("#FEF3DC"), Color.parseColor("#FECB6E"))
        binding.dfClose.setOnClickListener {
            dismiss()
        }

        refreshView()
    }

    /**
     * Each call draws a new random slot, so pressing next can leave the current item unchanged.
     */
    fun refreshView() {
        val goodInfo = getGoodInfo()
        goodInfo?.let {info ->
            Glide.with(mContext).load(info.goodsImg).into(binding.dfImg)
            binding.dfGoodTitle.text = info.goodsName
            binding.dfGoodPrice.text = info.price.toString()
            binding.dfGoodDesc.text = info.drawCntDesc

            // Listeners are set again on every successful pick, so prize clicks open the goodsId
            // currently shown.
            binding.dfNext.setOnClickListener {
                this@DailyFreeDialog.refreshView()
            }

            binding.dfPrize.setOnClickListener {
                TDTrackHelper.track("event_popup_prize_lottery_click")
                RNMainActivity.launch(mContext, "detail", info.goodsId)
            }

            // The event is tracked on every change, whether the box is checked or unchecked.
            binding.dfRemindRb.setOnCheckedChangeListener { buttonView, isChecked ->
                TDTrackHelper.track("event_popup_prize_3hours_click")
            }
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.dialog_daily_free
    }
}
