package com.jalritec.module_base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * Inflates the data-bound layout, creates the view model, then runs initView, initListener and
 * initData in that order.
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getBindLayout())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initView()
        initListener()
        initData()
    }

    abstract fun getBindLayout(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView()

    open fun initListener() {}

    open fun initData() {}
}
