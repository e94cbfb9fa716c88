/*
 * Opens the native screens that JS reaches through RNCommonUtils, and some the app's own rows
 * open. It checks what each screen shows and where back leads. Photos is a content provider
 * registered under the media store authority, so the photo picker finds two files the test writes.
 * page() reads the page name and params handed to JS, and component() reads the React fragment's
 * arguments on the top activity. Each test starts signed out and ends by closing the host and
 * blanking the stored token. The screens covered are the dialog host, the market, the comment page
 * with photos and publish, the web page offline and back, and the rules, about and feedback pages.
 */
package com.priralor.server.ctsluck.rn

import android.Manifest
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.MediaStore
import android.view.View
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnetro.rn.common.RNCommonUtils
import com.facebook.react.ReactFragment
import com.facebook.react.bridge.Callback
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.RNMainActivity
import com.priralor.server.ctsluck.activity.DialogHelperActivity
import com.priralor.server.ctsluck.activity.MarketActivity
import com.priralor.server.ctsluck.activity.WebViewActivity
import com.priralor.server.ctsluck.modules.comment.CommentActivity
import com.priralor.server.ctsluck.modules.regular.RegularActivity
import com.priralor.server.ctsluck.modules.settings.AboutusActivity
import com.priralor.server.ctsluck.modules.settings.FeedbackActivity
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.priralor.server.ctsluck.rn.RNMainActivityTest.Companion.openDetail
import com.priralor.server.ctsluck.rn.RNMainActivityTest.Companion.signIn
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri as U
import start.AppHost
import java.io.File

/** The screens JS opens through RNCommonUtils (and the native rows that open them too), from the started app. */
@RunWith(RobolectricTestRunner::class)
class RnScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() = AppHost.servers()
    }

    /** The device's media store: the photos on it. */
    class Photos : ContentProvider() {
        /**
         * Companion state, so the test can set it before Robolectric creates the provider; each
         * query reads it at that moment.
         */
        companion object { var paths = listOf<String>() }
        override fun onCreate() = true
        /**
         * Ignores projection, selection and sort order. Every query returns one DATA column with a
         * row per path, in list order; an empty list gives an empty cursor.
         */
        override fun query(uri: U, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }
        /**
         * The other operations change nothing: no type, no insert, zero rows updated or deleted.
         */
        override fun getType(uri: U): String? = null
        override fun insert(uri: U, values: ContentValues?): U? = null
        override fun delete(uri: U, s: String?, a: Array<String>?) = 0
        override fun update(uri: U, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val h = AppHost()
    /**
     * A getter, so each use asks the host for the module again instead of holding one instance.
     */
    private val utils get() = h.module(RNCommonUtils::class.java)

    @Before fun signedOut() = UserHelper.logOut()

    /** Closes the app and forgets the sign-in token, as other tests start with none. */
    @After fun close() {
        h.close()
        com.dalnetro.rn.store.SharedPreferenceUtil.setString("user_token", "")
    }

    /**
     * The answer must be a JSON string, or the cast or the parse throws; an error callback fails
     * the test.
     */
    private fun page(): JSONObject {
        var page: Any? = null
        utils.dataToJS(Callback { page = it[0] }, Callback { throw AssertionError(it[0]) })
        return JSONObject(page as String)
    }

    /**
     * Throws if the id finds no view or a view that is not a TextView.
     */
    private fun text(id: String) = (h.find(id) as TextView).text.toString()

    @Test
    fun dialogHostShowsRedPacketThenLotteryCountThenWheels() {
        openDetail(h)
        // settle runs the red-packet animation through, so the count dialog's texts are in place
        // for the checks below.
        utils.showFloatLotteryDialog("FloatAnimatorDialog", 3, "9.9"); h.settle()
        assertTrue(h.top is DialogHelperActivity)
        // the red-packet animation has played through; the lottery-count dialog follows
        assertEquals("3", text("tv_lottery_count"))
        assertEquals("9.9", text("tv_price"))
        h.tap("iv_close")
        assertTrue(h.top is RNMainActivity)

        for (type in listOf("LotteryDialog", "LotteryDialog2")) {
            utils.showFloatLotteryDialog(type, 1, "1"); h.settle()
            assertTrue(h.top is DialogHelperActivity)
            // Each wheel type opens over DialogHelperActivity with two windows, and one back
            // returns to the RN page.
            assertEquals(2, h.windows().size)
            h.back()
            assertTrue(h.top is RNMainActivity)
        }
    }

    @Test
    fun marketShowsHeaderTabsAndGoodsOfTheTabShown() {
        openDetail(h)
        utils.starMarketActivity(); h.settle()
        assertTrue(h.top is MarketActivity)
        // Only parses: toInt() throws if the coin text is not a whole number, which fails the
        // test.
        text("tv_coins").toInt()
        assertNotNull(h.find("蓝牙耳机"))   // a hot item of another tab, in the header
        h.tap("抽纸一箱")
        assertEquals("marketDetail", page().getString("page"))
        // params is the goods id as a string, 502 for this item; it is the same when tapped from
        // the other tab below.
        assertEquals("502", page().getString("params"))
        h.back()

        // A tab switch changes the goods shown, so each tap reaches an item of that tab; back
        // returns to the market each time.
        h.tap("数码")
        h.tap("数据线")
        assertEquals("504", page().getString("params"))
        h.back()
        h.tap("生活")
        h.tap("抽纸一箱")
        assertEquals("502", page().getString("params"))
        h.back()

        // the list of the tab shown reaches its end: its footer says so
        val list = h.visible().filterIsInstance<RecyclerView>().last { it.adapter?.itemCount == 4 }
        // The last visible list with exactly four items is taken as the shown tab's list;
        // scrolling to index 3 brings its end into view.
        list.scrollToPosition(3); h.settle()
        // After the scroll the list's last child is its footer, a TextView whose text must equal
        // the load-end string.
        assertEquals(h.top.getString(R.string.load_end), text("生活").let { (list.getChildAt(list.childCount - 1) as TextView).text.toString() })

        // The record link opens the marketExchange RN page; ivBack then closes the market and
        // returns to the RN page.
        h.tap("tv_record")
        assertEquals("marketExchange", page().getString("page"))
        h.back()
        h.tap("ivBack")
        assertTrue(h.top is RNMainActivity)
    }

    @Test
    fun commentPicksPhotosUploadsThemAndPublishes() {
        h.launch(); h.tap("agree"); h.tap("×")
        h.tap("action_prize")
        signIn(h, "comment")
        // The second tap after sign-in brings that tab back; the check below needs its React
        // fragment resumed.
        h.tap("action_prize")
        // JS of the "OpenLuck" tab opens the comment page
        assertTrue((h.top as AppCompatActivity).supportFragmentManager.fragments.any { it is ReactFragment && it.isResumed })
        // The third argument is the goods description, which the page shows in goods_desc.
        utils.starCommentActivity("101", "20250101", "无线蓝牙耳机", ""); h.settle()
        assertTrue(h.top is CommentActivity)
        assertEquals("无线蓝牙耳机", text("goods_desc"))

        // the device has two photos
        val photos = (1..2).map { i ->
            File(RuntimeEnvironment.getApplication().cacheDir, "photo$i.jpg").apply {
                // Real JPEG files of 40 by 30 pixels in the app cache, so the picker and the
                // comment page have files to read.
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        Photos.paths = photos.map { it.path }
        // Registered after paths is set, and the storage permission granted next, so the picker's
        // query sees both files.
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        h.tap("+")
        val grid = h.visible().filterIsInstance<GridView>().single()
        // Clicks positions 0 and 1, which select the photos in the provider's row order.
        for (i in 0..1) grid.performItemClick(grid.getChildAt(i), i, i.toLong())
        h.tap("完成")
        assertTrue(h.top is CommentActivity)
        // The photo layout holds the chosen paths in the same order as the files were written.
        assertEquals(photos.map { it.path }, (h.top as CommentActivity).findViewById<cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout>(R.id.moment_add_photos).data)

        // leaving with text asks first
        h.type("inputs", "很好用")
        // Typed text makes back ask first; re_publish keeps the comment page on top.
        h.back()
        assertNotNull(h.find("re_publish"))
        h.tap("re_publish")
        assertTrue(h.top is CommentActivity)

        h.tap("publish")
        // Publish opens the dialog host with two windows; exit then closes both it and the comment
        // page.
        assertTrue(h.top is DialogHelperActivity)
        assertEquals(2, h.windows().size)
        h.tap("exit")
        assertTrue(h.stack.none { it.get() is CommentActivity || it.get() is DialogHelperActivity })
    }

    @Test
    fun webPageLoadsShowsNoNetOfflineAndGoesBackThroughHistory() {
        openDetail(h)
        // Title first, URL second; the title lands in tv_title and the URL is the one loaded.
        utils.jumpWebView("活动", "http://127.0.0.1:9/a"); h.settle()
        assertTrue(h.top is WebViewActivity)
        assertEquals("活动", text("tv_title"))
        val web = h.top.findViewById<WebView>(R.id.webview_guide)
        val shadow = shadowOf(web)
        assertEquals("http://127.0.0.1:9/a", shadow.lastLoadedUrl)

        // offline: the engine reports the failed load, the no-net layout shows, refresh asks to connect first
        val cm = h.top.getSystemService(ConnectivityManager::class.java)
        // Marks the default network inactive before the error, so the page's connection check sees
        // none.
        shadowOf(cm).setDefaultNetworkActive(false)
        // Calls the page's own WebViewClient with a main-frame host-lookup error, as the engine
        // would on a failed load.
        shadow.webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://127.0.0.1:9/a")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        h.settle()
        assertNotNull(h.find("bt_refresh"))
        h.tap("bt_refresh")
        // Offline, refresh only shows this toast; it does not reload, which the count of 1 below
        // confirms.
        assertEquals("请您联网后重试", ShadowToast.getTextOfLatestToast())
        // back online: refresh reloads, and the page coming in hides the no-net layout
        shadowOf(cm).setDefaultNetworkActive(true)
        // Gives the active network a Wi-Fi transport, so it counts as connected when refresh
        // checks again.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        h.tap("bt_refresh")
        assertEquals(1, shadow.reloadInvocations)
        // Page start then progress 100 hides the no-net layout; settle applies the view change.
        shadow.webViewClient.onPageStarted(web, "http://127.0.0.1:9/a", null)
        shadow.webChromeClient.onProgressChanged(web, 100)
        h.settle()
        assertNull(h.find("bt_refresh"))

        // With two history entries the first img_back goes back inside the WebView; the second
        // leaves WebViewActivity.
        shadow.pushEntryToHistory("http://127.0.0.1:9/a")
        shadow.pushEntryToHistory("http://127.0.0.1:9/b")
        h.tap("img_back")
        assertTrue(h.top is WebViewActivity)
        assertEquals(1, shadow.goBackInvocations)
        h.tap("img_back")
        assertTrue(h.top is RNMainActivity)
    }

    /**
     * single() throws unless the top activity holds exactly one React fragment; requireArguments()
     * throws if it has none.
     */
    private fun component() = (h.top as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<ReactFragment>().single()
        .requireArguments()

    @Test
    fun rulesAboutAndFeedbackOpenTheirReactPages() {
        h.launch(); h.tap("agree"); h.tap("×")
        h.tap("tv_rule")
        assertTrue(h.top is RegularActivity)
        assertEquals("ruleDescription", component().getString(ReactFragment.ARG_COMPONENT_NAME))
        // JS on the rules page opens another rule
        utils.startRegularActivity(2); h.settle()
        // The index passed by JS arrives in the new page's launch options.
        assertEquals(2, component().getBundle(ReactFragment.ARG_LAUNCH_OPTIONS)!!.getInt("index"))
        // One back for each RegularActivity opened.
        h.back(); h.back()

        h.tap("action_me")
        signIn(h, "pages")
        h.tap("action_me")
        // the rows below the fold: as the list scrolled to them
        h.top.findViewById<View>(R.id.mi_about).performClick(); h.settle()
        assertTrue(h.top is AboutusActivity)
        assertEquals("AboutMe", component().getString(ReactFragment.ARG_COMPONENT_NAME))
        h.back()
        // settle after each click lets the new activity come to the top before the check.
        h.top.findViewById<View>(R.id.mi_feedback).performClick(); h.settle()
        assertTrue(h.top is FeedbackActivity)
        assertEquals("feedBack", component().getString(ReactFragment.ARG_COMPONENT_NAME))
    }
}
