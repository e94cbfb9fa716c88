package com.jalritec.module_base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Shows the one fragment onCreateFragment gives as its whole content; after a restore the
 * fragment manager brings it back.
 */
abstract class ContainerActivity : AppCompatActivity() {

    abstract fun onCreateFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, onCreateFragment())
                .commit()
        }
    }
}
