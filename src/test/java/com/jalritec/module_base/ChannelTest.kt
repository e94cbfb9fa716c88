/*
 * Checks that attachBaseContext takes the channel from a text entry inside the APK at sourceDir,
 * and keeps the preset channel when that entry is absent. Each case builds a small zip as the APK
 * and points the application's sourceDir at it before attaching.
 */
package com.jalritec.module_base

import android.app.Application
import com.jalritec.module_base.init.ModuleInitConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Overrides the three init hooks with empty bodies, so they do nothing during the test.
     */
    private class App : ModuleBaseApp(false, false) {
        override fun initHotStart(app: Application) {}
        override fun initAds(app: Application) {}
        override fun initConfig(app: Application) {}
    }

    /**
     * Builds a zip with a classes.dex entry, plus each given name/text pair as a text entry.
     */
    private fun apk(vararg entries: Pair<String, String>): File = folder.newFile().also { f ->
        ZipOutputStream(f.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("classes.dex"))
            entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
        }
    }

    private fun channelOf(apk: File): String {
        // Resets the channel first, so a value read from one APK cannot carry into the next case.
        ModuleInitConfig.CHANNEL = "HY"
        val base = RuntimeEnvironment.getApplication()
        base.applicationInfo.sourceDir = apk.path
        App().attachBaseContext(base)
        return ModuleInitConfig.CHANNEL
    }

    @Test
    fun channelComesFromTheApkElseStaysThePreset() {
        assertEquals("HY", channelOf(apk()))
        // The entry's trailing CR LF is dropped: xm5\r\n yields xm5.
        assertEquals("xm5", channelOf(apk("META-INF/app.channel.version" to "xm5\r\n")))
    }
}
