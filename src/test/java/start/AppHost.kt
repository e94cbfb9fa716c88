package start

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.NativeModule
import com.jalritec.module_base.launch.LaunchDelegateActivity
import com.zenralix.policy.PolicyManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
class AppHost {
    val stack = ArrayList<ActivityController<out Activity>>()
    val top: Activity get() = stack.last().get()

    companion object {
        private var cm: String? = null

        /** Points the app at the stand-in servers, started once per JVM on free loopback ports. */
        fun servers() {
            if (System.getProperty("ctsluck.backend") == null) {
                System.setProperty("ctsluck.backend", AppBackend.start(0, Paths.get("stubs/server/backend.json")).url())
            }
            // an earlier test may have pointed the app at a policy server of its own, and left the process's one policy manager
            if (cm == null) cm = PolicyServer.start(0, Paths.get("stubs/server/policy.json")).url()
            System.setProperty("ctsluck.cm", cm!!)
            PolicyManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    /** A bridge module as JS reaches it: built by the app's React host from its packages. */
    fun <T : NativeModule> module(cls: Class<T>): T = (RuntimeEnvironment.getApplication() as ReactApplication)
        .reactNativeHost.reactInstanceManager.currentReactContext.getNativeModule(cls)!!

    fun launch() = launch(Intent(RuntimeEnvironment.getApplication(), LaunchDelegateActivity::class.java)
        .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /** Lets the main looper and the app's background requests run, then follows the activities it started or finished. */
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) { launch(next); continue }
            val done = stack.lastOrNull { it.get().isFinishing } ?: break
            val wasTop = done === stack.last()
            val below = stack.getOrNull(stack.indexOf(done) - 1)?.get()
            done.pause().stop().destroy()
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
            ?: throw IllegalStateException("no activity for $intent")
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            val existing = stack.indexOfLast { it.get().javaClass.name == info.name }
            if (existing >= 0) {
                while (stack.size > existing + 1) stack.removeAt(stack.size - 1).pause().stop().destroy()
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

    /** The top activity's window and those opened above it (dialogs, pop-ups), bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // from the first window of the top activity: a dialog it showed in onCreate was added before its own
        fun owner(v: View): Any? { var c = v.context; while (c is ContextWrapper && c !is Activity) c = c.baseContext; return c }
        return views.drop(maxOf(0, views.indexOfFirst { owner(it) === top })).filter { it.isShown }
    }

    fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun walk(v: View, out: MutableList<View>) {
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    fun visible(): List<View> = ArrayList<View>().also { out -> windows().forEach { walk(it, out) } }

    /** The screen as text: the activity, then each visible text or clickable view with its id. */
    fun screen(): String = buildString {
        if (stack.isEmpty()) return "the app has closed"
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
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: find(key)!!).performClick()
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

    /** Closes what is still open, so nothing of this app (listeners, callbacks) outlives the test. */
    fun close() {
        stack.lastOrNull()?.pause()
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).stop().destroy()
    }

    fun home() { stack.lastOrNull()?.pause()?.stop(); settle() }

    fun open() { stack.lastOrNull()?.restart()?.resume(); settle() }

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
