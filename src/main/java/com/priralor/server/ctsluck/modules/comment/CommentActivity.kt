/*
 * Lets the user write a review of one goods item, attach up to six photos and submit it to the
 * server. The item arrives as a JSON string extra, which initData parses into CommentGoodsParams
 * and shows as an icon and a name. Publishing runs submitComment on an IO coroutine: each picked
 * photo is compressed, Base64-encoded and uploaded in turn, and the returned URLs are joined with
 * commas. Only if every upload succeeds does submitImpl send the review with those URLs. Both back
 * paths go through finishPage, so non-empty input opens an exit dialog instead of closing the
 * page.
 */
package com.priralor.server.ctsluck.modules.comment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.google.gson.Gson
import com.zenralix.matrix.SystemInfo
import com.zenralix.matrix.cypher.LBEBase64
import com.zenralix.tracker.TDTrackHelper
import com.dalnetro.rn.network.NativeNMHelper
import com.jalritec.module_base.base.BaseActivity
import com.jalritec.module_base.base.BaseViewModel
import com.priralor.server.ctsluck.MainApplication
import com.priralor.server.ctsluck.R
import com.priralor.server.ctsluck.activity.DialogHelperActivity
import com.priralor.server.ctsluck.databinding.CommentActivityLayoutBinding
import com.priralor.server.ctsluck.dialog.LoadingDialog
import com.priralor.server.ctsluck.modules.comment.bean.CommentGoodsParams
import com.priralor.server.ctsluck.utils.GlideHelper
import com.priralor.server.ctsluck.utils.InternalUtils
import com.priralor.server.ctsluck.utils.UIHelper
import com.priralor.server.ctsluck.utils.compress.Luban

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own photo-grid delegate and permission callback, so photo picking, deletion and
 * permission results all come back to this class.
 */
class CommentActivity : BaseActivity<BaseViewModel, CommentActivityLayoutBinding>(), BGASortableNinePhotoLayout.Delegate,
    EasyPermissions.PermissionCallbacks {
    companion object {
        private const val KEY_GOODS_PARAMS = "goods_params"
        /**
         * Request codes: 2 tags the storage permission request, and 1 tags the picker result that
         * onActivityResult checks.
         */
        private const val PRC_PHOTO_PICKER = 2
        private const val RC_CHOOSE_PHOTO = 1


        /**
         * A non-Activity context has no task to start into, so it gets FLAG_ACTIVITY_NEW_TASK. The
         * params string must be JSON that Gson can map to CommentGoodsParams.
         */
        fun launchActivity(activity: Context, commentGoodsParams: String) {
            val intent = Intent(activity, CommentActivity::class.java)
            if (activity !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(KEY_GOODS_PARAMS, commentGoodsParams)
            activity.startActivity(intent)
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.comment_activity_layout
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Stays null if the extra is missing or cannot be parsed.
     */
    var commentGoodsParams: CommentGoodsParams? = null
    val loadingDialog by lazy {
        LoadingDialog.getLoadingDialog(this)
    }

    /**
     * Holds the input as it was when publish was pressed, and submitImpl sends this snapshot.
     */
    private var commentStr = ""

    /**
     * Reused across attempts and cleared at the start of each submitComment; it holds the uploaded
     * URLs joined by commas, e.g. "u1,u2".
     */
    private val imageUrls = StringBuilder()

    override fun initView() {
        TDTrackHelper.track("event_comment_page_show")


    }

    override fun initData() {
        binding.let {
            //可添加的最大图片数量
            it.momentAddPhotos.maxItemCount = 6
            //是否可编辑（增删图片）
            it.momentAddPhotos.setEditable(true)
            //是否可拖拽排序
            it.momentAddPhotos.setSortable(true)
            //是否显示添加按钮
            it.momentAddPhotos.setPlusEnable(true)

            it.momentAddPhotos.setDelegate(this)
        }
        // Any failure here is swallowed, including the !! throwing when the extra is null, so the
        // page stays open with an empty header.
        try {
            val stringExtra = intent?.getStringExtra(KEY_GOODS_PARAMS)
            commentGoodsParams = Gson().fromJson(stringExtra, CommentGoodsParams::class.java)
            GlideHelper.loadImg(commentGoodsParams!!.goodsIcon, binding.goodsIcon)
            binding.goodsDesc.text = commentGoodsParams?.goodsName
        } catch (e: Exception) {
        }

    }

    override fun initListener() {
        super.initListener()
        binding.publish.setOnClickListener {
            //评价提交按钮点击
            TDTrackHelper.track("event_submit_comment_click")
            commentStr = binding.inputs.text.toString()
            // Empty text blocks submission with a toast, so photos alone are not enough.
            if (TextUtils.isEmpty(commentStr)) {
                Toast.makeText(this, "请输入评价", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }


            submitComment()

        }
        binding.back.setOnClickListener {
            finishPage()
        }
    }

    /**
     * Shared by the back button and system back. Non-empty text opens CommentExitDialog and keeps
     * the page open. Only empty input finishes the page, and only if UIHelper still reports the
     * activity as valid.
     */
    private fun finishPage() {
        val inputStr = binding.inputs.text.toString()
        if (!TextUtils.isEmpty(inputStr)) {
            CommentExitDialog.openDialog(this)
            //评价中途返回（带内容）点击
            TDTrackHelper.track("evnet_return_break_show", "source", "comment_page")
            return
        }
        if (UIHelper.isValidActivity(this)) {
            finish()
        }

    }


    override fun onBackPressed() {
        finishPage()
    }

    /**
     * Shows the loading dialog before the IO work starts. The failure branch below cancels it, and
     * so does submitImpl.
     */
    private fun submitComment() {
        loadingDialog.show()
        //第一步：提交图片到服务端
        imageUrls.clear()
        CoroutineScope(Dispatchers.IO).launch {
            var uploadSuccess = true
            try {
                // With no photos the loop is skipped and uploadSuccess stays true, so a text-only
                // review goes straight to submitImpl with an empty URL string.
                if (InternalUtils.isNotEmpty(binding.momentAddPhotos.data)) {
                    // Photos upload one at a time in grid order, which is also the order their
                    // URLs are joined in.
                    for (path in binding.momentAddPhotos.data) {
                        //压缩
                        val compressFile = Luban.with(MainApplication.mApp).singleLoad(path).ignoreBy(100)
                            .setTargetDir(externalCacheDir.toString()).syncLaunch()
                        //提交到server
                        val encodeToString = LBEBase64.encode(compressFile.readBytes())
                        val params = JSONObject()
                        params.put("imgFile", encodeToString)
                        // Scans from the end for the last '.', so "a.b.png" gives the index of the
                        // dot before "png".
                        var indexPos = -1
                        if (path != null) {
                            for (i in path.length - 1 downTo 0) {
                                if (path[i] == '.') {
                                    indexPos = i
                                    break
                                }
                            }
                        }

                        // Needs a dot that is not at index 0 and at least two characters after it.
                        // "/x/p.jpg" (dot at 4, length 8) gives imgType "jpg", while "p.j" sends
                        // no imgType.
                        if (indexPos > 0 && indexPos + 1 < path.length - 1) {
                            val img = path.substring(indexPos + 1)
                            params.put("imgType", img)
                        }
                        // Blocking network call on the IO thread. The URL is read from
                        // response.imgUrl and is empty if either level is missing.
                        val uploadImg = NativeNMHelper.uploadImg(this@CommentActivity, params)
                        val uploadResult = uploadImg?.optJSONObject("response")
                        val imgUrl = uploadResult?.optString("imgUrl")
                        // One missing URL stops the remaining uploads and the whole submission.
                        // URLs already collected are dropped by the next attempt's clear.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            if (imageUrls.isNotEmpty()) {
                                imageUrls.append(",")
                            }
                            imageUrls.append(imgUrl)
                        } else {
                            uploadSuccess = false
                            break
                        }
                    }

                }
            } catch (e: Exception) {
                // Compression, file read and upload exceptions all count as a failed upload.
                uploadSuccess = false
            }

            if (uploadSuccess) {
                submitImpl(imageUrls.toString(), commentStr)
            } else {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@CommentActivity, "上传失败,请重试", Toast.LENGTH_LONG).show()
                    loadingDialog.cancel()
                }
            }
        }

    }

    /**
     * Sends goodsId, periods, the comma-joined URLs and the text to the server; a code of 0 in the
     * response means success.
     */
    private fun submitImpl(imageUrls: String, content: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val params = JSONObject()
            // JSONObject.put with a null value removes the key, so without parsed params the
            // request carries no periods or goodsId.
            params.put("periods", commentGoodsParams?.periods)
            params.put("goodsId", commentGoodsParams?.goodsId)
            params.put("goodsImgUrls", imageUrls)
            params.put("content", content)
            val shareLottery = NativeNMHelper.shareLottery(this@CommentActivity, params)
            // The result is handled on the main thread because it touches views, toasts and
            // finish.
            withContext(Dispatchers.Main) {
                if (shareLottery != null) {
                    // On success the page finishes first and then opens the completion dialog. Any
                    // other code shows the server's msg.
                    if (shareLottery.optInt("code") == 0) {
                        if (SystemInfo.isValidActivity(this@CommentActivity)) {
                            finish()
                        }
                        submitSuccess()

                    } else {
                        Toast.makeText(this@CommentActivity, shareLottery.optString("msg"), Toast.LENGTH_LONG)
                            .show()
                    }
                }
                // Reached for success, for an error code and for a null response alike, so each
                // outcome closes the loading dialog.
                loadingDialog.cancel()
            }

        }

    }

    private fun submitSuccess() {

        TDTrackHelper.track("event_comment_success_show")
        DialogHelperActivity.openDialog(this, DialogHelperActivity.RNDialogEnum.CommentComplete, null)
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        model: String,
        models: java.util.ArrayList<String>,
    ) {

    }

    /**
     * The grid's plus button opens the picker, subject to the storage permission check.
     */
    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        models: java.util.ArrayList<String>,
    ) {
        choicePhotoWrapper()

    }

    /**
     * Removes the tapped photo from the grid, which also drops it from the data uploaded on
     * publish.
     */
    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        model: String,
        models: java.util.ArrayList<String>,
    ) {
        binding!!.momentAddPhotos.removeItem(position)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        fromPosition: Int,
        toPosition: Int,
        models: java.util.ArrayList<String>,
    ) {

    }

    /**
     * Picked photos are appended to the grid. Cancelled picks and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                binding!!.momentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data))
            }
        }
    }

    /**
     * 拍照或从图库选择图片
     */
    private fun choicePhotoWrapper() {
        // Only write-storage is checked. If it is already granted, the picker opens at once.
        // Otherwise the rationale is shown and the answer comes back through
        // onRequestPermissionsResult.
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *perms)) {

            // 第二个参数是拍照存照片的路径，如果不传或传 null 的话，就没有拍照功能
            // 拍照存储路径还可以自己指定，建议使用这种方式
            val takePhotoDir = File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto")
            // Caps the selection at the slots left, e.g. a maximum of 6 with 2 already chosen
            // allows 4 more.
            val intent = BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(null)
                .maxChooseCount(binding!!.momentAddPhotos.maxItemCount - binding!!.momentAddPhotos.itemCount)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build()
            startActivityForResult(intent, RC_CHOOSE_PHOTO)
        } else {
            EasyPermissions.requestPermissions(
                this,
                "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                PRC_PHOTO_PICKER,
                *perms
            )
        }
    }

    /**
     * Passes results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    /**
     * Granting the permission does not reopen the picker; the user taps the plus button again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * A touch outside the input while the soft keyboard shows only hides the keyboard. Returning
     * false stops that event from reaching the views, so the tap does not also press a button.
     * Touches inside the input, or with the keyboard hidden, are dispatched as normal.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!UIHelper.isTouchPointInView(binding.inputs, ev?.rawX!!.toInt(), ev?.rawY!!.toInt())) {
            if (UIHelper.isSoftShowing(this)) {
                UIHelper.hideKeyboard(this.currentFocus)
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
