package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalritec.module_base.launch.LaunchDelegateActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppBackend
import server.PolicyServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths

/**
 * The start: runs the app under Robolectric (its host here) from the launcher, with the stand-in servers
 * started first, and lets a person drive it from the terminal. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Driver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()

    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() {
            if (System.getProperty("ctsluck.backend") == null) {
                System.setProperty("ctsluck.backend", AppBackend.start(0, Paths.get("stubs/server/backend.json")).url())
            }
            if (System.getProperty("ctsluck.cm") == null) {
                System.setProperty("ctsluck.cm", PolicyServer.start(0, Paths.get("stubs/server/policy.json")).url())
            }
            println("backend: " + System.getProperty("ctsluck.backend") + ", policy: " + System.getProperty("ctsluck.cm") + " (stubs/server/policy.json)")
        }
    }

    @Test
    fun run() {
        launch(Intent(RuntimeEnvironment.getApplication(), LaunchDelegateActivity::class.java))
        println("commands: show | tap <id or text> | type <id> <text> | back | wait <ms> | home | open | shot <file.png> | quit")
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            try {
                when (cmd) {
                    "", "show" -> {}
                    "tap" -> clickable(find(arg) ?: error("no view '$arg'")).performClick()
                    "type" -> (find(arg.substringBefore(' ')) as? EditText ?: error("no field")).setText(arg.substringAfter(' ', ""))
                    "back" -> back()
                    "wait" -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(arg.toLong()))
                    "home" -> stack.lastOrNull()?.pause()?.stop()
                    "open" -> stack.lastOrNull()?.restart()?.resume()
                    "shot" -> { shot(File(arg.ifEmpty { "screen.png" })); continue }
                    "quit" -> break
                    else -> { println("unknown command"); continue }
                }
            } catch (e: Exception) {
                println("! " + e)
            }
            settle()
            show()
        }
    }

    /** Lets the main looper and the app's background requests run, then follows the activities it started or finished. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) { launch(next); continue }
            val done = stack.lastOrNull { it.get().isFinishing } ?: break
            val wasTop = done === stack.last()
            done.pause().stop().destroy()
            stack.remove(done)
            if (wasTop) stack.lastOrNull()?.restart()?.resume()
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (stack.isEmpty()) { println("the app has closed"); System.exit(0) }
    }

    private fun launch(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return println("! no activity for $intent")
        val explicit = Intent(intent).setClassName(app, info.name)
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, explicit).setup())
        stack.dropLast(1).lastOrNull()?.let { if (!it.get().isFinishing) it.stop() }
        settle()
    }

    /** Every window on screen (activities, dialogs, pop-ups), bottom first. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    private fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun walk(v: View, out: MutableList<View>) {
        if (v.visibility != View.VISIBLE) return
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    private fun visible(): List<View> = ArrayList<View>().also { out -> windows().forEach { walk(it, out) } }

    private fun show() {
        println("== " + top.javaClass.name + (if (windows().size > 1) " (+" + (windows().size - 1) + " window)" else ""))
        for (v in visible()) {
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString()?.replace('\n', ' ')
            if (text.isNullOrBlank() && (id == null || !v.isClickable)) continue
            println("  " + (id?.let { "[$it] " } ?: "") + (text ?: "<" + v.javaClass.simpleName + ">"))
        }
    }

    /** The topmost view with that id name, or else with that text. */
    private fun find(key: String): View? {
        val views = visible().reversed()
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString() == key }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key) == true }
    }

    private fun clickable(v: View): View {
        var p: View? = v
        while (p != null && !p.isClickable) p = p.parent as? View
        return p ?: v
    }

    private fun back() {
        val window = windows().last()
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    private fun shot(file: File) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        for (w in windows()) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote " + file.absolutePath)
    }
}
