/*
 * Collects device, app and identifier values once into a CachedInfo object and serves them through
 * a process-wide singleton, so callers such as BasicInfoUtils avoid repeating system queries. The
 * first getter call builds the cache under a lock; refresh rebuilds it unconditionally and clean
 * drops it so the next getter rebuilds. Building runs GAID and OAID lookups, each given a 5000
 * timeout, and the OAID path asserts a background thread, so the first getter call, and any after
 * clean, should not run on the main thread. Strict verify mode, checked at build time and again in
 * several getters, withholds user group, carrier and imei, and android id when that is also
 * disabled.
 */
package com.zenralix.matrix;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zenralix.matrix.ids.GaidClient;
import com.zenralix.matrix.ids.OaidClient;

import java.util.concurrent.TimeUnit;

public class HeaderInfoCache {
    public static final String OS_NAME = "1";
    /**
     * Holds the application context, so the singleton does not keep an Activity alive.
     */
    private Context context;
    /**
     * Volatile so a CachedInfo fully built on one thread is seen complete by others; null means
     * not built yet or cleaned.
     */
    private volatile CachedInfo cachedInfo;
    private static volatile HeaderInfoCache instance;
    /**
     * 用户首次打开时间
     */
    public static final String USER_FIRST_OPEN_TIME = "user_first_open_time";

    private HeaderInfoCache(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The context from the first call is kept; later calls return the same instance whatever
     * context they pass.
     */
    public static HeaderInfoCache get(Context context) {
        if (instance == null) {
            synchronized (HeaderInfoCache.class) {
                if (instance == null) {
                    instance = new HeaderInfoCache(context);
                }
            }
        }
        return instance;
    }

    private CachedInfo getCachedInfo() {
        // Reading the volatile field once into a local keeps the returned object the same one that
        // was null-checked.
        CachedInfo info = cachedInfo;
        if (info == null) {
            synchronized (this) {
                info = cachedInfo;
                // Rechecked under the lock so two threads arriving together build the cache only
                // once.
                if (info == null) {
                    MatrixPreferencesUtil.Log(context, "HeaderInfoCache.getCachedInfo Try to buildCachedInfo");
                    info = buildCachedInfo(context);
                    cachedInfo = info;
                }
            }
        }
        return info;
    }

    public String refresh(Context context) {
        MatrixPreferencesUtil.Log(context, "HeaderInfoCache.refresh Try to buildCachedInfo");
        // Built without the lock, so a concurrent getCachedInfo may build too; whichever
        // assignment lands last is what later getters see.
        CachedInfo info = buildCachedInfo(context);
        cachedInfo = info;
        return info.toString();
    }

    /**
     * The next getter call then rebuilds everything, including the slow GAID and OAID lookups.
     */
    public void clean() {
        if (cachedInfo != null) {
            cachedInfo = null;
        }
    }

    public String getPkgName() {
        return getCachedInfo().getPkgName();
    }

    public int getVersionCode() {
        return getCachedInfo().getVersionCode();
    }

    public String getVersionName() {
        return getCachedInfo().getVersionName();
    }

    public String getChannel() {
        return getCachedInfo().getChannel();
    }

    public long getFirstUseTime() {
        return getCachedInfo().getFirstUseTime();
    }

    public String getOsType() {
        return getCachedInfo().getOsType();
    }

    public String getOsVersion() {
        return getCachedInfo().getOsVersion();
    }

    /**
     * Backed by CachedInfo.getAndroidId, which may return null under strict mode; BasicInfoUtils
     * converts that to "".
     */
    public String getDeviceId() {
        return getCachedInfo().getAndroidId();
    }

    public int getUserGroupId() {
        return getCachedInfo().getUserGroupId();
    }

    /**
     * The carrier comes from the imsi field, which is filled from SystemInfo.getOperator.
     */
    public String getNetCarrier() {
        return getCachedInfo().getImsi();
    }

    public int getNetworkType() {
        return getCachedInfo().getNetworkType();
    }

    public String getVendor() {
        return getCachedInfo().getVendor();
    }

    public String getModel() {
        return getCachedInfo().getModel();
    }

    public String getProduct() {
        return getCachedInfo().getProduct();
    }

    public String getFingerPrint() {
        return getCachedInfo().getFingerPrint();
    }

    public String getImei() {
        return getCachedInfo().getImei();
    }

    public int getSdkInt() {
        return getCachedInfo().getSdkInt();
    }

    public String getBrand() {
        return getCachedInfo().getBrand();
    }

    public String getOaid() {
        return getCachedInfo().getOaid();
    }

    public String getUserAgent() {
        return getCachedInfo().getUserAgent();
    }

    public int getWidth() {
        return getCachedInfo().getWidth();
    }

    public int getHeight() {
        return getCachedInfo().getHeight();
    }

    public String getGaid() {
        return getCachedInfo().getGaid();
    }

    private boolean invalid(String data) {
        return TextUtils.isEmpty(data) || TextUtils.equals(data, "");
    }

    public String getUniqueId() {
        return getCachedInfo().getUniqueId();
    }

    /**
     * The first call stores the current time; later calls, across cache rebuilds and restarts,
     * return that stored value. A stored value of 0 or less counts as missing and is overwritten.
     * The second getLong sees the new value because apply updates the in-memory preferences at
     * once.
     */
    private long getFirstOpenTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("configuration", Context.MODE_PRIVATE);
        if (sharedPreferences.getLong(USER_FIRST_OPEN_TIME, 0) <= 0) {
            sharedPreferences.edit().putLong(USER_FIRST_OPEN_TIME, System.currentTimeMillis()).apply();
        }
        return sharedPreferences.getLong(USER_FIRST_OPEN_TIME, 0);
    }

    private static String getGaid(Context context) {
        String gaid = "";
        try {
            // Any exception leaves gaid as "" instead of failing the cache build.
            gaid = GaidClient.getGooglePlayServicesInfo(context, 5000L).getGpsAdid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gaid;
    }

    private static String getOaid(Context context) {
        PreConditions.assertBackgroundThread();
        String oaid = "";
        try {
            // fetch may return null, which leaves oaid as ""; exceptions are printed and also
            // leave "".
            OaidClient.Info info = new OaidClient(context, 5000L, TimeUnit.MILLISECONDS).fetch();
            if (info != null) {
                oaid = info.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oaid;
    }

    private CachedInfo buildCachedInfo(Context context) {
        CachedInfo cachedInfo = new CachedInfo();
        cachedInfo.setOsType(OS_NAME);
        cachedInfo.setOsVersion(Build.VERSION.RELEASE);
        // Stores the enum ordinal, so reordering the constants of the enum returned by
        // SystemInfo.getNetType changes the numbers sent.
        cachedInfo.setNetworkType(SystemInfo.getNetType(context).ordinal());
        cachedInfo.setVendor(Build.MANUFACTURER);
        cachedInfo.setModel(Build.MODEL);
        cachedInfo.setProduct(Build.PRODUCT);
        cachedInfo.setFingerPrint(Build.FINGERPRINT);
        cachedInfo.setSdkInt(Build.VERSION.SDK_INT);
        cachedInfo.setBrand(Build.BRAND);
        cachedInfo.setOaid(getOaid(context));
        cachedInfo.setUserAgent(SystemInfo.getUserAgent(context));
        cachedInfo.setWidth(SystemInfo.getScreenWidth(context));
        cachedInfo.setHeight(SystemInfo.getScreenHeight(context));
        cachedInfo.setGaid(getGaid(context));
        cachedInfo.setUniqueId(MatrixPreferencesUtil.getUniqueId(context));
        cachedInfo.setPkgName(context.getPackageName());
        MatrixPreferencesUtil.Log(context, "MatrixPreferencesUtil.isStrictVerifyMode(context):" + MatrixPreferencesUtil.isStrictVerifyMode(context));
        // In strict verify mode these four stay at their defaults (0 or null); the CachedInfo
        // getters then decide at read time whether to fetch them.
        if (!MatrixPreferencesUtil.isStrictVerifyMode(context)) {
            MatrixPreferencesUtil.Log(context, "HeaderInfoCache.buildCachedInfo Try to getAndroidIdNotNull");
            cachedInfo.setUserGroupId(SystemInfo.getUser100Dimen(context));
            cachedInfo.setAndroidId(checkNull(SystemInfo.getAndroidIdNotNull(context)));
            cachedInfo.setImsi(SystemInfo.getOperator(context));
            cachedInfo.setImei(checkNull(SystemInfo.getAllDeviceIds(context)));
        }

        // If the package lookup throws, versionCode stays 0 and versionName stays null.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            cachedInfo.setVersionCode(packageInfo.versionCode);
            cachedInfo.setVersionName(packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an EXTRAINFO entry the channel falls back to "A0"; the map is read only here, at
        // build time.
        Object channel = BasicInfoUtils.EXTRAINFO.get(BasicInfoUtils.KEY_CHANNEL);
        cachedInfo.setChannel(channel == null ? "A0" : (String) channel);
        cachedInfo.setFirstUseTime(getFirstOpenTime(context));
        return cachedInfo;
    }

    /**
     * Null and empty both become ""; the lazy getters treat that as not fetched and query again.
     */
    private String checkNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Matrix接口的头部信息缓存
     */
    private class CachedInfo {
        // 唯一标识
        private String uniqueId;
        // 渠道
        private String channel;
        // 用户首次打开APP时间
        private long firstUseTime;
        // 操作系统类型
        private String osType;

        private String osVersion;

        // 屏幕宽
        private int width;

        // 屏幕高
        private int height;

        // android_id
        private String androidId;

        // 移动运营商
        private String imsi;

        // 用户分组
        private int userGroupId = 0;
        // 网络类型
        private int networkType;
        // google ad id
        private String gaid;
        // 厂商
        private String vendor;
        // 匿名设备Id
        private String oaid;
        // 设备型号
        private String model;
        // 产品型号
        private String product;
        // fingerPrint
        private String fingerPrint;
        // imei
        private String imei;
        // sdkInt
        private int sdkInt;
        // 品牌
        private String brand;
        // userAgent
        private String userAgent;

        // 包名
        private String pkgName;

        // 版本号
        private int versionCode;
        // 显示用版本号
        private String versionName;

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getOsType() {
            return osType;
        }

        public void setOsType(String osType) {
            this.osType = osType;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public String getAndroidId() {
            // Returns null only when strict verify mode and the android id switch are both on; in
            // strict mode alone it still fetches lazily, because buildCachedInfo left the value
            // null.
            if (MatrixPreferencesUtil.isStrictVerifyMode(context) && MatrixPreferencesUtil.isDisableAndroidID(context)) {
                return null;
            }

            // An empty value means not fetched, so the id is queried and stored on first read; if
            // the query keeps yielding "", it is retried on every call.
            if (TextUtils.isEmpty(androidId)) {
                androidId = checkNull(SystemInfo.getAndroidIdNotNull(context));
            }
            return androidId;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public int getUserGroupId() {
            if (MatrixPreferencesUtil.isStrictVerifyMode(context)) {
                return 0;
            }

            // 0 doubles as the not-fetched marker, so a real result of 0 triggers a new query on
            // each call.
            if (userGroupId == 0) {
                userGroupId = SystemInfo.getUser100Dimen(context);
            }
            return userGroupId;
        }

        public void setUserGroupId(int userGroupId) {
            this.userGroupId = userGroupId;
        }

        public String getImsi() {
            // Checked at read time, so switching strict mode on after the cache was built also
            // hides an imsi stored earlier.
            if (MatrixPreferencesUtil.isStrictVerifyMode(context)) {
                return null;
            }

            if (TextUtils.isEmpty(imsi)) {
                imsi = SystemInfo.getOperator(context);
            }
            return imsi;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public int getNetworkType() {
            return networkType;
        }

        public void setNetworkType(int networkType) {
            this.networkType = networkType;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getFingerPrint() {
            return fingerPrint;
        }

        public void setFingerPrint(String fingerPrint) {
            this.fingerPrint = fingerPrint;
        }

        public String getImei() {
            // As with getImsi, a stored imei is hidden once strict mode is on; otherwise an empty
            // one is fetched again.
            if (MatrixPreferencesUtil.isStrictVerifyMode(context)) {
                return null;
            }
            if (TextUtils.isEmpty(imei)) {
                imei = SystemInfo.getAllDeviceIds(context);
            }
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public int getSdkInt() {
            return sdkInt;
        }

        public void setSdkInt(int sdkInt) {
            this.sdkInt = sdkInt;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getOaid() {
            return oaid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }


        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUserAgent() {
            return userAgent;
        }

        public void setUserAgent(String userAgent) {
            this.userAgent = userAgent;
        }

        public String getGaid() {
            return gaid;
        }

        public void setGaid(String gaid) {
            this.gaid = gaid;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public long getFirstUseTime() {
            return firstUseTime;
        }

        public void setFirstUseTime(long firstUseTime) {
            this.firstUseTime = firstUseTime;
        }
    }
}
