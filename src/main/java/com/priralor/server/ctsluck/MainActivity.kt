/*
 * Hosts the app's main screen, a ViewPager of home, open-luck and my fragments driven by a bottom
 * navigation bar, with login checks, tracking events, status bar tinting and red-package dialogs.
 * The lateinit pagerAdapter is created in initView, so onResume, switchTab and onNewIntent depend
 * on initView having run first. Bottom-bar taps move mainPager, and page changes flow back to
 * check the matching menu item. Red-package requests run in a background coroutine, parse the
 * reply with Gson, and switch to the main thread to open DialogHelperActivity or show a failure
 * toast.
 */
package com.priralor.server.ctsluck

import android.graphics.Color
import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.gson.Gson
import com.calsavel.ImmersionBar
import com.zenralix.policy.PolicyManager
import com.zenralix.policy.PolicyPreferences
import com.zenralix.tracker.TDTrackHelper
import com.dalnetro.rn.common.ILoadingControl
import com.dalnetro.rn.common.ISwitchTabControl
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.sp.SharedPreferenceUtil
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.activity.Constants
import com.priralor.server.ctsluck.activity.DialogHelperActivity
import com.priralor.server.ctsluck.activity.OnNestScrollHeaderListener
import com.priralor.server.ctsluck.activity.model.GiftModel
import com.priralor.server.ctsluck.databinding.ActivityLuckyMainBinding
import com.priralor.server.ctsluck.dialog.GetLotteryDialog
import com.priralor.server.ctsluck.dialog.LoadingDialog
import com.priralor.server.ctsluck.dialog.LoginWxDialog
import com.priralor.server.ctsluck.dialog.OpenPrizeDialog
import com.priralor.server.ctsluck.modules.fragment.HomeFragment
import com.priralor.server.ctsluck.modules.fragment.RNFragmentManager
import com.priralor.server.ctsluck.modules.login.LoginActivity
import com.priralor.server.ctsluck.modules.mine.MyFragment
import com.priralor.server.ctsluck.modules.permission.PermissionCollectionsDialog
import com.priralor.server.ctsluck.modules.user.UserHelper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity<BaseViewModel, ActivityLuckyMainBinding>(), DefaultHardwareBackBtnHandler,
    ILoadingControl, ISwitchTabControl {
    companion object {
        const val FIRST_PERM_REQUESTED = "first_perm_requested"
        const val HAD_SHOW_WX_LOGIN = "had_show_wx_login"
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so callers can start it from a non-Activity context; the tab
         * travels as the "newTabIndex" extra, which onNewIntent reads when an existing instance
         * receives the intent.
         */
        fun launch(ctx: Context, tabIndex: Int) {
            val intent = Intent(ctx, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("newTabIndex", tabIndex)
            ctx.startActivity(intent)
        }
    }

    val TAG = "MainActivity"
    /**
     * Fraction of white alpha for the status bar, reapplied when the home tab is selected or a
     * logged-out user is sent back to page 0; the other tabs use 0.
     */
    var statusBarAlpha = 0f

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * only shows the toast.
     */
    private var mLastTime = 0L
    val loadingDialog: LoadingDialog by lazy { LoadingDialog.getLoadingDialog(this) }
    val homeFragment: HomeFragment by lazy { HomeFragment.newInstance() }
    val showLuckFragment: Fragment by lazy { RNFragmentManager.showLuck() }
    val openLuckFragment: Fragment by lazy { RNFragmentManager.openLuck() }
    val myFragment: MyFragment by lazy { MyFragment.newInstance() }
    private val EXIT_DELAY = 2000
    /**
     * Handed to EasyPermissions as the object that receives permission results; a plain Any
     * carries no callbacks.
     */
    var permissionCallback: Any = Any()
    private lateinit var pagerAdapter: MainPagerAdapter

    override fun initView() {
        policyPreferences = PolicyManager.get().getPreference("page_default")
        // isExamine is the inverse of the policy flag, so a missing preference or a false
        // key_is_verify inflates the verify menu.
        var isExamine = !isVerify()
        if (isExamine) {
            binding.menuBar.inflateMenu(R.menu.bottom_navigation_verify_items)
        } else {
            binding.menuBar.inflateMenu(R.menu.bottom_navigation_no_verify_items)
        }
        binding.menuBar.itemTextColor = resources.getColorStateList(R.color.home_tab_con_color)
        // always show item labels
        binding.menuBar.labelVisibilityMode = 1
        // A null tint list keeps each icon's own colors instead of tinting them with the item
        // color.
        binding.menuBar.itemIconTintList = null
        binding.menuBar.background = null
        val manager = supportFragmentManager
        pagerAdapter = MainPagerAdapter(manager)
        // Home header actions: a red-package click starts the gift request, and a tab switch goes
        // through only for a logged-in user, otherwise the login screen opens.
        homeFragment.setOnNestScrollHeaderListener(object : OnNestScrollHeaderListener {
            override fun onRedPackageClick() {
                requestRedPackage()
            }

            override fun switchHomeTab(tabIndex: Int) {
                if (UserHelper.hasLogin()) {
                    switchTab(tabIndex)
                } else {
                    LoginActivity.launch(this@MainActivity, LoginActivity.LOGIN_REQUEST, "home")
                }
            }
        })

        // Insertion order fixes the page indices: home 0, openLuck 1, my 2. The hardcoded
        // setCurrentItem(2) in showEveryDayRedPackage and the position != 0 check in
        // onPageScrolled depend on this order.
        pagerAdapter.addFragment(homeFragment)
        pagerAdapter.addFragment(openLuckFragment)
        pagerAdapter.addFragment(myFragment)
        binding.mainPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps all pages alive, so switching tabs does not
        // recreate their views.
        binding.mainPager.offscreenPageLimit = pagerAdapter.count

        // The listener returns false, so the bar never checks the tapped item itself;
        // onPageSelected checks it once the pager really moves, and a tap refused for login leaves
        // the old item checked.
        binding.menuBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_home -> {
                    setStatusBarColor(statusBarAlpha)
                    binding.mainPager.setCurrentItem(pagerAdapter.indexOf(homeFragment), false)
                    TDTrackHelper.track("event_home_click")
                }
                R.id.action_me -> {
                    if (UserHelper.hasLogin()) {
                        setStatusBarColor(0f)
                        binding.mainPager.setCurrentItem(pagerAdapter.indexOf(myFragment), false)
                    } else {
                        LoginActivity.launch(this, LoginActivity.LOGIN_REQUEST, "home")
                    }

                    TDTrackHelper.track("event_me_click")
                }
                R.id.action_prize -> {
                    if (UserHelper.hasLogin()) {
                        setStatusBarColor(0f)
                        binding.mainPager.setCurrentItem(pagerAdapter.indexOf(openLuckFragment), false)
                    } else {
                        LoginActivity.launch(this, LoginActivity.LOGIN_REQUEST, "home")
                    }

                    TDTrackHelper.track("event_lottery_results_click")
                }
                else -> {
                    binding.mainPager.setCurrentItem(0, false)
                }
            }
            false
        }
        binding.mainPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Tracking runs here rather than in onPageSelected, so an event can be sent several
            // times while one page change scrolls.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                var had_login = UserHelper.hasLogin()
                if (had_login) {
                    if (position == pagerAdapter.indexOf(homeFragment)) {
                        TDTrackHelper.track("event_home_show")
                    } else if (position == pagerAdapter.indexOf(showLuckFragment)) {
                    } else if (position == pagerAdapter.indexOf(openLuckFragment)) {
                        TDTrackHelper.track("event_lottery_results_page_show")
                    } else if (position == pagerAdapter.indexOf(myFragment)) {
                        TDTrackHelper.track("event_me_page_show")
                    }
                } else {
                    if (position == pagerAdapter.indexOf(homeFragment)) {
                        TDTrackHelper.track("event_home_show")
                    }
                }
                Log.d("LuckyMain", "onPageScrolled $position")
                //在没登录的情况下拦截所有subFragment的显示请求
                if (position != 0 && !UserHelper.hasLogin()) {
                    setStatusBarColor(statusBarAlpha)
                    binding.mainPager.setCurrentItem(0, false)
                    LoginActivity.launch(this@MainActivity, LoginActivity.LOGIN_REQUEST, "home")
                }
            }

            override fun onPageSelected(position: Int) {
                // Menu item order must match page order, because the page position is used
                // directly as the menu index; positions beyond the menu size are ignored.
                if (position < binding.menuBar.menu.size()) {
                    if (prevMenuItem != null) {
                        prevMenuItem!!.isChecked = false
                    } else {
                        binding.menuBar.menu.getItem(position).isChecked = false
                    }
                    binding.menuBar.menu.getItem(position).isChecked = true
                } else {
                    return
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    /**
     * Fractions above 1 are clamped to 1 before being turned into a white overlay, and dark status
     * bar icons are always requested.
     */
    fun setStatusBarColor(statusBarAlpha: Float) {
        ImmersionBar.with(this).statusBarColor(
            getGradientOverlayColor(
                ContextCompat.getColor(this, R.color.white), if (statusBarAlpha > 1) 1F else statusBarAlpha
            )
        ).statusBarDarkFont(true).init()
    }

    /**
     * Only the alpha channel is scaled. Example: opaque white 0xFFFFFFFF with fraction 0.5 gives
     * alpha (255 * 0.5).toInt() = 127, so the result is 0x7FFFFFFF.
     */
    private fun getGradientOverlayColor(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = Color.alpha(color)
        val newAlpha = (alpha * fraction).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }

    private fun showRedPackagePrice() {

    }

    override fun onResume() {
        super.onResume()
        // Posting defers the refresh until the pager has laid out, so currentItem and the
        // fragment's views are ready; only HomeFragment is refreshed.
        binding.mainPager.post {
            when (val fragment = pagerAdapter.getItem(binding.mainPager.currentItem)) {
                is HomeFragment -> {
                    fragment.refreshView()
                }
            }
        }
    }

    private var policyPreferences: PolicyPreferences? = null
    /**
     * Returns false when no policy preference was loaded or when the key is absent.
     */
    private fun isVerify(): Boolean {
        return policyPreferences?.getBoolean("key_is_verify", false) ?: false
    }

    /**
     * testCalendar keeps the current minutes and seconds and is built slightly later, so "after"
     * holds only from 11:00 onward. Example: at 10:30 the test time is 10:30 plus a few
     * milliseconds, so the check fails; at 11:05 the test time is 10:05, so it passes.
     * isFirstLogin holds when the stored day-of-year differs from today's.
     */
    private fun showEveryDayRedPackage() {
        val calendar = Calendar.getInstance()
        val testCalendar = Calendar.getInstance()
        testCalendar.set(Calendar.HOUR_OF_DAY, 10)
        val isShowEveryDayGift =
            calendar.after(testCalendar)
        val firstLoginDay = com.priralor.server.ctsluck.utils.SharedPreferenceUtil.getInt(Constants.VAL_EVERY_DAY_COUNT)
        val isFirstLogin = firstLoginDay != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        Log.i(TAG, "showEveryDayRedPackage:$isShowEveryDayGift isFirstLogin: $isFirstLogin")

        if (isShowEveryDayGift && UserHelper.hasLogin() && isFirstLogin) {
            var dialog = OpenPrizeDialog(this@MainActivity)
            dialog.setTerm("20211025")
            // Closing the prize dialog chains to the daily free dialog, and its go action jumps to
            // page 2, the my fragment.
            dialog.onDismiss = {
                showDailyFreeDialog()
            }
            dialog.onDopGo = {
                binding.mainPager.setCurrentItem(2, false)
            }
            dialog.show()
        }
    }

    /**
     * Results are forwarded to EasyPermissions first. For request code 1 the WeChat login dialog
     * appears only once ever, because the flag is saved before the dialog is shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i(TAG, "onRequestPermissionsResult:$requestCode")
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallback)
        if (requestCode == 1) {
            if (!SharedPreferenceUtil.getBoolean(HAD_SHOW_WX_LOGIN, false)) {
                SharedPreferenceUtil.setBoolean(HAD_SHOW_WX_LOGIN, true)
                val dialog = LoginWxDialog.getInstance()
                dialog.onDismiss = {}
                dialog.showAllowLoss(supportFragmentManager)
            }
        }

    }

    /**
     * Shows the permission collection dialog at most once per stored-preferences lifetime; the
     * flag is written right after launching, whatever the user chooses.
     */
    private fun showPermissionDialog() {
        val hadShow = SharedPreferenceUtil.getBoolean(FIRST_PERM_REQUESTED, false)
        if (hadShow) {
            return
        }
        PermissionCollectionsDialog.launchDialog(this)
        SharedPreferenceUtil.setBoolean(FIRST_PERM_REQUESTED, true)
    }

    private var prevMenuItem: MenuItem? = null

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getBindLayout(): Int {
        return R.layout.activity_lucky_main
    }

    /**
     * runOnUiThread lets ILoadingControl callers on any thread toggle the dialog safely.
     */
    override fun showLoading() {
        runOnUiThread {
            loadingDialog.show()
        }
    }

    override fun dismissLoading() {
        runOnUiThread {
            loadingDialog.dismiss()
        }
    }

    override fun invokeDefaultOnBackPressed() {
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing extra gives -1, which switchTab's range check rejects.
            switchTab(intent.getIntExtra("newTabIndex", -1))
        }
    }

    /**
     * Out-of-range indices are ignored; for example, 3 with three pages does nothing. Login is not
     * checked here, but onPageScrolled still sends a logged-out user back to page 0.
     */
    override fun switchTab(tabIndex: Int) {
        runOnUiThread {
            if (tabIndex < 0 || tabIndex >= pagerAdapter.count) {
                return@runOnUiThread
            }
            binding.mainPager.setCurrentItem(tabIndex, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(TAG, "onActivityResult:$requestCode")
    }

    /**
     * On close, the dialog chooses between showRedPackagePrice and showDailyFreeDialog by login
     * state, then dismisses itself.
     */
    private fun showRedPackageAnimator() {
        val dialog = GetLotteryDialog(this, false)
        dialog.setOnLotteryListener(object : GetLotteryDialog.OnLotteryListener {
            override fun onClose() {
                if (UserHelper.hasLogin()) {//只有登录成功才弹出红包
                    showRedPackagePrice()
                } else {
                    showDailyFreeDialog()
                }
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun requestRedPackage() {
        // The coroutine runs on GlobalScope's default dispatcher rather than the main thread, so
        // every UI step is wrapped in withContext(Dispatchers.Main); the day number defaults to 0
        // when it was never stored.
        GlobalScope.launch {
            try {
                val dayNum = com.priralor.server.ctsluck.utils.SharedPreferenceUtil.getInt(
                    Constants.VAL_LOTTERY_DAY_NUMBER, 0
                )
                var param = JSONObject()
                param.put("dayNum", dayNum)
                var result = NativeNMHelper.receiveNewUserGift(this@MainActivity, param)
                // A null result, like a failure below, shows the failure toast.
                if (result != null) {
                    // A parse failure or a missing response or amount throws, and the catch below
                    // reports it the same way as a null result.
                    val giftModel = Gson().fromJson(result.toString(), GiftModel::class.java)

                    withContext(Dispatchers.Main) {
                        Log.i(TAG, "requestData:${giftModel.response}")
                        showRedPackageDialog(giftModel.response.amount.toFloat())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        Utils.toast(this@MainActivity, "领取失败，请稍后重试")
                    }
                }
            } catch (e: Exception) {
                // Any exception, from the network call or from parsing, is logged and ends in the
                // same failure toast.
                Log.e(TAG, "requestRedPackage failed", e)
                withContext(Dispatchers.Main) {
                    Utils.toast(this@MainActivity, "领取失败，请稍后重试")
                }
            }

        }
    }

    /**
     * Reads the counts through module_base's SharedPreferenceUtil, not the utils one used for the
     * day values. Example: the default minimum of 8 with 3 tasks completed passes lotteryCount 5;
     * the value turns negative if completed tasks exceed the minimum.
     */
    fun showRedPackageDialog(price: Float) {
        val minTask = SharedPreferenceUtil.getInt(
            Constants.VAL_MIN_TASK_COUNT, 8
        )
        val hasCompletedTask = SharedPreferenceUtil.getInt(
            Constants.VAL_COMPLETE_TASK_COUNT, 0
        )
        val bundle = Bundle()
        bundle.putInt("lotteryCount", minTask - hasCompletedTask)
        bundle.putFloat("price", price)
        DialogHelperActivity.openDialog(this, DialogHelperActivity.RNDialogEnum.FloatAnimatorDialog, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the loading dialog from outliving the window; because the dialog
        // is lazy, this first access also creates it if it was never shown.
        loadingDialog.dismiss()
    }

    override fun onBackPressed() {
        exitApp()
    }

    /**
     * Example: presses at 0 ms and 1500 ms exit through super.onBackPressed; presses at 0 ms and
     * 2500 ms only show the toast again and reset the timer.
     */
    private fun exitApp() {
        if ((System.currentTimeMillis() - mLastTime) < EXIT_DELAY) {
            super.onBackPressed()
        } else {
            mLastTime = System.currentTimeMillis()
            Utils.toast(this, "再次点击退出应用")
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED. Item ids
     * come from each fragment's hashCode, so an id stays with its fragment instance even after the
     * index-based addFragment shifts positions. Titles are empty until addPageTitle is called, and
     * indexOf returns -1 for a fragment that was never added.
     */
    class MainPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        fun addFragment(index: Int, fragment: Fragment) {
            mFragmentList.add(index, fragment)
        }

        override fun getItemId(position: Int): Long {
            return mFragmentList[position].hashCode().toLong()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (mTitleList.isEmpty()) {
                ""
            } else mTitleList[position]
        }

        fun addPageTitle(title: String) {
            mTitleList.add(title)
        }

        fun indexOf(fragment: Fragment): Int {
            return mFragmentList.indexOf(fragment)
        }
    }

    private fun showDailyFreeDialog() {

    }
}
