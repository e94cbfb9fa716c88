/*
 * Sets up the AppsFlyer SDK once per process and supplies device identifiers to it itself before
 * tracking starts. The constructor turns off the SDK's own ID collection, then races a background
 * OAID fetch against a 10-second timeout message; whichever arrives first runs handleGetOaid,
 * which attaches OAID, Android ID and IMEI, reports them to the callback and starts tracking.
 * Until conversion data or a failure arrives, handleConversion restarts tracking on a timer for a
 * fixed number of tries. The conversion listener stores the media source in shared preferences and
 * notifies the callback only when it changed.
 */
package com.zenralix.attribute;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.zenralix.matrix.TelephonyIdsUtil;
import com.zenralix.matrix.ids.OaidClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Appsflyer Helper
 */

public class AppsflyerHelper {

    public static final String TAG = "AppsflyerHelper";

    private static AppsflyerHelper instance;

    /**
     * Message codes for uiHandler; MSG_COLLECT_IMEI_NOW, value 3, is declared further down.
     */
    private static final int MSG_GOT_OAID = 1;
    private static final int MSG_OAID_TIMEOUT = 2;
    private static final int MSG_RESTART_FOR_CONVERSION = 4;


    private static final String FLYER_AF_STATUS = "af_status";
    private static final String FLYER_ATTR_MEDIA_SOURCE = "media_source";

    public static final String FLYER_ATTR_CLICK_TIME = "click_time";
    public static final String FLYER_ATTR_INSTALL_TIME = "install_time";

    public static final String ANDROID_ID = "android_id";
    public static final String OAID = "oaid";
    public static final String IMEI = "imei";
    private static final int MSG_COLLECT_IMEI_NOW = 3;
    private final AppsFlyerLib lib;
    private final OnAttributionCallback callback;
    private final Handler uiHandler;
    private final Context context;

    /**
     * Used both as the delay of the timeout message and as the OaidClient fetch limit, so the
     * fetch and the fallback span the same 10 seconds.
     */
    private static final long COLLECT_OAID_TIMEOUT_MS = 10000;
    /**
     * handleConversion stops rescheduling once its incremented count reaches this; starting from 0
     * that gives runs with counts 0 through 9, ten in all.
     */
    private static final int CONVERSION_TRY_COUNT = 10;
    /**
     * Set by either listener callback; once true, handleGetOaid schedules no retry and
     * handleConversion returns at once.
     */
    private boolean conversionFetched;
    /**
     * Makes handleGetOaid run its body only once, whether the OAID message or the timeout arrives
     * first.
     */
    private boolean oaidHandled;


    private final AppsFlyerConversionListener listener = new AppsFlyerConversionListener() {
        @Override
        public void onConversionDataSuccess(Map<String, Object> map) {

            conversionFetched = true;
            // String.valueOf turns a missing key into the text "null", which checkNull treats like
            // an empty value.
            String media_source = String.valueOf(map.get(FLYER_ATTR_MEDIA_SOURCE));
            String af_status = String.valueOf(map.get(FLYER_AF_STATUS));
            // Example: media_source missing and af_status "organic" gives "Organic"; a present
            // source is kept whatever af_status says.
            media_source = checkNull(media_source) && "Organic".equalsIgnoreCase(af_status) ? "Organic" : media_source;
            Object ct = map.get(FLYER_ATTR_CLICK_TIME);
            Object it = map.get(FLYER_ATTR_INSTALL_TIME);
            // The callback fires only when the stored media source differs from the new one, so a
            // repeat delivery of the same source does not notify again.
            if(updateAttributionInfo(media_source,String.valueOf(ct),String.valueOf(it))){
                callback.onAppsFlyerAttributionSuccess(map);
            }
            Log.e(TAG,"onAttributionSuccess: " + new JSONObject(map).toString());
        }

        @Override
        public void onConversionDataFail(String s) {
            // A failure also counts as fetched, which ends the conversion retries.
            conversionFetched = true;
            callback.onAttributionFailure();
            Log.e(TAG,"onAttributionFailure");
        }

        @Override public void onAppOpenAttribution(Map<String, String> map) {}
        @Override
        public void onAttributionFailure(String s) {}
    };

    /**
     * Only the first call creates the helper; later calls are ignored even with a different
     * callback. The application context is kept rather than the one passed in.
     */
    public static synchronized void initialize(Context context, OnAttributionCallback callback) {
        if (instance == null) {
            instance = new AppsflyerHelper(context.getApplicationContext(), callback);
        }
    }

    /**
     * Ignored before initialize; otherwise the work is posted to the main looper.
     */
    public static void collectIMEINow() {
        if (instance != null) {
            instance.uiHandler.obtainMessage(MSG_COLLECT_IMEI_NOW).sendToTarget();
        }
    }

    /**
     * Dropped before initialize; the event is sent with no values.
     */
    public static void trackEvent(String eventName) {
        if (instance != null) {
            instance.trackEvent(eventName, null);
        }
    }

    @SuppressLint("HandlerLeak")
    private AppsflyerHelper(Context context, OnAttributionCallback callback) {
        this.context = context;
        this.callback = callback;
        conversionFetched = false;
        // Built on the main looper, so every handle method below runs on the main thread in
        // message order.
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_GOT_OAID:
                        handleGetOaid((String) msg.obj);
                        break;
                    case MSG_OAID_TIMEOUT:
                        handleGetOaid(null);
                        break;
                    case MSG_COLLECT_IMEI_NOW:
                        handleCollectImei();
                        break;
                    case MSG_RESTART_FOR_CONVERSION:
                        handleConversion(msg.arg1);
                        break;
                }
            }
        };
        lib = AppsFlyerLib.getInstance();
        lib.init(AttributionUtils.AF_DEV_KEY, listener, context);
        lib.setDebugLog(true);
        // The SDK's own collection of Android ID, IMEI and OAID is off; the handle methods pass
        // these values in themselves.
        lib.setCollectAndroidID(false);
        lib.setCollectIMEI(false);
        lib.setCollectOaid(false);
        // Fallback: if no OAID message arrives within the timeout, handleGetOaid runs with null
        // and tracking still starts.
        uiHandler.sendEmptyMessageDelayed(MSG_OAID_TIMEOUT, COLLECT_OAID_TIMEOUT_MS);
        // The OAID lookup may block for up to the timeout, so it runs off the main thread and
        // hands its result to uiHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OaidClient.Info info = new OaidClient(context, COLLECT_OAID_TIMEOUT_MS, TimeUnit.MILLISECONDS).fetch();
                    // A null result or any exception leaves the timeout message as the only
                    // trigger for starting tracking.
                    if (info != null) {
                        uiHandler.obtainMessage(MSG_GOT_OAID, info.getId()).sendToTarget();
                        // Removing the timeout keeps handleGetOaid to one run. If the timeout
                        // already fired, handleGetOaid ignores the late OAID.
                        uiHandler.removeMessages(MSG_OAID_TIMEOUT);
                    }
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    private void trackEvent(String eventName, Map<String, Object> eventValues) {
        // Tracking may have been stopped by handleCollectImei or handleConversion, so it is
        // restarted before the event is sent.
        if (lib.isTrackingStopped()) {
            lib.startTracking(context, AttributionUtils.AF_DEV_KEY);
        }
        lib.trackEvent(context, eventName, eventValues);
    }

    /**
     * An empty OAID is not passed to the SDK but is still put into the callback map as given.
     */
    private void handleGetOaid(String oaid) {
        if (oaidHandled) {
            return;
        }
        oaidHandled = true;
        if (!TextUtils.isEmpty(oaid)) {
            lib.setOaidData(oaid);
        }
        String android_id = getAndroidId();
        String imei = null;
        if (android_id != null) {
            lib.setAndroidIdData(android_id);
        }
        // IMEI is read only when the app targets below API 23, where permissions are granted at
        // install, or when READ_PHONE_STATE is held.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M ||
                context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = getIMEI();
            if (!TextUtils.isEmpty(imei)) {
                lib.setImeiData(getIMEI());
            }
        }
        Log.e(TAG, "handleGetOaid report oaid: " + oaid + " androidId: " + android_id + " imei: "+ imei + " to appsflyer");
        HashMap<String,String> data = new HashMap<>();
        data.put(OAID,oaid);
        data.put(ANDROID_ID,android_id);
        data.put(IMEI,imei);
        // All three keys are always present, though any value may be null.
        callback.onAttributionIdCollected(data);
        lib.startTracking(context, AttributionUtils.AF_DEV_KEY);
        lib.reportTrackSession(context);
        lib.trackEvent(context, "start_appsflyer", null);
        // If conversion data is still missing, the first retry runs 4 seconds later with count 0,
        // since an empty message carries arg1 0.
        if (!conversionFetched) {
            uiHandler.sendEmptyMessageDelayed(MSG_RESTART_FOR_CONVERSION, 4000);
        }
    }

    private void handleCollectImei() {
        // Returns while the OAID step is still pending, since handleGetOaid will set the
        // identifiers and start tracking itself.
        if (uiHandler.hasMessages(MSG_OAID_TIMEOUT) || uiHandler.hasMessages(MSG_GOT_OAID)) {
            return;
        }
        // Tracking is stopped and re-enabled before the identifiers are set, then started again at
        // the end; unlike handleGetOaid, no OAID is set and the callback map has two keys.
        lib.stopTracking(true, context);
        lib.stopTracking(false, context);
        String android_id = getAndroidId();
        if (android_id != null) {
            lib.setAndroidIdData(android_id);
        }
        String imei = null;
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M ||
                context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = getIMEI();
            if (!TextUtils.isEmpty(imei)) {
                lib.setImeiData(getIMEI());
            }
        }
        Log.e(TAG, "handleCollectImei report :  androidId: " + android_id + " imei: "+ imei + " to appsflyer");
        HashMap<String,String> data = new HashMap<>();
        data.put(ANDROID_ID, android_id);
        data.put(IMEI, imei);
        callback.onAttributionIdCollected(data);
        lib.startTracking(context, AttributionUtils.AF_DEV_KEY);
        lib.trackEvent(context, "start_appsflyer", null);
    }

    /**
     * One retry step: it repeats the stop, set identifiers and start cycle and sends a
     * wait_for_conversion event, but reports nothing to the callback.
     */
    private void handleConversion(int retryCount) {
        if (conversionFetched) {
            return;
        }
        lib.stopTracking(true, context);
        lib.stopTracking(false, context);
        String android_id = getAndroidId();
        if (android_id != null) {
            lib.setAndroidIdData(android_id);
        }
        String imei = null;
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M ||
                context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = getIMEI();
            if (!TextUtils.isEmpty(imei)) {
                lib.setImeiData(getIMEI());
            }
        }
        Log.e(TAG, "handleConversion report :  androidId: " + android_id + " imei: "+imei+" to appsflyer");
        lib.startTracking(context, AttributionUtils.AF_DEV_KEY);
        lib.trackEvent(context, "wait_for_conversion", null);
        // Example: called with 3, it schedules the next run with 4 after CONVERSION_INTERVAL;
        // called with 9, the count reaches 10 and no run follows.
        retryCount++;
        if (retryCount < CONVERSION_TRY_COUNT) {
            uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_RESTART_FOR_CONVERSION, retryCount, 0), CONVERSION_INTERVAL);
        }
    }

    /**
     * Gap between retries; the tenth and last run comes 4 + 9 × 2 = 22 seconds after handleGetOaid
     * scheduled the first.
     */
    private static final long CONVERSION_INTERVAL = 2000;


    /**
     * Tries the secure setting, then the system setting with the same key, then Build.SERIAL by
     * reflection, stopping at the first non-empty value; exceptions at each step are swallowed.
     */
    private String getAndroidId() {
        String res = "";
        try {
            res = android.provider.Settings.Secure.getString(context.getContentResolver(), ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(res)) {
            try {
                res = android.provider.Settings.System.getString(context.getContentResolver(), ANDROID_ID);
            } catch (Exception ignored) {
            }
        }
        if (res == null || res.length() == 0) {
            try {
                Field field = Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                res = (String) field.get(null);
            } catch (Exception ignored) {
            }
        }
        // May be null or empty; callers skip only null, so an empty string still reaches the SDK
        // and the callback.
        return res;
    }

    /**
     * Tries the default device ID, then the default IMEI, then the first entry of a
     * comma-separated ID list; any Throwable ends the search and returns what was found so far,
     * possibly null.
     */
    private String getIMEI() {
        String id = null;
        try {
            id = TelephonyIdsUtil.getDefaultDeviceId(context);
            if (TextUtils.isEmpty(id)) {
                id = TelephonyIdsUtil.getDefaultImei(context);
            }
            if (TextUtils.isEmpty(id)) {
                String tmp = TelephonyIdsUtil.getDeviceIds(context);
                // An empty list splits into one empty string, so id becomes empty rather than
                // staying null.
                String[] arr = tmp.split(",");
                if (arr.length > 0) id = arr[0];
            }
        } catch (Throwable ignored) {
        }
        return id;
    }


    /**
     * Saves to the "attribute_helper" preferences only when the media source differs from the
     * stored one, and returns whether it saved. Example: stored "Organic" and new "Organic"
     * returns false and keeps the old times; nothing stored and new "Organic" saves and returns
     * true.
     */
    public boolean updateAttributionInfo(String meida,String clickTime,String installTime){
        if(instance!=null){
            SharedPreferences prefs = context.getSharedPreferences("attribute_helper", Context.MODE_MULTI_PROCESS);
            String oldMedia = prefs.getString(FLYER_ATTR_MEDIA_SOURCE,null);
            if(!TextUtils.equals(meida,oldMedia)){
                // Each key is written by its own edit; the times are refreshed only together with
                // a media source change.
                prefs.edit().putString(FLYER_ATTR_MEDIA_SOURCE, meida).apply();
                prefs.edit().putString(FLYER_ATTR_CLICK_TIME,clickTime).apply();
                prefs.edit().putString(FLYER_ATTR_INSTALL_TIME,installTime).apply();
                return true;
            }

        }
        return false;
    }

    /**
     * True for null, empty, or the text "null" in any case, which is what String.valueOf gives for
     * a missing map entry.
     */
    private static boolean checkNull(String str){
        return TextUtils.isEmpty(str)|| "null".equalsIgnoreCase(str);
    }
}
