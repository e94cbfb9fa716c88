package start

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.NativeModule
import com.jalritec.module_base.launch.LaunchDelegateActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.zenralix.policy.PolicyManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import server.AppBackend
import server.PolicyServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration

/**
 * The host's part of the start, shared by the start command (Driver) and the tests: starts the stand-in
 * servers, launches the app from its launcher as the manifest joins it, follows the activities it starts and
 * finishes, and acts on the screen as a person would.
 */
class AppHost(private val wechat: Boolean = true) {
    val stack = ArrayList<ActivityController<out Activity>>()
    val top: Activity get() = stack.last().get()
    /** The app's request to WeChat, waiting for the person's answer (`wx`). */
    var wxRequest: Intent? = null
    /** What the app sent to other apps, e.g. web pages to the browser. */
    val outside = ArrayList<Intent>()
    private var outsideShown = 0
    private var toastShown: android.widget.Toast? = null

    companion object {
        const val WECHAT = "com.tencent.mm"

        /** Points the app at the stand-in servers, started once per JVM on free loopback ports. */
        fun servers() {
            if (System.getProperty("ctsluck.backend") == null) {
                System.setProperty("ctsluck.backend", AppBackend.start(0, Paths.get("stubs/server/backend.json")).url())
            }
            if (System.getProperty("ctsluck.cm") == null) {
                System.setProperty("ctsluck.cm", PolicyServer.start(0, Paths.get("stubs/server/policy.json")).url())
            }
        }

        /** Drops the process's one policy manager (kept by an earlier test's app), so the next app makes its own. */
        fun freshPolicy() =
            PolicyManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** A bridge module as JS reaches it: built by the app's React host from its packages. */
    fun <T : NativeModule> module(cls: Class<T>): T = (RuntimeEnvironment.getApplication() as ReactApplication)
        .reactNativeHost.reactInstanceManager.currentReactContext.getNativeModule(cls)!!

    /** A native view JS asks for by its manager: made by the manager the app's React host registers, in the top activity. */
    fun <V : View> view(manager: String, tag: Int): Pair<com.facebook.react.uimanager.ViewManager<V, *>, V> {
        val instance = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager
        val context = instance.currentReactContext as com.facebook.react.bridge.ReactApplicationContext
        @Suppress("UNCHECKED_CAST")
        val m = instance.getOrCreateViewManagers(context).single { it.name == manager } as com.facebook.react.uimanager.ViewManager<V, *>
        return m to m.createView(tag, com.facebook.react.uimanager.ThemedReactContext(context, top))
    }

    fun launch() {
        if (wechat) installWeChat()
        launch(Intent(RuntimeEnvironment.getApplication(), LaunchDelegateActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
    }

    /** WeChat on the device: a com.tencent.mm package signed as the SDK checks. */
    private fun installWeChat() {
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            signatures = arrayOf(Signature(signature))
        })
    }

    /**
     * WeChat's answer to the waiting request, sent as WeChat sends it to the app's wxapi.WXEntryActivity:
     * for an auth, a code for the WeChat account (the same account gives the same code) or a cancel; for a
     * share, success or cancel.
     */
    fun wx(ok: Boolean, account: String = "me") {
        val req = wxRequest?.extras ?: throw IllegalStateException("no WeChat request")
        wxRequest = null
        val resp = if (req.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH)
            SendAuth.Resp().apply { state = SendAuth.Req(req).state; if (ok) code = "wx-$account" }
        else SendMessageToWX.Resp()
        resp.errCode = if (ok) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
        resp.transaction = req.getString("_wxapi_basereq_transaction")
        val app = RuntimeEnvironment.getApplication()
        MMessageActV2.send(object : ContextWrapper(app) { override fun getPackageName() = WECHAT }, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        settle()
    }

    /** Lets the main looper and the app's background requests run, then follows the activities it started or finished. */
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.packageName == WECHAT) { wxRequest = next; continue }
            if (next != null) { launch(next); continue }
            val done = stack.lastOrNull { it.get().isFinishing } ?: break
            val wasTop = done === stack.last()
            val below = stack.getOrNull(stack.indexOf(done) - 1)?.get()
            destroy(done.pause().stop())
            stack.remove(done)
            // its result goes back to the activity that started it for one; others asked for none
            if (below != null) runCatching { shadowOf(below).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            if (wasTop) stack.lastOrNull()?.restart()?.resume()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun launch(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return run { outside.add(intent) }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            val existing = stack.indexOfLast { it.get().javaClass.name == info.name }
            if (existing >= 0) {
                while (stack.size > existing + 1) destroy(stack.removeAt(stack.size - 1).pause().stop())
                stack[existing].newIntent(intent).restart().resume()
                return settle()
            }
        }
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, Intent(intent).setClassName(app, info.name)).setup())
        stack.dropLast(1).lastOrNull()?.let { if (!it.get().isFinishing) it.stop() }
        settle()
    }

    /** Every window on screen, bottom first. */
    @Suppress("UNCHECKED_CAST")
    private fun allWindows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return ArrayList(global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>)
    }

    private fun owner(v: View): Any? { var c = v.context; while (c is ContextWrapper && c !is Activity) c = c.baseContext; return c }

    /** Destroys the activity and, as Android does, removes the windows it still holds (e.g. a dialog left showing). */
    private fun destroy(c: ActivityController<out Activity>) {
        c.destroy()
        allWindows().filter { owner(it) === c.get() }.forEach { c.get().windowManager.removeViewImmediate(it) }
    }

    /** The top activity's window and those opened above it (dialogs, pop-ups), bottom first. */
    fun windows(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val views = allWindows()
        // from the first window of the top activity: a dialog it showed in onCreate was added before its own
        return views.drop(maxOf(0, views.indexOfFirst { it === top.window.decorView || owner(it) === top })).filter { it.isShown }
    }

    /** Resource ids carry a package byte; generated ids (1, 2, ...) have no name. */
    fun idName(v: View) = if (v.id > 0xFFFFFF) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun walk(v: View, out: MutableList<View>) {
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    fun visible(): List<View> = ArrayList<View>().also { out -> windows().forEach { walk(it, out) } }

    /** The screen as text: the activity, then each visible text or clickable view with its id. */
    fun screen(): String = buildString {
        if (stack.isEmpty()) return "the app has closed"
        ShadowToast.getLatestToast()?.takeIf { it !== toastShown }?.let { toastShown = it; append("== toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n') }
        outside.drop(outsideShown).forEach { append("== sent to another app: ").append(it.action).append(' ').append(it.dataString).append('\n') }
        outsideShown = outside.size
        if (wxRequest != null) append("== WeChat has the app's request (wx ok | wx cancel)\n")
        append("== ").append(top.javaClass.name)
        if (windows().size > 1) append(" (+").append(windows().size - 1).append(" window)")
        for (v in visible()) {
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString()?.replace('\n', ' ')
            if (text.isNullOrBlank() && (id == null || !v.isClickable)) continue
            append("\n  ").append(id?.let { "[$it] " } ?: "").append(text ?: "<" + v.javaClass.simpleName + ">")
        }
    }

    /** The topmost view with that id name, or else with that text. */
    fun find(key: String): View? {
        val views = visible().reversed()
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString() == key }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key) == true }
    }

    fun tap(key: String) {
        var v: View? = find(key) ?: throw IllegalStateException("no view '$key'")
        // a link within a text: its span takes the tap
        val text = (v as? TextView)?.text as? Spanned
        val at = text?.indexOf(key) ?: -1
        text?.getSpans(at, at + key.length, ClickableSpan::class.java)?.firstOrNull()?.takeIf { at >= 0 }?.let {
            it.onClick(v!!)
            return settle()
        }
        while (v != null && !v.isClickable) v = v.parent as? View
        // A disabled view takes no tap, as on a device.
        (v ?: find(key)!!).let { if (it.isEnabled) it.performClick() }
        settle()
    }

    /** Every view of the screen's windows, shown or not. */
    private fun allViews(): List<View> = ArrayList<View>().also { all ->
        fun each(v: View) { all.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) each(v.getChildAt(i)) }
        windows().forEach { each(it) }
    }

    /** Scrolls the screen until the view with that id name (the last one, if several) comes into sight. */
    fun scrollTo(key: String) {
        val v = allViews().lastOrNull { idName(it) == key } ?: throw IllegalStateException("no view '$key'")
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        settle()
    }

    /** Drags a finger up the top window (the content scrolls down), as a person pulls for more. */
    fun swipeUp() = drag(0.8f, 0.2f)

    /**
     * Drags a finger down the top window, as a person pulls to refresh. Robolectric runs a pull's spinner
     * animation but never draws the frame that ends it on the view (View.onAnimationEnd), where
     * SwipeRefreshLayout calls its listener: end it as a drawn frame would.
     */
    fun swipeDown() {
        drag(0.2f, 0.8f)
        for (layout in allViews().filterIsInstance<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().filter { it.isRefreshing }) {
            val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        }
        pass(500)
    }

    /** A finger from one height of the top window to another (fractions of it), in 20 moves. */
    private fun drag(from: Float, to: Float) {
        val w = windows().last()
        val x = w.width / 2f
        val t = android.os.SystemClock.uptimeMillis()
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, w.height * from, 0))
        repeat(20) { w.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * (it + 1), MotionEvent.ACTION_MOVE, x, w.height * (from + (to - from) * (it + 1) / 20), 0)) }
        w.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, w.height * to, 0))
        settle()
    }

    fun type(key: String, text: String) {
        (find(key) as? EditText ?: throw IllegalStateException("no field '$key'")).setText(text)
        settle()
    }

    fun back() {
        val window = windows().last()
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    fun pass(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }

    /**
     * Ends this app life as the process's end would: destroys the activities, top first, and drops the
     * process's one policy manager, so the next test's app starts as on a fresh process.
     */
    fun close() {
        for (c in stack.reversed()) {
            val state = (c.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
            if (state == androidx.lifecycle.Lifecycle.State.RESUMED) c.pause()
            if (state?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) == true) c.stop()
            destroy(c)
        }
        stack.clear()
        shadowOf(Looper.getMainLooper()).idle()
        freshPolicy()
    }

    /** Leaves the app (the home key), then lets a second pass: the app tells fore- from background after 200 ms. */
    fun home() { stack.lastOrNull()?.pause()?.stop(); pass(1000) }

    /** Brings the app back to the front as the recents list would, a second before the person looks again. */
    fun open() { stack.lastOrNull()?.restart()?.resume(); pass(1000) }

    fun shot(file: File) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        for (w in windows()) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
