/*
 * Bottom sheet that renders a share card with the invite code, a QR image and a share picture,
 * then shares a bitmap of that card through ShareManager. The invite code comes from arguments set
 * by getInstance(inviteCode) and falls back to UserHelper when empty. onCreateView registers this
 * dialog as ShareManager's result listener, wires the two share icons and starts the QR and image
 * loads. The icons do nothing until setShare supplies an OnShareListener, which receives 0 or 1 to
 * match the channel passed to ShareManager.share.
 */
package com.priralor.server.ctsluck.dialog

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zenralix.matrix.SystemInfo
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.utils.Utils
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.databinding.DialogBtmShareBinding
import com.priralor.server.ctsluck.modules.user.UserHelper
import com.priralor.server.ctsluck.utils.GlideHelper
import com.priralor.server.ctsluck.utils.ShareManager
import com.priralor.server.ctsluck.utils.UIHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareBottomDialog: BaseDialogFragment<DialogBtmShareBinding>() {
    private var mInviteCode = ""

    override fun initArgs() {
        super.initArgs()
        // Missing arguments, or a missing key, leave the code empty, which onCreateView treats as
        // a cue to show the user's own code.
        arguments?.let {
            mInviteCode = it.getString(KEY_INVITE_CODE, "")
        }
    }


    override fun onCreateView(view: View) {
        binding.icWechat.addClickScale()
        binding.icMoment.addClickScale()
        // ShareManager keeps a single listener, so this dialog takes over share results. Any
        // result, success or failure, shows a toast and closes the dialog. The toast takes the
        // app's context: the callers close the dialog as soon as the share is sent.
        ShareManager.setShareListener(object : ShareManager.ShareListener {
            override fun shareResult(result: Boolean) {
                if (result) {
                    Utils.toast(ModuleBaseApp.context, "分享成功")
                }
                else {
                    Utils.toast(ModuleBaseApp.context, "分享失败")
                }
                dismiss()
            }

        })
        binding.icWechat.setOnClickListener { // 微信（传0）
            if (mCommitListener != null) {
                // The bitmap is built from shareView at click time, so it reflects the card as it
                // stands at that moment.
                val outBitmap = UIHelper.buildViewDrawCache(binding.shareView, true)
                ShareManager.share(outBitmap, 0)
                mCommitListener?.onShare(0)
            }
        }
        binding.icMoment.setOnClickListener { // 朋友圈 （传1）
            if (mCommitListener != null) {
                val outBitmap = UIHelper.buildViewDrawCache(binding.shareView, true)
                // Here the listener is notified before sharing, the reverse of the order in the
                // channel 0 handler.
                mCommitListener?.onShare(1)
                ShareManager.share(outBitmap, 1)
            }
        }
        binding.shareClose.setOnClickListener { dismiss() }

        binding.shareCode.text = if (TextUtils.isEmpty(mInviteCode)) UserHelper.getInviteCode() else mInviteCode
        createQr()
        loadShareImg()
    }

    private var mCommitListener: OnShareListener? = null

    private fun loadShareImg() {
        val url: String
        // A non-empty SHARE_IMG_NAME is treated as a local file path. Otherwise the URL from the
        // user info is used, and without user info nothing is loaded.
        if (TextUtils.isEmpty(UserHelper.SHARE_IMG_NAME)) {
            if (UserHelper.mUserInfo != null) {
                url = UserHelper.mUserInfo?.shareImgUrl ?: ""
                GlideHelper.loadImg(url, binding.shareImg)
            }
        } else {
            val uri = Uri.fromFile(File(UserHelper.SHARE_IMG_NAME))
            GlideHelper.loadImg(uri, binding.shareImg)
        }
    }
    private fun createQr() {
        // qr
        CoroutineScope(Dispatchers.IO).launch {
            // Builds a QR image 70 dp square from testQrUrl off the main thread, then sets it on
            // the main thread because views may only be touched there.
            val qr = UIHelper.createQrCodeImage(testQrUrl,
                SystemInfo.dip2pxInt(ModuleBaseApp.context, 70),
                SystemInfo.dip2pxInt(ModuleBaseApp.context, 70))
            withContext(Dispatchers.Main) { binding.shareQr.setImageBitmap(qr) }
        }
    }

    interface OnShareListener {
        fun onShare(code: Int) // 0 微信 1 朋友圈
    }


    fun setShare(l: OnShareListener) {
        this.mCommitListener = l
    }

    companion object{
        @JvmStatic
        fun getInstance(): ShareBottomDialog {
            return ShareBottomDialog()
        }
        @JvmStatic
        fun getInstance(inviteCode: String): ShareBottomDialog {
            val dialog = ShareBottomDialog()
            val bundle = Bundle()
            bundle.putString(KEY_INVITE_CODE, inviteCode)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Argument key shared by getInstance(inviteCode) and initArgs.
         */
        const val KEY_INVITE_CODE = "code"


        const val testBgUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg9.doubanio.com%2Fview%2Fgroup_topic%2Fl%2Fpublic%2Fp225182044.jpg&refer=http%3A%2F%2Fimg9.doubanio.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1637492527&t=610cd644477677ca4c24c56ee97c117f"
        const val testQrUrl = "https://img0.baidu.com/it/u=1114806334,1857727421&fm=26&fmt=auto"
    }

    override fun getLayoutId(): Int = R.layout.dialog_btm_share

    override fun getSelfTag(): String = "ShareBottomDialog"

}
