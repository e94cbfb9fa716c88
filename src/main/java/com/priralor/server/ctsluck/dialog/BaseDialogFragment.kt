/*
 * Base DialogFragment that inflates a data-binding layout and calls hooks in lifecycle order:
 * initArgs in onCreate, onCreateView(view) once binding is set, then viewCreated. The style is
 * fixed to the translucent theme, and both show methods add the fragment under getSelfTag.
 */
package com.priralor.server.ctsluck.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.priralor.server.ctsluck.R

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, and onCreate comes before that.
        // initArgs runs next, so arguments are read before any view exists.
        this.setStyle(STYLE_NORMAL, getStyleRes())
        initArgs()
    }

    open fun initArgs() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        val view = binding.root
        onCreateView(view)
        return view
    }

    protected abstract fun onCreateView(view: View)

    protected abstract fun getLayoutId(): Int

    open fun getSelfTag(): String {
        return "BaseDialogFragment"
    }

    fun getStyleRes(): Int {
        return R.style.Dialog_Translucent
    }

    fun showAllowLoss(fm: FragmentManager) {
        // commitAllowingStateLoss lets this run after the host has saved its state. The cost is
        // that the add may be lost if that state is later restored.
        fm.beginTransaction()
            .add(this, getSelfTag())
            .commitAllowingStateLoss()
    }

    fun show(fm: FragmentManager) {
        show(fm, getSelfTag())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated(view, savedInstanceState)
    }

    open fun viewCreated(view: View, savedInstanceState: Bundle?) {}
}
