/*
 * Provides the splash content that SplashActivity places in content_layout; it only inflates
 * fragment_splash and does nothing in initView.
 */
package com.priralor.server.ctsluck.modules.splash

import android.os.Bundle
import com.jalritec.module_base.base.BaseFragment
import com.jalritec.module_base.base.BaseViewModel
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.FragmentSplashBinding

class SplashFragment : BaseFragment<BaseViewModel, FragmentSplashBinding>() {

    companion object {
        /**
         * The bundle becomes the fragment's arguments; the default null sets no arguments.
         */
        fun newInstance(bundle: Bundle? = null): SplashFragment {
            return SplashFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.fragment_splash
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
    }
}
