/*
 * Builds the "mine" page: a header with the signed-in user's avatar, name, coins, amount and sex
 * icon, and below it a paged two-column grid of recommended goods. initPageData drives both parts:
 * loadPage fetches the user page on an IO coroutine and fills the header on Main, while
 * loadRecommend fetches one page of goods, appends it and advances mNextPage, where -1 means no
 * further pages. A reload happens when user info emits a non-null value, when the network turns
 * cellular or Wi-Fi while the fragment is started, and on resume once more than 20 seconds have
 * passed since the last page request. Each navigation click checks that the hosting activity is
 * valid before launching its screen.
 */
package com.priralor.server.ctsluck.modules.mine

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.zenralix.attribute.AttributionUtils
import com.zenralix.matrix.SystemInfo
import com.zenralix.policy.PolicyManager
import com.zenralix.tracker.TDTrackHelper
import com.zenralix.uniads.UniAdsSdk
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.ModeConfig
import com.jalritec.module_base.base.BaseFragment
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.init.ModuleInitConfig
import com.jalritec.module_base.network.NetWorkMonitor
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.module_base.network.OnStateChangeListener
import com.jalritec.module_base.sp.PermissionsUtil
import com.jalritec.module_base.utils.LogDebug
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.MainApplication
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.databinding.FragmentMineBinding
import com.priralor.server.ctsluck.modules.settings.AboutusActivity
import com.priralor.server.ctsluck.modules.settings.FeedbackActivity
import com.priralor.server.ctsluck.modules.settings.SettingsActivity
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.priralor.server.ctsluck.modules.user.UserLiveData
import com.priralor.server.ctsluck.utils.GlideHelper
import com.priralor.server.ctsluck.utils.SharedPreferenceUtil
import com.priralor.server.ctsluck.utils.dp2px
import com.priralor.server.ctsluck.widget.GridSpaceDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements OnStateChangeListener so it can register with NetWorkMonitor from onStart to onStop
 * and react to connectivity changes.
 */
class MyFragment :
    BaseFragment<BaseViewModel, FragmentMineBinding>(),
    OnStateChangeListener {

    companion object {
        const val TAG = "MyFragment"
        /**
         * SharedPreferences key read by checkShowBubble as a stored time in milliseconds.
         */
        const val KEY_BUBBLE_TIME = "bubble"

        /**
         * Milliseconds, so 20 * 1000 = 20000. checkReloadRecommends compares it with the time
         * since lastCheckTimeStamp.
         */
        const val CHECK_LOAD_INTERVAL: Int = 20 * 1000

        @JvmStatic
        fun newInstance() = MyFragment()

        /**
         * Does nothing unless LogDebug.isTestChannel() is true. Otherwise it builds one
         * "label:value" line per item from display metrics, build fields, channel, ids, policy
         * flags and mode flags, then shows them in a message-only AlertDialog built on ctx.
         */
        fun printBasicDeviceInfo(ctx: Context) {
            if (LogDebug.isTestChannel()) {
                val buffer = StringBuffer()

                val metrics: DisplayMetrics = ctx.resources.displayMetrics
                buffer.append("ScreenWidth")
                    .append(":")
                    .append(metrics.widthPixels)
                    .append("\n")
                    .append("ScreenHeight")
                    .append(":")
                    .append(metrics.heightPixels)
                    .append("\n")
                    .append("ScreenDensity")
                    .append(":")
                    .append(metrics.density)
                    .append("\n")
                    .append("DensityDPI")
                    .append(":")
                    .append(metrics.densityDpi)
                    .append("\n")
                    .append("VersionName")
                    .append(":")
                    .append("1.0.3541")
                    .append("\n")
                    .append("VersionCode")
                    .append(":")
                    .append(1)
                    .append("\n")
                    .append("CommitHash")
                    .append(":")
                    .append("2fcd59d0ec4ff13f1afba0d4b614092a968190e9")
                    .append("\n")
                    .append("Channel")
                    .append(":")
                    .append(ModuleInitConfig.CHANNEL)
                    .append("\n")
                    .append("GoogleADID")
                    .append(":")
                    .append(com.jalritec.module_base.common.SystemInfo.getAndroidIdNotNull(ctx))
                    .append("\n")
                    .append("UserDimen")
                    .append(":")
                    .append(com.jalritec.module_base.common.SystemInfo.getUser100Dimen(ctx))
                    .append("\n")
                    .append("VersionTag")
                    .append(":")
                    .append("")
                    .append("\n")
                    .append("AndroidID")
                    .append(":")
                    .append(com.jalritec.module_base.common.SystemInfo.getAndroidIdNotNull(ctx))
                    .append("\n")
                    .append("Build.MANUFACTURER")
                    .append(":")
                    .append(Build.MANUFACTURER)
                    .append("\n")
                    .append("Build.MODEL")
                    .append(":")
                    .append(Build.MODEL)
                    .append("\n")
                    .append("Build.PRODUCT")
                    .append(":")
                    .append(Build.PRODUCT)
                    .append("\n")
                    .append("Build.VERSION.RELEASE")
                    .append(":")
                    .append(Build.VERSION.RELEASE)
                    .append("\n")
                    .append("Build.VERSION.SDK_INT")
                    .append(":")
                    .append(Build.VERSION.SDK_INT)
                    .append("\n")
                    .append("policy version code")
                    .append(":")
                    .append(PolicyManager.get().version)
                    .append("\n")
                    .append("AdPolicy Version Code")
                    .append(UniAdsSdk.get().configurationVersion)
                    .append("\n")
                    .append("Re")
                    .append(":")
                    .append(PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true))
                    .append("\n")
                    .append("pause_gartelio")
                    .append(":")
                    .append(PolicyManager.get().getPreference("page_default").getBoolean("key_pause_gartelio", true))
                    .append("\n")
                    .append("strict_mode")
                    .append(": ")
                    .append(ModeConfig.strictMode)
                    .append("\n")
                    .append("disable_androidid")
                    .append(": ")
                    .append(ModeConfig.disableId)
                    .append("\n")
                    .append("user_allowed")
                    .append(": ")
                    .append(!PermissionsUtil.shouldShowPolicyDialog(MainApplication.mApp))
                    .append("\n")

                // With no cached attribution, the literal text "null" is appended, so the
                // media-source line appears either way.
                val attribution = AttributionUtils.loadLocalCachedAttribute(ctx)
                if (attribution != null) {
                    buffer.append("Attribution media source")
                        .append(":")
                        .append(attribution?.mediaSource)
                        .append("\n")
                } else {
                    buffer.append("Attribution media source")
                        .append(":")
                        .append("null")
                        .append("\n")
                }
                AlertDialog.Builder(ctx)
                    .setMessage(buffer)
                    .show()
            }
        }
    }

    /**
     * Created in initView. cleanRecData, loadRecommend and the load-more callbacks read it, so
     * they rely on initView having run first.
     */
    lateinit var mAdapter: RecGoodsAdapter
    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * The last non-null user page response, assigned on the Main thread in loadPage just before
     * fillData.
     */
    internal var mResp: MyPageResp? = null

    /**
     * The page that loadRecommend requests next. It starts at 1 and is reset to 1 by cleanRecData.
     * After each successful response it becomes the server page + 1, or -1 when hasNextPage is
     * false. Any negative value stops further requests.
     */
    internal var mNextPage: Int = 1


    /**
     * Holds -1 until the first loadPage. The first onResume after login therefore sees a huge
     * difference and always reloads.
     */
    private var lastCheckTimeStamp: Long = -1

    override fun getBindLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Wires the grid, the load-more callback and the click handlers. It then loads data at once if
     * already logged in, and also whenever user info arrives later.
     */
    override fun initView() {

        this.mAdapter = RecGoodsAdapter()

        this.mLayoutManager = GridLayoutManager(requireContext(),2);

        binding.recRv.layoutManager = this.mLayoutManager

        binding.recRv.adapter = this.mAdapter

        // Spacing between grid cells of 8 dp, converted to pixels, for the two spans set on the
        // layout manager.
        binding.recRv.addItemDecoration(GridSpaceDecoration(2, 8.dp2px().toInt(), false))

        binding.srlLayout.setEnableAutoLoadMore(true)
        // Auto load-more fires when the list is scrolled to its end. Each call appends the page
        // held in mNextPage.
        binding.srlLayout.setOnLoadMoreListener {
            loadRecommend()
        }

        binding.icSetting.setOnClickListener {
            TDTrackHelper.track("event_setting_click")
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    SettingsActivity.launch(it)
                }
            }
        }

        binding.toProperty.setOnClickListener {
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    MyMoneyActivity.launch(it)
                }
            }
        }

        binding.userAvatar.setOnClickListener {
        }

        // long press shows device and build info on test channels
        binding.userAvatar.setOnLongClickListener {
            context?.let {
                printBasicDeviceInfo(it)
            }
            // Returning true consumes the long press.
            true
        }


        binding.seeDetail.setOnClickListener {
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    MyMoneyActivity.launch(it)
                }
            }
        }

        binding.toCash.setOnClickListener {
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    CashActivity.launch(it)
                }
            }

        }

        binding.icService.setOnClickListener {
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    FeedbackActivity.launch(it)
                }
            }
        }

        binding.myPrize.setOnClickListener {

            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    RNMainActivity.launch(it, "myCommendPage")
                }
            }
        }

        binding.miLoc.setOnClickListener {
            TDTrackHelper.track("event_address_management_click")
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    RNMainActivity.launch(it, "addressManager")
                }
            }
        }

        binding.miFeedback.setOnClickListener {
            TDTrackHelper.track("event_setting_feedback_click")
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    FeedbackActivity.launch(it)
                }
            }
        }

        binding.miAbout.setOnClickListener {

            TDTrackHelper.track("event_about_us_click")
            if (SystemInfo.isValidActivity(this.activity)) {
                activity?.let {
                    AboutusActivity.launch(it)
                }
            }
        }

        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // active. A non-null value reloads the header. The grid is not cleared, so it continues
        // from mNextPage.
        UserLiveData.userInfoLd.observe(this, Observer {
            if (it != null) {
                initPageData(false)
            }
        })

        if (UserHelper.hasLogin()) {
            initPageData(false)
        }
    }

    /**
     * Order matters. loadPage stamps lastCheckTimeStamp and starts the header fetch. With reload,
     * cleanRecData must reset mNextPage to 1 and empty the adapter before loadRecommend reads
     * mNextPage, or old items would remain and a later page would be requested.
     */
    private fun initPageData(reload: Boolean) {
        loadPage()
        if (reload)
            cleanRecData()
        loadRecommend()
    }

    /**
     * Only CELLULAR and WIFI trigger a full reload, including clearing the grid. The work is
     * posted to the UI thread because it touches the adapter. With no attached activity, nothing
     * runs.
     */
    override fun onNetStateChanged(state: NetWorkState) {

        if (state == NetWorkState.CELLULAR || state == NetWorkState.WIFI) {
            activity?.runOnUiThread {
                if (UserHelper.hasLogin()) {
                    initPageData(true)
                }
            }
        }
    }

    /**
     * Listener registration follows start/stop, so changes while stopped are missed. The resume
     * check in checkReloadRecommends covers that gap.
     */
    override fun onStart() {
        super.onStart()
        NetWorkMonitor.addStateChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        NetWorkMonitor.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        checkReloadRecommends()
    }

    /**
     * Example: a page request at t=100000 ms and a resume at 115000 gives 15000, which is not
     * above 20000, so there is no reload. A resume at 125000 gives 25000, so the page and grid
     * reload from page 1.
     */
    private fun checkReloadRecommends() {

        if (!UserHelper.hasLogin()) return

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCheckTimeStamp > CHECK_LOAD_INTERVAL) {
            initPageData(true)
            return
        }

    }

    /**
     * mNextPage is reset even when the adapter is already empty. The early return only skips
     * clearing and notifying an empty list.
     */
    private fun cleanRecData() {
        mNextPage = 1
        if (mAdapter.itemCount <= 0) return
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Touches views, so it must run on the Main thread. loadPage calls it from within
     * withContext(Dispatchers.Main).
     */
    internal fun fillData(resp: MyPageResp) {
        GlideHelper.loadImg(
            resp.headImgUrl ?: "",
            binding.userAvatar,
            R.drawable.avatar_default
        )

        binding.userName.text = resp.nickname

        binding.coinAmount.text = "${resp.userCoins}"

        binding.moneyAmount.text = "${resp.userAmount}"

        // Only the exact strings "male" and "female" show an icon. Any other value, null included,
        // hides the view.
        if (resp.sex == "male") {
            binding.userSex.setImageResource(R.drawable.icon_male)
            binding.userSex.visibility = View.VISIBLE

        } else if (resp.sex == "female") {
            binding.userSex.setImageResource(R.drawable.icon_female)
            binding.userSex.visibility = View.VISIBLE
        } else {
            binding.userSex.visibility = View.GONE
        }
    }

    /**
     * Decides the prize-row bubble from the time stored under KEY_BUBBLE_TIME, via
     * Utils.isYesterday.
     */
    private fun checkShowBubble() {
        val spBubble = SharedPreferenceUtil.getLong(KEY_BUBBLE_TIME, 0L)
        if (spBubble == null) {
            binding.myPrize.showBubble(true)
        } else {
            binding.myPrize.showBubble(Utils.isYesterday(spBubble));
        }
    }

    /**
     * The timestamp is taken before the request starts. The 20-second window therefore counts from
     * the request, and failed loads count as well.
     */
    private fun loadPage() {
        lastCheckTimeStamp = System.currentTimeMillis()
        CoroutineScope(Dispatchers.IO).launch {

            // Runs on the IO dispatcher; every view update below switches back to Main. A fragment
            // detached by then has no context, and nothing is fetched.
            val resp: JSONObject? = NativeNMHelper.getUserPage(context ?: return@launch, JSONObject())

            try {
                // Any failure in parsing or reading the result lands in the catch below. That only
                // logs, leaving the header unchanged.
                var regResp = Gson().fromJson(
                    resp.toString(),
                    MyPageData::class.java
                )
                // A non-zero code is only logged. Execution still continues to apply the response
                // below if one is present.
                if (regResp.code != 0) {
                    withContext(Dispatchers.Main) {
                        Log.d("Barry", " resp code error ${regResp.msg} ")
                    }
                }

                withContext(Dispatchers.Main) {
                    // A null response leaves mResp and the header views as they were.
                    regResp.response?.let {
                        mResp = it

                        fillData(it)
                    }

                }

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    Log.d("Barry", " json convert error on myFragment")
                }
            }
        }
    }

    /**
     * Loads one page of recommended goods and ends the load-more state to match. A negative
     * mNextPage finishes as "no more data" without any request.
     */
    private fun loadRecommend() {
        if (mNextPage < 0) {
            loadMoreEnd()
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Checked again on the IO thread, because the activity may have gone between the call
            // and the coroutine starting.
            if (!SystemInfo.isValidActivity(this@MyFragment.activity)) return@launch
            var data = JSONObject()
            // mNextPage is read here, on the IO thread, after any reset done synchronously by
            // cleanRecData.
            data.put("pageName", 1)
            data.put("page", mNextPage)
            var result = activity?.let { NativeNMHelper.getRecommendGoodsList(it, data) }
            try {
                var regResp = Gson().fromJson(
                    result.toString(),
                    RecGoodData::class.java
                )

                if (regResp.code == 0) {

                    val resp = regResp.response
                    withContext(Dispatchers.Main) {
                        // An empty goods list ends load-more as "no more data" even if hasNextPage
                        // is true. mNextPage is still updated below.
                        if (resp.goodsList.isNullOrEmpty()) {
                            loadMoreEnd()
                        } else {
                            mAdapter.addData(resp.goodsList)
                            loadOnceDone()
                        }

                        // Example: a response for page 3 with hasNextPage true sets mNextPage to
                        // 4. With false it sets -1, and the next loadRecommend stops at once.
                        mNextPage = if (resp.hasNextPage) {
                            resp.page + 1
                        } else {
                            -1
                        }

                        // The header and grid are hidden whenever the adapter holds no items after
                        // this response.
                        showRecommend(mAdapter.itemCount > 0)
                    }

                } else {
                    // On a non-zero code the list and mNextPage are left unchanged, and this
                    // load-more ends as failed, so the next one asks for the same page.
                    Log.d("barry", " loadRecommend error msg :${regResp.msg} ")
                    withContext(Dispatchers.Main) { binding.srlLayout.finishLoadMore(false) }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                // A parse or read failure ends load-more as failed and leaves mNextPage alone, so
                // the same page is asked for again.
                withContext(Dispatchers.Main) { binding.srlLayout.finishLoadMore(false) }
            }
        }
    }

    /**
     * Shows or hides the recommendation header and grid together.
     */
    internal fun showRecommend(show: Boolean) {
        if (show) {
            binding.recHeader.visibility = View.VISIBLE
            binding.recRv.visibility = View.VISIBLE
        } else {
            binding.recHeader.visibility = View.GONE
            binding.recRv.visibility = View.GONE
        }
    }

    /**
     * Ends the current load-more as successful, so further load-more can fire.
     */
    internal fun loadOnceDone() {
        binding.srlLayout.finishLoadMore()
    }

    /**
     * Ends load-more in the no-more-data state. It is used both for an empty page and when
     * mNextPage is negative.
     */
    internal fun loadMoreEnd() {
        binding.srlLayout.finishLoadMoreWithNoMoreData()
    }

}
