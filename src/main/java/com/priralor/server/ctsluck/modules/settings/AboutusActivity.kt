/*
 * Shows the React Native component "AboutMe" in a container activity whose content draws under a
 * translucent status bar. The component always receives the fixed launch option "message" = "test
 * message", and launch puts nothing in the intent. Back presses that React Native leaves unhandled
 * finish the activity.
 */
package com.priralor.server.ctsluck.modules.settings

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

class AboutusActivity : ContainerActivity(), DefaultHardwareBackBtnHandler {

    override fun onCreateFragment(): Fragment = ReactFragment.Builder()
        .setComponentName("AboutMe")
        .setLaunchOptions(getLaunchOptions("test message"))
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)
    }

    private fun setupWindow(ctx: Activity?) {
        if (ctx == null || ctx.window == null) return
        // Assignment clears any other system UI flags, so only full-screen layout remains.
        ctx.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar gets black at alpha 0x33 (about 20%), over the content drawn beneath it.
            ctx.window.statusBarColor = Color.parseColor("#33000000")
        }
    }


    private fun getLaunchOptions(message: String): Bundle {
        val initialProperties = Bundle()
        initialProperties.putString("message", message)
        return initialProperties
    }

    override fun invokeDefaultOnBackPressed() {
        this.finish()
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, AboutusActivity::class.java)
            // NEW_TASK allows starting from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
