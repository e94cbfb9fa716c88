/*
 * Companion-object helpers that read process, thread, window, connectivity, permission and
 * device-identifier state, plus number formatting. The status bar helpers share one height lookup:
 * it reads the framework dimension resource and falls back to 25dp, converted with dip2pxInt.
 * getAndroidId tries secure settings, then system settings, then Build.SERIAL by reflection, and
 * getUser100Dimen turns that id into a bucket. The float-window check queries two content
 * providers, the second only as a fallback, before it calls canDrawOverlays by reflection. format
 * gives each thread its own DecimalFormat and resets every option on each call.
 */
package com.jalritec.module_base.common

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.jalritec.module_base.ModuleBaseApp

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.UUID
import java.util.regex.Pattern

/**
 * Holds no state of its own, and every helper is reached through the companion object.
 */
class SystemInfo {
    constructor() {
    }

    companion object {


        fun test(){
            Log.d(SystemInfo::class.java.simpleName,"success")
        }

        /**
         * Returns null when the context is null or when no running-process entry has this pid, and
         * stops at the first entry that matches.
         */
        private fun getProcessNameLegacy(context: Context?): String? {
            if (context == null) {
                return null
            }

            // 通过 ActivityManager, 获取当前进程的 processName
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = Process.myPid()
            var appName: String? = null
            // The run block only scopes the list, and the break leaves only the for loop.
            run {
                val processInfoList = am.runningAppProcesses
                if (processInfoList != null && processInfoList.size > 0) {
                    for (aInfo in processInfoList) {
                        if (aInfo.pid == pid) {
                            appName = aInfo.processName
                            break
                        }
                    }
                }
            }
            return appName
        }

        /**
         * On API 28 and above the context is ignored, so a null context still yields a name there.
         */
        fun getProcessName(context: Context?): String? {
            return if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName()
            } else getProcessNameLegacy(context)
        }

        /**
         * True only when the current process name equals the package name, so a process declared
         * with a name suffix returns false.
         */
        fun isMainProcess(application: Application): Boolean {
            return application.baseContext.packageName == getProcessName(application)
        }

        fun isMainThread(): Boolean {
            return Looper.getMainLooper().thread === Thread.currentThread()
        }

        /**
         * Adding 0.5 before truncation rounds to the nearest pixel; for example, density 2.75 and
         * 10dip give 27.5 + 0.5 = 28.0, which is 28.
         */
        fun dip2pxInt(context: Context, dipValue: Int): Int {
            val density = context.resources.displayMetrics.density
            return (dipValue * density + 0.5f).toInt()
        }

        /**
         * Checks the package named by ModuleBaseApp.context, not a caller-supplied context.
         */
        fun checkPermission(permissionName: String): Boolean {
            return ModuleBaseApp.context.packageManager.checkPermission(permissionName, ModuleBaseApp.context.packageName) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * isDestroyed exists only from API 17, so older versions are judged by isFinishing alone.
         */
        fun isValidActivity(activity: Activity?): Boolean {
            return activity != null && !activity.isFinishing && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed)
        }

        /**
         * 手动调整StatusBar高度 会影响布局
         * 请使用onApplyWindowInsetsListener 代替
         * @param view
         */
        fun fixStatusBar(view: View) {
            // Sets left, right and bottom padding to 0, so any padding already on those sides is
            // lost.
            view.setPadding(0, getInsetStatusBarHeight(view.context), 0, 0)
        }

        /**
         * 手动调整StatusBar高度 会影响布局
         * 请使用onApplyWindowInsetsListener 代替
         * @param view
         */
        fun fixStatusBar(view: View, useOldParamPadding: Boolean) {
            // The view must already carry MarginLayoutParams, otherwise this cast throws.
            val statusBarHeight = getInsetStatusBarHeight(view.context)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // The additive branch stacks on each call; for example, a 16px margin and a 72px bar
            // give 88 after one call, while the other branch always leaves exactly 72.
            if (useOldParamPadding) {
                layoutParams.topMargin += statusBarHeight
            } else {
                layoutParams.topMargin = statusBarHeight
            }
            // Reassigning the params is what makes the view lay out again with the new margin.
            view.layoutParams = layoutParams
        }

        /**
         * 手动调整StatusBar高度 会影响布局
         * 请使用onApplyWindowInsetsListener 代替
         * @param view
         */
        fun fixStatusBar2(view: View) {
            fixStatusBar(view, false)
        }

        /**
         * Below API 19 this returns 0, so the fixStatusBar variants do not move the view there.
         */
        private fun getInsetStatusBarHeight(context: Context): Int {
            var statusBarHeight = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                statusBarHeight = getStatusBarHeight(context)
            }
            return statusBarHeight
        }

        private fun getStatusBarHeight(context: Context?): Int {
            var context = context
            // A null context falls back to the application context from ModuleBaseApp.
            if (context == null) {
                context = ModuleBaseApp.context
            }
            var result = 0
            val resources = context.resources
            // Looks the dimension up by name in the framework package, and getIdentifier returns 0
            // when it is absent.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            // Fallback of 25dp; for example, density 3.0 gives 75.5, which is 75 px.
            if (result == 0) {
                val defResult = 25
                result = SystemInfo.dip2pxInt(context, defResult)
            }
            return result
        }

        /**
         * Does nothing below API 23, and any exception is swallowed. Each branch replaces all
         * earlier systemUiVisibility flags. dark=true sets the light-status-bar flag, which draws
         * dark icons. Both branches keep LAYOUT_FULLSCREEN, so content lies under the status bar.
         */
        fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return
                }
                val decorView = activity.window.decorView
                if (decorView != null) {
                    if (dark) {
                        decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    } else {
                        decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                }
            } catch (e: Exception) {
            }

        }

        /**
         * The picture-in-picture feature constant only exists from API 24, so older devices report
         * false.
         */
        fun hasPIPFeature(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                false
            } else context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

        }

        /**
         * Below API 26 this returns false without any check. From API 26 it reads the app-op mode
         * for this app's uid, and only MODE_ALLOWED counts.
         */
        fun checkPIPPermission(context: Context): Boolean {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return if (Build.VERSION.SDK_INT >= 26) {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    context.applicationInfo.uid, context.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else false

        }

        /**
         * Divisors for byte2MemorySize; GB is 1073741824, which still fits in an Int.
         */
        const val BYTE = 1
        const val KB = 1024
        const val MB = 1024 * KB
        const val GB = 1024 * MB

        /**
         * A negative size returns the sentinel -1.0. Otherwise it is a plain double division, so
         * 1572864 bytes with MB give 1.5, and a unit of 0 gives Infinity or NaN rather than an
         * exception.
         */
        fun byte2MemorySize(byteSize: Long, unit: Int): Double {
            return when {
                byteSize < 0 -> -1.0
                else -> byteSize.toDouble() / unit
            }
        }

        /**
         * Asset-relative path of a font file.
         */
        const val BARLOW_SEMIBOLD_FONT = "fonts/Barlow-SemiBold.otf"

        /**
         * check network,wifi,gsm/3g,
         */
        fun checkConnectivity(context: Context?): Boolean {
            // False for a null context, for no active network, or when any exception is thrown,
            // such as a denied network-state permission. A connecting network already counts as
            // true.
            if (context == null){
                return false
            }
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeInfo = connectivityManager.activeNetworkInfo
                if (activeInfo != null && activeInfo.isConnectedOrConnecting) {
                    return true
                }
            } catch (e: Exception) {

            }

            return false
        }


        /**
         * When no id is found, a fresh random UUID is returned, so repeated calls then give
         * different values.
         */
        fun getAndroidIdNotNull(context: Context?): String? {
            var androidId = getAndroidId(context!!)!!
            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString()
            }



            Log.d("morgan","  android id : $androidId ")

            return androidId
        }

        /**
         * 获取设备id，先从Settings中获取，拿不到再取Build.SERIAL
         */
        fun getAndroidId(context:Context): String? {
            // Starts empty, so the return value is null or empty when every source fails.
            var androidID: String? = ""
            try {
                androidID = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
            }


            // Second source: the same key is read from the system settings table.
            if (TextUtils.isEmpty(androidID)) {
                try {
                    androidID = Settings.System.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                    )
                } catch (e: java.lang.Exception) {
                }

            }

            // Last source: the Build SERIAL field, read by reflection. Any failure leaves the
            // earlier value in place.
            if (androidID.isNullOrEmpty()) {
                try {
                    val serialField = Build::class.java.getDeclaredField("SERIAL")
                    serialField.setAccessible(true)
                    androidID = serialField.get(null) as String
                } catch (e: java.lang.Exception) {
                }

            }

            // Writes the identifier to the verbose log in clear text.
            Log.v("systemInfo","get android id is $androidID")
            return androidID
        }

        /**
         * 判断是否为合法IP<br></br>
         * @return 是否合法
         */
        fun isIP(str: String): Boolean {
            if (str.length < 7 || str.length > 15) {
                return false
            }
            val ips = str.split("\\.".toRegex())
            var i = 0
            var length = ips.size
            if (length != 4) {
                return false
            }
            while (true) {
                val tempInt = i + 1
                if (!isNUM(ips[i])) {
                    return false
                }
                // The length check is needed because isNUM accepts an empty string; "1..2.3" fails
                // here.
                if (ips[i].length == 0 || ips[i].toInt() > 255 || ips[i].toInt() < 0) {
                    return false
                }
                if (tempInt > 3) {
                    break
                }
                i = tempInt
            }
            return true
        }

        /**
         * 判断字符串是否是数字<br></br>
         * @return 是否全为数字
         */
        fun isNUM(str: String): Boolean {
            // Matches ASCII digits only, and the empty string also matches. The pattern is
            // compiled again on every call.
            val pattern = Pattern.compile("[0-9]*")
            val match = pattern.matcher(str)
            return match.matches()
        }

        /**
         * 判断是否有phone_feature<br></br>
         * @return 1=有 2=没有
         */
        fun hasTelFeature(): Int {
            // Returns 2 only when the feature check runs and reports no telephony. If an exception
            // is thrown, the result stays 1.
            var status = 1
            try {
                val pkgmanager = ModuleBaseApp.context.packageManager
                val hadTel = pkgmanager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

                Log.i("SystemInfo", "hadTel:$hadTel")

                status = if (hadTel) {
                    1
                } else {
                    2
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val tm = ModuleBaseApp.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            }

            return status
        }

        /**
         * 获取屏幕宽度
         * @return
         */
        fun getScreenWidth(context: Context): Int {
            // Returns the default display's width in pixels for the current orientation.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val point = Point()
            display.getSize(point)
            return point.x
        }

        /**
         * 获取屏幕高度
         *
         * @param context
         * @return
         */
        fun getScreenHeight(context: Context): Int {
            // Activity.WINDOW_SERVICE is the same constant inherited from Context, so this matches
            // getScreenWidth.
            val wm = context.getSystemService(Activity.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size.y
        }


        /**
         * 判断是否有手机卡<br></br>
         * @return 1=有 2=没有
         */
        fun hasSimCard(): Int {
            val tm = ModuleBaseApp.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simStatus = tm.simState
            Log.i("SystemInfo", "simStatus:$simStatus")
            // Only SIM_STATE_ABSENT maps to 2. Unknown, locked or not-ready states all report 1.
            return if (simStatus == TelephonyManager.SIM_STATE_ABSENT) 2 else 1
        }

        /**
         * On API 27 and above this reads imei; on API 26 and below it reads deviceId. From API 23,
         * an empty result then retries slot 0. Any exception, such as a missing phone-state
         * permission, returns the empty string.
         */
        fun getGlobalDeviceId(appContext: Context): String {
            var IMEI = ""
            try {
                val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                //SIM卡IMEI号
                if (android.os.Build.VERSION.SDK_INT > 26) {
                    IMEI = tm.imei
                } else {
                    IMEI = tm.deviceId
                }
                if (TextUtils.isEmpty(IMEI) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    IMEI = tm.getDeviceId(0)
                }
            } catch (e: Exception) {
            }

            return IMEI
        }

        /**
         * 获取随机维度数0-99，只和android id 相关。所以搜有包名都拿一样的值
         */
        fun getUser100Dimen(context: Context): Int {
            // Returns a number from 0 to 99 derived from the hash of the id.
            var androidId: String? = getAndroidId(context)
            if (TextUtils.isEmpty(androidId)) {
                // Without a device id, a value stored in system settings is reused. Its key is
                // this app's package name plus ".random_id".
                androidId = Settings.System.getString(
                        context.contentResolver,
                        ModuleBaseApp.context.packageName + ".random_id"
                )
                if (TextUtils.isEmpty(androidId)) {
                    // A 130-bit random number in base 32 is written back, so later calls on the
                    // same device get the same bucket.
                    androidId = BigInteger(130, SecureRandom()).toString(32)
                    Settings.System.putString(
                            context.contentResolver,
                            ModuleBaseApp.context.packageName + ".random_id",
                            androidId
                    )
                }
            }
            return Math.abs(androidId.hashCode()) % 100
        }

        fun getSecurityPatch(): String {
            // Before API 23 there is no SECURITY_PATCH field, so the build property is read
            // instead, with "unknown" as the default.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val strs = getSystemProperty("ro.build.version.security_patch", "unknown")
                strs
            } else {
                Build.VERSION.SECURITY_PATCH
            }
        }

        /**
         * Calls the hidden SystemProperties.get(key, default) by reflection. Any failure,
         * including a missing class or method, returns str2.
         */
        fun getSystemProperty(str: String, str2: String): String {
            try {
                val localClass = Class.forName("android.os.SystemProperties")
                val ret =
                    localClass.getMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java))
                        .invoke(localClass, *arrayOf(str, str2)) as String
                return ret
            } catch (localException: Exception) {
            }

            return str2
        }

        /**
         * Replaces every earlier systemUiVisibility flag with LAYOUT_FULLSCREEN alone, and from
         * API 21 makes the status bar transparent. Content then lies under the bar unless
         * something like fixStatusBar offsets it.
         */
        fun setupWindow(activity: Activity?) {
            if (activity == null || activity.window == null) {
                return
            }

            val decorView = activity.window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.window.statusBarColor = Color.TRANSPARENT
            }
        }

        fun setupWindow(activity: Activity?, flag: Int) {
            if (activity == null || activity.window == null) {
                return
            }

            val decorView = activity.window.decorView
            // The caller's flags are OR-ed in, so one call can set, for example,
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR together with fullscreen layout.
            decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.window.statusBarColor = Color.TRANSPARENT
            }
        }




        /**
         * 获取悬浮窗权限（vivo）
         * @param context
         * @return -1=不知道，否则为查询到的currentmode
         */
        private fun getFloatPermissionStatus2(context: Context?): Int {
            // Returns -1 for a null context, an empty result or any exception; otherwise it
            // returns the currentmode column of the first row matching this package.
            if (context == null) {
                return -1
            }
            var result = -1
            val appPkg = context.packageName
            val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps")
            val selection = "pkgname = ?"
            val selectionArgs = arrayOf(appPkg)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column, which makes getInt throw.
                    // The catch then leaves the result at -1.
                    result = cursor.getInt(cursor.getColumnIndex("currentmode"))
                }
            } catch (e: Exception) {
            } finally {
                // Runs on every path, so the cursor is closed even after an exception.
                cursor?.let {
                    if (!it.isClosed) {
                        it.close()
                    }
                }
            }
            return result
        }

        /**
         * 获取悬浮窗权限（vivo）
         * @param context
         * @return -1=不知道，否则为查询到的currentlmode
         */
        fun getFloatPermissionStatus(context: Context?): Int {
            // Queries the primary provider and reads the currentlmode column. When the cursor is
            // null, has no rows or throws, the answer comes from getFloatPermissionStatus2
            // instead.
            if (context == null) {
                return -1
            }
            var result = -1
            val appPkg = context.packageName
            val uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp")
            val selection = "pkgname = ?"
            val selectionArgs = arrayOf(appPkg)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
                if (cursor != null) {
                    val columns = cursor.columnNames
                    result = if (cursor.moveToFirst()) {
                        cursor.getInt(cursor.getColumnIndex("currentlmode"))
                    } else {
                        getFloatPermissionStatus2(context)
                    }
                } else {
                    result = getFloatPermissionStatus2(context)
                }
            } catch (e: java.lang.Exception) {
                result = getFloatPermissionStatus2(context)
            } finally {
                cursor?.let {
                    if (!it.isClosed) {
                        it.close()
                    }
                }
            }
            return result
        }

        /**
         * 检查悬浮窗权限
         * @param context
         * @return
         */
        fun checkFloatWindowPermission(context: Context?): Boolean {
            //第一部分，6.0以上
            var result = true// 默认为非6.0以上，  不做操作，默认有权限
            // Below API 23 the result stays true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //第二部分，适配VIVO
                val manufacturer = Build.MANUFACTURER.lowercase()
                // On this manufacturer, a status of 0 means granted and any other non-negative
                // value means denied. A -1 from both providers falls through to the generic check.
                var isVivo: Boolean = manufacturer == "vivo"
                if (isVivo) {
                    val statusVivo = getFloatPermissionStatus(context)
                    if (statusVivo >= 0) {
                        result = statusVivo == 0
                        return result
                    }
                }
                // Settings.canDrawOverlays is invoked by reflection. If the call fails, the stack
                // trace is printed and the result stays true.
                try {
                    val cls: Class<*> = Settings::class.java
                    val declaredMethod =
                        cls.getDeclaredMethod("canDrawOverlays", Context::class.java)
                    result = declaredMethod.invoke(null, context) as Boolean
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return result
        }

        /**
         * 解决DecimalFormat线程安全问题
         */
        private val DF_THREAD_LOCAL: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
            override fun initialValue(): DecimalFormat {
                return NumberFormat.getInstance() as DecimalFormat
            }
        }

        private val safeDecimalFormat: DecimalFormat
            private get() = DF_THREAD_LOCAL.get()

        /**
         * @param value              Number 待格式化的数值
         * @param isGrouping         boolean 是否需要组合显示(ex:600,000,000.00)
         * @param minIntegerDigits   int 整数部分最小显示的位数(ex:0)
         * @param fractionDigits     int 小数部分显示的位数(ex:2)
         * @param isHalfUp           boolean 是否四舍五入，false表示截断处理 true表示舍入处理
         * @return 格式化后的值
         */
        fun format(value: Double, isGrouping: Boolean, minIntegerDigits: Int, fractionDigits: Int, isHalfUp: Boolean): String {
            // For 1234.5678 with grouping, one integer digit and two fraction digits, this gives
            // "1,234.56" when rounding down and "1,234.57" with HALF_UP. Separators follow the
            // default locale, and minIntegerDigits 0 formats 0.5 as ".50".
            val formatHelper = safeDecimalFormat
            //设置分组
            formatHelper.isGroupingUsed = isGrouping
            //设置精度
            formatHelper.roundingMode = if (isHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN
            //整数部分最小显示的位数
            formatHelper.minimumIntegerDigits = minIntegerDigits
            //小数部分最小显示的位数
            formatHelper.minimumFractionDigits = fractionDigits
            //小数部分最大显示的位数
            formatHelper.maximumFractionDigits = fractionDigits
            return formatHelper.format(value)
        }

        private fun float2Double(value: Float): Double {
            // Going through toString keeps the short decimal form, so 0.1f becomes 0.1 rather than
            // 0.10000000149011612. NaN or infinity makes the BigDecimal constructor throw.
            return BigDecimal(value.toString() + "").toDouble()
        }

        fun format(value: Float, fractionDigits: Int): String {
            // Uses no grouping, at least one integer digit and HALF_UP rounding; for example,
            // 3.14159f with two digits gives "3.14".
            return format(float2Double(value), false, 1, fractionDigits, true)
        }


    }



}
