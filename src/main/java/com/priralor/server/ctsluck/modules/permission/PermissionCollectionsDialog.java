/*
 * Shows a dialog that lists the storage, phone-state and location permissions, each as one icon
 * row, and asks for them when the user confirms. launchDialog builds and shows it, onCreate fills
 * the rows and wires the confirm button, and requestPermissions asks for any of the four
 * permissions not yet granted. Tapping outside the content area dismisses the dialog without
 * asking.
 */
package com.priralor.server.ctsluck.modules.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenralix.tracker.TDTrackHelper;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.databinding.PermissionsCollectionDialogLayoutBinding;
import com.priralor.server.ctsluck.dialog.BaseAlertDialog;
import com.priralor.server.ctsluck.widget.PermissionItemWidget;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionCollectionsDialog extends BaseAlertDialog<PermissionsCollectionDialogLayoutBinding> {
    /**
     * The whole array is checked and requested as one group, so adding a permission here also adds
     * it to the request; the rows in onCreate are built separately.
     */
    String[] perms =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Kept so requestPermissions can cast it to Activity, which means launchDialog must be passed
     * an Activity, or the confirm tap fails with a ClassCastException.
     */
    private Context uiContext;

    public static PermissionCollectionsDialog launchDialog(Context activity) {
        PermissionCollectionsDialog permissionDialog = new PermissionCollectionsDialog(activity);
        permissionDialog.show();
        return permissionDialog;
    }

    @Override
    public void initView() {
        // Setting any listener makes the content view clickable, so taps inside it are consumed
        // and never reach the container, which dismisses the dialog on tap.
        binding.content.setOnClickListener(null);
        binding.container.setOnClickListener(v -> dismiss());
    }

    protected PermissionCollectionsDialog(@NonNull Context context) {
        super(context);
        this.uiContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TDTrackHelper.track("authority_dialog_show");
        List<PermissionBean> rewardBeans = new ArrayList<>();
        rewardBeans.add(new PermissionBean(R.drawable.permission_memory, "存储空间权限", "分享奖品图片等功能"));
        rewardBeans.add(new PermissionBean(R.drawable.permission_read_phone, "设备信息权限", "区分识别用户"));
        rewardBeans.add(new PermissionBean(R.drawable.permission_location, "地理位置权限", "帮助用户推荐奖品"));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing first keeps the rows from doubling if onCreate runs again on the same dialog.
        binding.permissionsContainer.removeAllViews();
        for (PermissionBean rewardBean : rewardBeans) {
            // Each row is added with full width and wrapped height before its icon, name and
            // description are set.
            PermissionItemWidget rewardDialogItemWidget = new PermissionItemWidget(getContext());
            binding.permissionsContainer.addView(rewardDialogItemWidget, params);
            rewardDialogItemWidget.setData(rewardBean.icon, rewardBean.permissionName,
                    rewardBean.permissionDesc);
        }
        // The dialog is cancelled before the system prompt appears, so the prompt is not shown
        // behind it, and the confirm event is tracked after the request is made.
        binding.userImmediately.setOnClickListener(v -> {
            cancel();
            requestPermissions();
            TDTrackHelper.track("authority_dialog_confirm");
        });
    }

    void requestPermissions() {
        // Nothing is asked when all four permissions are already held; otherwise every permission
        // in perms is requested with request code 1 and a single-space rationale.
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(((Activity) uiContext), " ",
                    1, perms);
        }
    }

    class PermissionBean {
        int icon;
        String permissionName;
        String permissionDesc;

        public PermissionBean(int icon, String permissionName, String permissionDesc) {
            this.icon = icon;
            this.permissionName = permissionName;
            this.permissionDesc = permissionDesc;
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.permissions_collection_dialog_layout;
    }
}
