/*
 * Decides on return from background whether to relaunch the splash screen. enterBack records when
 * the app left the foreground, and enterFore must follow it: it measures the gap and starts the
 * splash activity in a new task only when more than 30 seconds passed and the optional callback
 * agrees. The list of activity class names goes along as an extra.
 */
package com.jalritec.module_base.process

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.global.GlobalDef

import java.util.concurrent.TimeUnit

class HotStartAdManager private constructor() {

    companion object {
        const val EXTRA_GOTO_MAIN = "EXTRA_GOTO_MAIN"
        const val EXTRA_GOTO_MAIN_SOURCE = "GOTO_MAIN_SOURCE"

        val instance: HotStartAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HotStartAdManager()
        }
    }

    var callback: IHotCallback? = null

    private var enterBackTime = 0L

    fun enterBack() {
        enterBackTime = System.currentTimeMillis()
    }

    fun enterFore(activities: ArrayList<Activity>?) {
        // Only act when returning from background
        if (activities == null || enterBackTime == 0L) return
        val now = System.currentTimeMillis()
        val gap = now - enterBackTime
        // Cleared before any check, so a second enterFore without a new enterBack returns early.
        enterBackTime = 0L
        var toShow = true
        callback?.let {
            toShow = it.isToShow(activities)
        }
        // Example: a gap of 31000 ms exceeds 30000 ms and shows the splash, but exactly 30000 ms
        // does not.
        if (TimeUnit.SECONDS.toMillis(30L) < gap && toShow) {
            var topName = ""
            for (i in 0..(activities.size - 1)) {
                topName += "${activities.get(i).javaClass.name};"
            }
            val intent = Intent(GlobalDef.Launch.SPLASH_ACTION)
            intent.putExtra(EXTRA_GOTO_MAIN, false)
            intent.putExtra(EXTRA_GOTO_MAIN_SOURCE, topName)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("launcher://www.baidu.com")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ModuleBaseApp.context.startActivity(intent)
        }
    }
}
