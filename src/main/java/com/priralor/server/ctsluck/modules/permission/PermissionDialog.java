/*
 * Shows a permission prompt built from a PermissionDescribeModel, with the model's specialDesc
 * phrase colored inside its desc text. The confirm button has three outcomes: cancel if every
 * permission is already held, open the app's system settings page once a permission was
 * permanently denied, or otherwise request the permissions. The EasyPermissions grant and deny
 * callbacks set userRejected, which decides which of the last two outcomes the next tap takes, so
 * the flow relies on those callbacks reaching this dialog.
 */
package com.priralor.server.ctsluck.modules.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.zenralix.tracker.TDTrackHelper;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.databinding.PermissionDialogBinding;
import com.priralor.server.ctsluck.dialog.BaseAlertDialog;
import com.priralor.server.ctsluck.utils.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionDialog extends BaseAlertDialog<PermissionDialogBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * Asks for storage and phone-state permissions together; the static factory above the
     * storage-only model shows a dialog with this one.
     */
    private static PermissionDescribeModel storageModelAndReadPhone =
            new PermissionDescribeModel("盲趣玩家需要访问您的相册来上传图片，若您需要继续，请授予本应用获取手机存储权限、设备信息权限", "手机存储权限、设备信息权限",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE);
    /**
     * Storage-only variant; its specialDesc must appear inside desc for the highlight to apply.
     */
    private static PermissionDescribeModel storageModel =
            new PermissionDescribeModel("盲趣玩家需要访问您的相册来上传图片，若您需要继续，请授予本应用获取", "手机存储权限",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

    private PermissionDescribeModel model;
    /**
     * Becomes true only when a deny callback finds a permission permanently denied, and goes back
     * to false on any grant callback.
     */
    private boolean userRejected = false;
    private Context uiContext;

    public static PermissionDialog showPermissionDialogRequestStoragePhonePermission(
            Activity activity) {
        PermissionDialog permissionDialog = new PermissionDialog(activity,
                storageModelAndReadPhone);
        permissionDialog.show();
        return permissionDialog;
    }

    public static PermissionDialog showPermissionDialogRequestStoragePermission(
            Activity activity) {
        PermissionDialog permissionDialog = new PermissionDialog(activity, storageModel);
        permissionDialog.show();
        return permissionDialog;
    }

    @Override
    public void initView() {
        binding.content.setOnClickListener(null);
        binding.container.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }

    /**
     * The context must be an Activity, because the confirm handler and the deny callback both cast
     * it to one.
     */
    protected PermissionDialog(@NonNull Context context, PermissionDescribeModel model) {
        super(context);
        this.model = model;
        this.uiContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TDTrackHelper.track("authority_dialog_show");
        // The two lists are paired by index: the single word in the first list gets the ARGB color
        // at the same position in the second.
        List<String> wordsNeedBeColorful = new ArrayList<>();
        wordsNeedBeColorful.add(model.specialDesc);
        List<String> colorNeedBeColorful = new ArrayList<>();
        colorNeedBeColorful.add("#FF7638FF");
        SpannableStringBuilder sb =
                UIHelper.createSpannerString(model.desc, wordsNeedBeColorful, colorNeedBeColorful);
        binding.permissionDesc.setText(sb);
        binding.userImmediately.setOnClickListener(v -> {
            TDTrackHelper.track("authority_dialog_confirm");
            // Checked on every tap, so granting the permissions from the settings page and
            // returning closes the dialog on the next tap.
            if (EasyPermissions.hasPermissions(uiContext, model.permissions)) {
                cancel();
                return;
            }
            // After a permanent denial the system no longer shows the prompt, so the user is sent
            // to the app's settings page instead.
            if (userRejected) {
                new AppSettingsDialog.Builder(
                        ((Activity) uiContext)).build().show();
                return;
            }
            // Uses the model's full text as the rationale and request code 1; the dialog stays
            // open so the next tap can act on the result.
            EasyPermissions.requestPermissions(((Activity) uiContext), model.desc,
                    1, model.permissions);
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        userRejected = false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial changes the state; after an ordinary denial the next tap asks
        // again.
        if (EasyPermissions.somePermissionPermanentlyDenied(((Activity) uiContext),
                Arrays.asList(model.permissions))) {
            // Relabels the button to point to settings, which matches the branch the next tap now
            // takes.
            binding.userImmediately.setText("前往设置");
            userRejected = true;
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.permission_dialog;
    }
}
