/*
 * Trampoline activity that starts whatever handles the SPLASH_ACTION intent, with the default
 * category and a fixed launcher-scheme data URI, in a new task, then finishes at once so only the
 * splash screen remains.
 */
package com.jalritec.module_base.launch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jalritec.module_base.global.GlobalDef

class LaunchDelegateActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(GlobalDef.Launch.SPLASH_ACTION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("launcher://www.baidu.com")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
