/*
 * Shows a web page whose address and title come from the launching intent, with a top bar, a
 * refresh button and a no-network overlay. The two WebView clients share isFailedState:
 * onPageStarted clears it, onReceivedError sets it and shows the overlay, and onProgressChanged
 * hides the overlay past 60% only while the flag is clear. Both the back icon and the system back
 * key step through the WebView history before closing the activity. Links that are not http or
 * https are handed to other apps through an ACTION_VIEW intent.
 */
package com.priralor.server.ctsluck.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.jalritec.module_base.network.NetStateUtils
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.ActivityWebviewBinding
import com.priralor.server.ctsluck.utils.UIHelper

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebviewBinding>() {

    /**
     * Keeps the overlay up after a failure: an error at 40% keeps it visible even when progress
     * later reaches 100, until the next page start clears the flag.
     */
    private var isFailedState = false

    override fun initView() {
        UIHelper.fixStatusBar(binding.topBar)

        // Either extra may be absent. A null url leaves the WebView blank, and a null title sets
        // empty text.
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")

        binding.tvTitle.text = title
        setUpWebView()
        // setUpWebView runs first so that the settings and clients already apply to this first
        // load.
        url?.let { binding.webviewGuide.loadUrl(it) }

        findViewById<View>(R.id.bt_refresh).setOnClickListener {
            // With no network the button only shows a toast and skips the reload, so the overlay
            // stays as it is.
            if (NetStateUtils.isNoneNet(ModuleBaseApp.context)) {
                Toast.makeText(ModuleBaseApp.context, "请您联网后重试", Toast.LENGTH_SHORT).show()
            } else {
                binding.webviewGuide.reload()
            }
        }

        binding.imgBack.setOnClickListener {
            if (binding.webviewGuide.canGoBack()) {
                binding.webviewGuide.goBack()
            } else {
                finish()
            }
        }
    }

    override fun getBindLayout(): Int = R.layout.activity_webview
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    private fun setUpWebView() {
        binding.webviewGuide.settings.run {
            javaScriptEnabled = true
            // Every load goes to the network instead of using cached copies.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setJavaScriptCanOpenWindowsAutomatically(true)
            // Fixes text scaling at 100 percent instead of following the system font size.
            setTextZoom(100)
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
        }

        binding.webviewGuide.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 进度超过 60% 且未报错时，隐藏无网络页面
                if (!isFailedState && newProgress > 60) {
                    binding.noNetLayout.noNetRoot.visibility = View.GONE
                }
            }
            // Confirms every alert at once and returns true, so no dialog appears and the page's
            // alert call returns immediately.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                result.confirm()
                return true
            }
        }

        binding.webviewGuide.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isFailedState = false // 每次开始新页面，重置状态
            }

            /**
             * 加载出错时标记失败状态，并显示无网络页面
             */
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                isFailedState = true // 标记页面错误
                binding.noNetLayout.noNetRoot.visibility = View.VISIBLE

                super.onReceivedError(view, request, error)
            }

            /**
             * SSL 错误时取消加载
             */
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                if (url == null) return false
                return when {
                    url.startsWith("http://") || url.startsWith("https://") -> {
                        // Either branch ends with the page loading in this WebView. From API 26
                        // the WebView loads it itself; below that, it is loaded explicitly and
                        // reported as handled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Let the WebView handle the URL itself.
                            false
                        } else {
                            view.loadUrl(url)
                            true
                        }
                    }
                    else -> try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
            }
        }
    }

    /**
     * Uses the same history-first rule as the back icon in initView.
     */
    override fun onBackPressed() {
        if (binding.webviewGuide.canGoBack()) {
            binding.webviewGuide.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
