/*
 * Base for AlertDialog subclasses. In onCreate it inflates a data-binding layout, sets the window
 * to full width and to the screen height less the status bar, then calls initView. Subclasses
 * supply the layout id and set up their views through binding.
 */
package com.priralor.server.ctsluck.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenralix.matrix.SystemInfo
import com.priralor.server.ctsluck.R

abstract class BaseAlertDialog<T : ViewDataBinding>(context: Context) :
    AlertDialog(context, R.style.Dialog_Translucent) {

    var mContext: Context = context

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getBindLayout(),
            null,
            false
        )
        setContentView(binding.root)

        // The height is the screen height minus the status bar height, e.g. 2400 − 80 = 2320 px.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SystemInfo.getScreenHeight(context) - SystemInfo.getStatusBarHeight(context)
        )
        // binding is assigned only in onCreate, so subclasses can use it from initView onward.
        initView()
    }

    abstract fun getBindLayout(): Int

    abstract fun initView()
}
