/*
 * Lets a person drive the app from standard input: the test reads one command per line and hands
 * it to an AppHost. After each command it reports any intents that left the app and any new toast,
 * then prints the screen again. The companion's class setup starts AppHost's servers once, before
 * the test, and prints the backend and policy system properties. The session ends when the host's
 * stack is empty, when input ends, or when quit is typed.
 */
package start

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start: runs the app under Robolectric (its host here) from the launcher, with the stand-in servers
 * started first, and lets a person drive it from the terminal. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Driver {
    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() {
            AppHost.servers()
            println("backend: " + System.getProperty("ctsluck.backend") + ", policy: " + System.getProperty("ctsluck.cm") + " (stubs/server/policy.json)")
        }
    }

    @Test
    fun run() {
        val host = AppHost()
        host.launch()
        println("commands: show | tap <id or text> | type <id> <text> | back | swipe up | swipe down | wait <ms> | home | open | shot <file.png> | wx ok [account] | wx cancel | quit")
        println(host.screen())
        val input = System.`in`.bufferedReader()
        // Holds the last toast reported, so a toast that stays the latest over several commands is
        // printed only once.
        var toast: android.widget.Toast? = null
        while (host.stack.isNotEmpty()) {
            print("> "); System.out.flush()
            // readLine gives null at end of input, which ends the session the same way quit does.
            val line = input.readLine()?.trim() ?: break
            // With no space the argument is empty. For "type name Bob Lee" it is "name Bob Lee",
            // which the type branch splits at its first space into id "name" and text "Bob Lee".
            val arg = line.substringAfter(' ', "").trim()
            try {
                // An empty line only reprints the screen. For wx, any first word but ok cancels,
                // and an ok with no account uses "me".
                when (line.substringBefore(' ')) {
                    "", "show" -> {}
                    "tap" -> host.tap(arg)
                    "type" -> host.type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                    "back" -> host.back()
                    "swipe" -> when (arg) { "up" -> host.swipeUp(); "down" -> host.swipeDown(); else -> println("swipe up | swipe down") }
                    "wait" -> host.pass(arg.toLong())
                    "home" -> host.home()
                    "open" -> host.open()
                    "wx" -> host.wx(arg.substringBefore(' ') == "ok", arg.substringAfter(' ', "").ifEmpty { "me" })
                    "shot" -> File(arg.ifEmpty { "screen.png" }).also { host.shot(it); println("wrote " + it.absolutePath) }
                    "quit" -> break
                    else -> println("unknown command")
                }
            } catch (e: Exception) {
                // A failing command, such as wait with no number after it, is printed and the
                // session goes on.
                println("! $e")
            }
            // Each intent recorded as leaving the app is shown once. The list is then cleared, so
            // the next round shows only new ones.
            host.outside.forEach { println("(left the app for ${it.action} ${it.dataString})") }
            host.outside.clear()
            ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it; println("(toast: " + ShadowToast.getTextOfLatestToast() + ")") }
            println(host.screen())
        }
    }
}
