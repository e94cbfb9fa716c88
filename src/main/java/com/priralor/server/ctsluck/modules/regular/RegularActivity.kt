/*
 * Hosts the React Native component "ruleDescription" inside a container activity and passes it the
 * integer index the caller chose. launch writes the index into the intent extra "index", and
 * onCreateFragment reads it back and wraps it in the launch-options bundle under the same key.
 * onCreate then lets content draw under a translucent status bar. Back presses that React Native
 * does not handle finish the activity.
 */
package com.priralor.server.ctsluck.modules.regular

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.jalritec.module_base.base.ContainerActivity

class RegularActivity : ContainerActivity(), DefaultHardwareBackBtnHandler {

    /**
     * Reads the "index" extra written by launch; an intent without that extra yields 0.
     */
    override fun onCreateFragment(): Fragment = ReactFragment.Builder()
        .setComponentName("ruleDescription")
        .setLaunchOptions(getLaunchOptions(intent.getIntExtra("index", 0)))
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)
    }

    private fun setupWindow(ctx: Activity?) {
        if (ctx == null || ctx.window == null) return
        // Assignment replaces any other system UI flags, leaving only
        // layout-behind-the-status-bar.
        ctx.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // #33000000 is ARGB black at alpha 0x33, about 20% opacity, over the content now drawn
            // beneath it.
            ctx.window.statusBarColor = Color.parseColor("#33000000")
        }
    }


    /**
     * Builds the component's initial props, for example launch(ctx, 2) gives {index: 2}.
     */
    private fun getLaunchOptions(message: Int): Bundle {
        val initialProperties = Bundle()
        initialProperties.putInt("index", message)
        return initialProperties
    }

    override fun invokeDefaultOnBackPressed() {
        this.finish()
    }

    companion object {
        /**
         * 进入规则页面
         */
        @JvmStatic
        fun launch(context: Context, index: Int) {
            val intent = Intent(context, RegularActivity::class.java)
            // NEW_TASK is needed when context is not an Activity, such as an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

}
