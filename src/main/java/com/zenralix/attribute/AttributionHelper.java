/*
 * Runs a one-time attribution flow: on initialization it reports any attribution cached in shared
 * preferences, then gathers device identifiers, sends them with install data to ATTRIBUTE_URL and
 * stores a new result. Every state change runs as a message on the main-thread handler:
 * MSG_COLLECT_NOW starts collection, a worker thread fetches OAID and GAID, MSG_COLLECT_IDS adds
 * Android ID and IMEI, and MSG_UPLOAD_IDS posts the request on another worker. The reply comes
 * back as MSG_UPLOAD_SUCCESS or MSG_UPLOAD_FAILURE; failures retry with growing delays, and an
 * offline device waits for a connectivity broadcast. A collect request that arrives mid-flow sets
 * pendingCollect, and the next step restarts the whole flow.
 */
package com.zenralix.attribute;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.zenralix.attribute.nano.AttributeProto;
import com.zenralix.matrix.HttpClient;
import com.zenralix.matrix.MatrixPreferencesUtil;
import com.zenralix.matrix.PreConditions;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.matrix.TelephonyIdsUtil;
import com.zenralix.matrix.ids.GaidClient;
import com.zenralix.matrix.ids.OaidClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public class AttributionHelper {
    private static final String TAG = "AttributionHelper";

    /**
     * Message codes dispatched by uiHandler; MSG_COLLECT_NOW defers when a flow is running, while
     * MSG_COLLECT_BLOCKING starts collection unconditionally.
     */
    private static final int MSG_COLLECT_NOW = 7;
    private static final int MSG_COLLECT_BLOCKING = 1;
    private static final int MSG_COLLECT_IDS = 2;
    private static final int MSG_UPLOAD_IDS = 3;
    private static final int MSG_NETWORK_AVAILABLE = 4;
    private static final int MSG_UPLOAD_SUCCESS = 5;
    private static final int MSG_UPLOAD_FAILURE = 6;

    /**
     * Base delay in milliseconds; each failure adds this much again before the next retry.
     */
    private static final long ATTRIBUTE_UPLOAD_RETRY_INTERVAL = 2000L; // 2000 ms
    /**
     * With a 2000 ms base, failures 1 to 9 retry after 4000, 6000 and so on up to 20000 ms (108000
     * ms in total), and the tenth failure ends the flow.
     */
    private static final int ATTRIBUTE_UPLOAD_RETRY_MAX = 10;
    /**
     * Set once by initialize; the static entry points do nothing while it is null.
     */
    private static AttributionHelper instance;

    private final Context context;
    /**
     * All flag and field updates go through this main-looper handler, so they happen in one thread
     * in message order; the worker threads only send messages back.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COLLECT_NOW:
                    handleCollectNow();
                    break;
                case MSG_COLLECT_BLOCKING:
                    handleCollectBlocking();
                    break;
                case MSG_COLLECT_IDS:
                    handleCollectIds();
                    break;
                case MSG_UPLOAD_IDS:
                    handleUploadIds();
                    break;
                case MSG_NETWORK_AVAILABLE:
                    handleNetworkAvailable();
                    break;
                case MSG_UPLOAD_SUCCESS:
                    // A null payload means the server reported no change, which
                    // handleUploadSuccess treats as success without storing anything.
                    handleUploadSuccess(msg.obj == null ? null : ((Attribute) msg.obj));
                    break;
                case MSG_UPLOAD_FAILURE:
                    handleUploadFailure();
                    break;
                default:
                    break;
            }
        }
    };
    private final SharedPreferences preferences;
    private final OnAttributionCallback callback;
    private final NetworkReceiver networkReceiver = new NetworkReceiver();

    /**
     * Never null once the constructor has run, because loadCachedAttribute always returns an
     * object, even when its fields are null.
     */
    private Attribute currentAttribute;
    private int currentRetryCount;
    private long currentRetryInterval;
    /**
     * True from the start of a collection until success, the final failure or a restart; while
     * true, handleCollectNow only sets pendingCollect.
     */
    private boolean collecting;
    /**
     * Checked at each step of the flow; when set, the step abandons its work and doRecollect
     * starts over.
     */
    private boolean pendingCollect;
    /**
     * True while networkReceiver is registered, so repeated upload attempts do not register it
     * again.
     */
    private boolean monitoringNetwork;

    /**
     * Filled in two stages: OAID and GAID on a worker thread, then Android ID and IMEI on the main
     * thread.
     */
    private final IdsInfo currentIds;

    private AttributionHelper(Context context, OnAttributionCallback callback) {
        this.context = context;
        this.callback = callback;
        // Uses the same preferences file that AttributionUtils.loadLocalCachedAttribute reads.
        this.preferences = context.getSharedPreferences(AttributionUtils.SP_ATTRIBUTION_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        resetRetryCount();

        collecting = false;
        pendingCollect = false;

        currentIds = new IdsInfo();
        currentAttribute = loadCachedAttribute();

        // Posted rather than called directly, so the callback runs on the main thread after
        // construction and initialize has finished.
        if (currentAttribute.isAttributed()) {
            uiHandler.post(() -> callback.onSelfAttributionSuccess(currentAttribute));
        }
        // A fresh collection starts even when a cached attribution exists, so the server can
        // return a newer one.
        uiHandler.sendEmptyMessage(MSG_COLLECT_NOW);
    }

    /**
     * Only the first call builds the instance; later contexts and callbacks are ignored. The
     * application context is kept so no Activity stays referenced.
     */
    public static synchronized void initialize(Context context, OnAttributionCallback callback) {
        if (instance == null) {
            instance = new AttributionHelper(context.getApplicationContext(), callback);
        }
    }

    /**
     * Sends the request on the calling thread, which buildAttributionRequest requires to be a
     * background thread. It uses a copy of whatever identifiers have been gathered so far and does
     * nothing when uninitialized or offline.
     */
    public static void attributeImmediately() throws IOException {
        if (instance == null) {
            return;
        }
        if (isNetworkAvailable(instance.context)) {
            IdsInfo ids = new IdsInfo(instance.currentIds);

            AttributeProto.AttributeRequest request = instance.buildAttributionRequest(instance.context, ids);

            HttpClient.sendProtoPlainRequest2(
                    instance.context,
                    AttributionUtils.ATTRIBUTE_URL,
                    request,
                    AttributeProto.AttributeResponse.class);
        }
    }

    public static void attributeNow() {
        if (instance != null) {
            // Goes through the handler, so a call made during a running flow is deferred through
            // pendingCollect.
            instance.uiHandler.sendEmptyMessage(MSG_COLLECT_NOW);
        }
    }

    /**
     * Returns a copy so callers cannot change the held state; it returns null before
     * initialization or when nothing is attributed.
     */
    public static Attribute loadCacheAttribute() {
        if (instance != null && instance.currentAttribute != null && instance.currentAttribute.isAttributed()) {
            return new Attribute(instance.currentAttribute);
        }
        return null;
    }

    public static class Attribute {
        public String mediaSource;
        public String clickTime;
        public String installTime;
        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;
        public String mtParams;

        public Attribute() { }

        public Attribute(Attribute attribute) {
            this.mediaSource = attribute.mediaSource;
            this.clickTime = attribute.clickTime;
            this.installTime = attribute.installTime;
            this.adSiteId = attribute.adSiteId;
            this.adPlanId = attribute.adPlanId;
            this.adCampaignId = attribute.adCampaignId;
            this.adCreativeId = attribute.adCreativeId;
            this.mtParams = attribute.mtParams;
        }

        /**
         * Only mediaSource decides this; the other fields may be null on an attributed result.
         */
        public boolean isAttributed() {
            return !TextUtils.isEmpty(mediaSource);
        }

        @Override
        public String toString() {
            return "Attribute{" +
                    "mediaSource='" + mediaSource + '\'' +
                    ", clickTime='" + clickTime + '\'' +
                    ", installTime='" + installTime + '\'' +
                    ", adSiteId='" + adSiteId + '\'' +
                    ", adPlanId='" + adPlanId + '\'' +
                    ", adCampaignId='" + adCampaignId + '\'' +
                    ", adCreativeId='" + adCreativeId + '\'' +
                    ", mtParams='" + mtParams + '\'' +
                    '}';
        }
    }

    private static class IdsInfo {
        String gaid;
        String androidId;
        String imei;
        String oaid;

        public IdsInfo() {
        }

        /**
         * Gives the upload thread a snapshot, so a restart that writes currentIds does not change
         * a request already being built.
         */
        public IdsInfo(IdsInfo idsInfo) {
            this.gaid = idsInfo.gaid;
            this.androidId = idsInfo.androidId;
            this.imei = idsInfo.imei;
            this.oaid = idsInfo.oaid;
        }

        @Override
        public String toString() {
            return "IdsInfo{" +
                    "gaid='" + gaid + '\'' +
                    ", androidId='" + androidId + '\'' +
                    ", imei='" + imei + '\'' +
                    ", oaid='" + oaid + '\'' +
                    '}';
        }
    }

    /**
     * Missing keys leave fields null; the result is never null.
     */
    private Attribute loadCachedAttribute() {
        Attribute attribute = new Attribute();
        attribute.mediaSource = preferences.getString(AttributionUtils.KEY_MEDIA_SOURCE, null);
        attribute.installTime = preferences.getString(AttributionUtils.KEY_INSTALL_TIME, null);
        attribute.clickTime = preferences.getString(AttributionUtils.KEY_CLICK_TIME, null);
        attribute.adSiteId = preferences.getString(AttributionUtils.KEY_AD_SITE_ID, null);
        attribute.adPlanId = preferences.getString(AttributionUtils.KEY_AD_PLAN_ID, null);
        attribute.adCampaignId = preferences.getString(AttributionUtils.KEY_AD_CAMPAIGN_ID, null);
        attribute.adCreativeId = preferences.getString(AttributionUtils.KEY_AD_CREATIVE_ID, null);
        attribute.mtParams = preferences.getString(AttributionUtils.KEY_MT_PARAMS, null);
        return attribute;
    }

    private void resetRetryCount() {
        currentRetryCount = 0;
        currentRetryInterval = ATTRIBUTE_UPLOAD_RETRY_INTERVAL;
    }

    private void handleCollectNow() {
        if (collecting) {
            pendingCollect = true;
        } else {
            handleCollectBlocking();
        }
    }

    private void handleCollectBlocking() {
        collecting = true;

        // OAID and GAID lookups each assert a background thread and may block for up to 5000 ms,
        // so they run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                currentIds.oaid = getOaid(context);
                currentIds.gaid = getGaid(context);

                // Hands control back to the main thread for the next stage.
                uiHandler.sendEmptyMessage(MSG_COLLECT_IDS);
            }
        }).start();
    }

    private void handleCollectIds() {
        if (pendingCollect) {
            doRecollect();
            return;
        }

        // Android ID and IMEI are read here on the main thread, after the worker has finished its
        // part.
        currentIds.androidId = getAndroidId(context);
        currentIds.imei = getImeis(context);

        Log.e(TAG, "handleCollectIds: " + currentIds.toString());
        uiHandler.sendEmptyMessage(MSG_UPLOAD_IDS);
    }

    private void handleUploadIds() {
        if (pendingCollect) {
            doRecollect();
            return;
        }
        // A registered receiver will resume the upload through MSG_NETWORK_AVAILABLE, so this call
        // waits for it.
        if (monitoringNetwork) {
            return;
        }
        if (isNetworkAvailable(context)) {
            final IdsInfo ids = new IdsInfo(currentIds);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AttributeProto.AttributeRequest request = buildAttributionRequest(context, ids);
                    try {
                        HttpClient.ProtoResponse response = HttpClient.sendProtoPlainRequest2(
                                context, AttributionUtils.ATTRIBUTE_URL, request, AttributeProto.AttributeResponse.class);
                        // Three outcomes: a new payload, a no-change reply (null payload), or
                        // anything else, which counts as failure.
                        if (response.isSuccess()) {
                            AttributeProto.AttributeResponse attributeResponse = (AttributeProto.AttributeResponse) response.getPayload();

                            Attribute attribute = new Attribute();
                            attribute.mediaSource = attributeResponse.mediaSource;
                            attribute.clickTime = attributeResponse.clickTime;
                            attribute.installTime = attributeResponse.installTime;
                            attribute.adSiteId = attributeResponse.adSiteId;
                            attribute.adPlanId = attributeResponse.adPlanId;
                            attribute.adCampaignId = attributeResponse.adCampaignId;
                            attribute.adCreativeId = attributeResponse.adCreativeId;
                            attribute.mtParams = attributeResponse.mtParams;
                            uiHandler.obtainMessage(MSG_UPLOAD_SUCCESS, attribute).sendToTarget();
                        } else if (response.isNoChange()) {
                            uiHandler.obtainMessage(MSG_UPLOAD_SUCCESS, null).sendToTarget();
                        } else {
                            // Thrown so that server failures take the same catch path as I/O
                            // errors and end in MSG_UPLOAD_FAILURE.
                            throw new Exception("Server Return Failure");
                        }
                    } catch (Throwable e) {
                        uiHandler.sendEmptyMessage(MSG_UPLOAD_FAILURE);
                    }
                }
            }).start();
        } else {
            // Offline: no retry is counted; the upload resumes when connectivity returns.
            monitorNetwork();
        }
    }

    private void handleNetworkAvailable() {
        // Clears the flag first so that handleUploadIds does not return early.
        monitoringNetwork = false;
        handleUploadIds();
    }

    private void handleUploadSuccess(Attribute attribute) {
        collecting = false;
        resetRetryCount();

        boolean changed = false;

        if (attribute != null) {
            // Stored only when the new result is attributed and its mediaSource differs. A reply
            // with the cached mediaSource but other fields changed is neither saved nor reported.
            if (attribute.isAttributed() && !TextUtils.equals(attribute.mediaSource, currentAttribute.mediaSource)) {
                Log.e(TAG, "AttributeSuccess, ids: " + currentIds.toString() + " attribute: " + attribute.toString());
                currentAttribute = attribute;
                preferences.edit()
                        .putString(AttributionUtils.KEY_MEDIA_SOURCE, attribute.mediaSource)
                        .putString(AttributionUtils.KEY_CLICK_TIME, attribute.clickTime)
                        .putString(AttributionUtils.KEY_INSTALL_TIME, attribute.installTime)
                        .putString(AttributionUtils.KEY_AD_SITE_ID, attribute.adSiteId)
                        .putString(AttributionUtils.KEY_AD_PLAN_ID, attribute.adPlanId)
                        .putString(AttributionUtils.KEY_AD_CAMPAIGN_ID, attribute.adCampaignId)
                        .putString(AttributionUtils.KEY_AD_CREATIVE_ID, attribute.adCreativeId)
                        .putString(AttributionUtils.KEY_MT_PARAMS, attribute.mtParams)
                        .apply();
                changed = true;
            }
        }

        if (changed) {
            callback.onSelfAttributionSuccess(currentAttribute);
        }

        // A collect request made during the upload starts a new flow now.
        if (pendingCollect) {
            doRecollect();
        }
    }

    private void handleUploadFailure() {
        if (pendingCollect) {
            doRecollect();
            return;
        }

        // Each failure raises the count and the delay; see ATTRIBUTE_UPLOAD_RETRY_MAX for the
        // trace.
        currentRetryCount += 1;
        if (currentRetryCount >= ATTRIBUTE_UPLOAD_RETRY_MAX) {
            collecting = false;
            resetRetryCount();

            Log.e(TAG, "AttributionFailure, ids: " + currentIds.toString());
            callback.onAttributionFailure();
            return;
        }

        currentRetryInterval += ATTRIBUTE_UPLOAD_RETRY_INTERVAL;
        uiHandler.sendEmptyMessageDelayed(MSG_UPLOAD_IDS, currentRetryInterval);
    }

    /**
     * Clears the flags and retry state before starting, so the new flow runs from the beginning
     * with a fresh retry budget.
     */
    private void doRecollect() {
        collecting = false;
        pendingCollect = false;
        resetRetryCount();
        handleCollectBlocking();
    }

    private void monitorNetwork() {
        monitoringNetwork = true;
        // Listens for the connectivity broadcast; NetworkReceiver unregisters itself on the first
        // connected event.
        context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isNetworkAvailable(context)) {
                // Unregistered before messaging, so one connection event gives only one
                // MSG_NETWORK_AVAILABLE.
                context.unregisterReceiver(this);
                uiHandler.sendEmptyMessage(MSG_NETWORK_AVAILABLE);
            }
        }
    }

    private boolean isFirstInstall(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

            // Equal timestamps mean the package has not been updated since it was installed; if
            // the lookup fails, this returns false.
            return packageInfo.lastUpdateTime == packageInfo.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private long getFirstInstallTime(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the request carries "0" as its install time.
            return 0L;
        }
    }

    private AttributeProto.AttributeRequest buildAttributionRequest(Context context, IdsInfo ids) {
        // Package lookups and the user-agent query must run off the main thread; this asserts
        // that.
        PreConditions.assertBackgroundThread();

        AttributeProto.AttributeRequest request = new AttributeProto.AttributeRequest();

        request.androidId = ids.androidId;
        request.gaid = ids.gaid;
        request.oaid = ids.oaid;
        request.imei = ids.imei;

        request.isNewInstall = isFirstInstall(context);
        request.installTime = String.valueOf(getFirstInstallTime(context));
        request.userAgent = SystemInfo.getUserAgent(context);

        return request;
    }

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager con = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        //noinspection deprecation
        NetworkInfo net = con.getActiveNetworkInfo();

        // A null active network means offline; a network that exists but is not connected also
        // counts as unavailable.
        return net != null && net.isConnected();
    }

    public static String getImeis(Context context) {
        // Strict verify mode always sends an empty IMEI.
        if (MatrixPreferencesUtil.isStrictVerifyMode(context)) {
            return "";
        }

        String imei = "";
        try {
            // Apps targeting M or later need the runtime permission granted first; older targets
            // call directly, and any exception leaves the value empty.
            if (context.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.M) {
                if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = TelephonyIdsUtil.getAllDeviceIds(context);
                }
            } else {
                imei = TelephonyIdsUtil.getAllDeviceIds(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    public static String getGaid(Context context) {
        PreConditions.assertBackgroundThread();

        String result;
        try {
            // Waits up to 5000 ms; any exception yields an empty string.
            result = GaidClient.getGooglePlayServicesInfo(context, 5000L).getGpsAdid();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    public static String getOaid(Context context) {
        PreConditions.assertBackgroundThread();
        String result = "";
        try {
            OaidClient client = new OaidClient(context, 5000L, TimeUnit.MILLISECONDS);
            OaidClient.Info info = client.fetch();
            // A null info or a thrown exception leaves the result empty.
            if (info != null) {
                result = info.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getAndroidId(Context context) {
        // Both flags must be set to suppress the ID; strict mode alone does not.
        if (MatrixPreferencesUtil.isStrictVerifyMode(context) && MatrixPreferencesUtil.isDisableAndroidID(context)) {
            return "";
        }

        String androidId = "";
        try {
             androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }

        // Fallback chain: the secure setting, then the system setting, then Build.SERIAL read by
        // reflection; each step runs only if the previous one gave an empty value, and the result
        // can still be empty or null.
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(
                        context.getContentResolver(),
                        Settings.System.ANDROID_ID);
            } catch (Exception ignored) {
            }
        }

        if (TextUtils.isEmpty(androidId)) {
            try {
                Field field = Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                androidId = (String) field.get(null);
            } catch (Exception ignored) {
            }
        }
        return androidId;
    }

}
