/*
 * Static helpers that check which runtime and special permissions the host app holds, and can open
 * the screen where the overlay permission is granted. Most checks pass automatically below the API
 * level that introduced the permission. The overlay check on vivo devices first asks two vendor
 * content providers for a per-package status and falls back to Settings.canDrawOverlays when
 * neither answers. getGrantPermissions runs the checks in a fixed order and joins the names that
 * pass into one comma-separated string.
 */
package com.zenralix.tracker.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {

    /**
     * True only when "has_shown_policy" in the "splash" preferences is absent or false and the app
     * targets M or higher; nothing here ever sets that flag.
     */
    public static boolean shouldShowPolicyDialog(Context context) {
        return !context.getSharedPreferences("splash", Context.MODE_PRIVATE).getBoolean("has_shown_policy", false)
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }

    /**
     * Below M the result is always true. If the reflective call fails, result keeps its initial
     * true, so an error counts as granted.
     */
    public static boolean checkFloatWindowPermission(Context context) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.MANUFACTURER.toLowerCase().equals("vivo")) {
                int status = getFloatPermissionStatus(context);
                TrackLog.i("PermissionsUtil ViVo getFloatPermissionStatus: " + status);
                // The vendor status decides only when it is non-negative: 0 gives true, 1 gives
                // false, and -1 falls through to the reflective canDrawOverlays call.
                if (status >= 0) {
                    return (status == 0);
                }

            }
            try {
                Method canDrawOverlays = Settings.class.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Looks up this package's row in the first vendor provider and returns its mode column. A null
     * cursor, an empty result or any exception falls back to the second provider, so -1 comes back
     * only when both fail.
     */
    public static int getFloatPermissionStatus(Context context) {
        if (context == null) {
            return -1;
        }
        String packageName = context.getPackageName();
        Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{packageName};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                cursor.getColumnNames();
                if (cursor.moveToFirst()) {
                    int floatwindowStatus = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                    return floatwindowStatus;
                }
            }
            int status = getFloatPermissionStatus2(context);
            return status;
        } catch (Exception e) {
            int status = getFloatPermissionStatus2(context);
            return status;
        } finally {
            // The finally block runs after the fallback call has returned, so the first cursor
            // stays open during the second query.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Returns -1 for a null context, a null or empty cursor, or any exception during the query.
     */
    private static int getFloatPermissionStatus2(Context context) {
        if (context == null) {
            return -1;
        } else {
            String packageName = context.getPackageName();
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            String selection = "pkgname = ?";
            String[] selectionArgs = new String[]{packageName};
            Cursor cursor = null;

            try {
                cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex("currentmode"));
                    return status;
                }
            } catch (Exception e) {
                return -1;
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }

            }

            return -1;
        }
    }

    /**
     * Does nothing below M. On vivo it tries the vendor permission screen first and falls back to
     * the standard overlay settings screen for this package. An exception from that fallback is
     * not caught, while on other devices any failure is silently ignored.
     */
    public static void applyFloatWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.MANUFACTURER.toLowerCase().equals("vivo")) {
                try {
                    Intent intent = new Intent("permission.intent.action.softPermissionDetail");
                    intent.putExtra("packagename", context.getPackageName());
                    context.startActivity(intent);
                } catch (Throwable e) {
                    TrackLog.w("PermissionsUtil start for vivo softPermissionDetail error, try ACTION_MANAGE_OVERLAY_PERMISSION");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
                return;
            }
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Throwable e) {
            }
        }
    }

    public static boolean hasPIPFeature(Context context) {
        // The picture-in-picture feature is only queried on N and later; earlier releases report
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getPackageManager()
                    .hasSystemFeature("android.software.picture_in_picture");
        } else {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean checkPIPPermission(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The op is checked for this app's uid and package; only MODE_ALLOWED counts, so
            // ignored, errored or default modes all give false.
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, context.getApplicationInfo().uid, context.getPackageName());
            return (mode == AppOpsManager.MODE_ALLOWED);
        } else {
            return false;
        }

    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Before M, permissions are granted at install time, so every permission is reported as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isUsageStatsGranted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Because isPermissionGranted returns true below M, this branch always reports usage
            // access as granted on those releases.
            return isPermissionGranted(context, "android.permission.PACKAGE_USAGE_STATS");
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getApplicationInfo().uid, context.getPackageName());
        // MODE_DEFAULT means the app-op is not set, so the manifest permission grant decides
        // instead.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return isPermissionGranted(context, "android.permission.PACKAGE_USAGE_STATS");
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isAllowInstallApp(Context mContext) {
        // Below O no per-app install permission exists, so installing counts as allowed; a null
        // PackageManager counts as not allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager == null) {
                return false;
            } else {
                return packageManager.canRequestPackageInstalls();
            }
        } else {
            return true;
        }
    }

    public static boolean isNotificationPermissionGranted(Context context, Class<? extends NotificationListenerService> notifiObsServersCls) {
        if (notifiObsServersCls == null) {
            return false;
        }
        // On O_MR1 and later the system is asked about the exact listener component built from the
        // given class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.isNotificationPolicyAccessGranted();
            return notificationManager.isNotificationListenerAccessGranted(new ComponentName(context, notifiObsServersCls));
        }
        String mPackageName = context.getPackageName();
        // Before O_MR1 the secure setting holds colon-separated flattened component names. Any
        // entry from this package counts, not only the given class: with "a.b/a.b.Svc:c.d/c.d.X"
        // and package "a.b" the result is true.
        final String setting = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(setting)) {
            final String[] names = setting.split(":");
            for (String name : names) {
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(mPackageName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;

    }

    /**
     * Checks are listed in a fixed order, and two entries are plain tokens rather than permission
     * names. Example: if only storage and phone state pass, the result is
     * "android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_PHONE_STATE"; if nothing
     * passes, the result is an empty string.
     */
    public static String getGrantPermissions(Context context, Class<? extends NotificationListenerService> notifiObsServersCls) {
        List<String> permissionArray = new ArrayList<String>();
        if (isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            permissionArray.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionArray.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (isNotificationPermissionGranted(context, notifiObsServersCls)) {
            permissionArray.add("notificationPermission");

        }
        if (checkFloatWindowPermission(context)) {
            permissionArray.add("floatWindowPermission");
        }
        if (isUsageStatsGranted(context)) {
            permissionArray.add("android.permission.PACKAGE_USAGE_STATS");
        }
        if (isAllowInstallApp(context)) {
            permissionArray.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        }

        StringBuilder sb = new StringBuilder();
        // A comma is added only between items, so no comma trails the last name.
        for (int i = 0, size = permissionArray.size(); i < size; i++) {
            sb.append(permissionArray.get(i));
            if (i + 1 < size) {//最后一个字符不追加","
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
