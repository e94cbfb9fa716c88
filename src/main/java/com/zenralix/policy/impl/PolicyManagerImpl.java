/*
 * Builds a page-to-key map of policy items by laying a cached server response over the default
 * policy from InitParameter, and gives each page one cached PolicyPreferencesImpl that reads from
 * that map. In the main process, PolicyUpdater delivers responses to onPolicyUpdated. On the io
 * thread this saves the response Base64-encoded in shared preferences, rebuilds the map, refreshes
 * the pages and broadcasts ACTION_INTERNAL_POLICY_UPDATE so other processes rebuild from the same
 * cache. Other processes forward update requests to the main process by broadcast. initLock holds
 * back readers of the version and base map while a reset is being applied. Two flags from
 * page_default are mirrored into MatrixPreferencesUtil.
 */
package com.zenralix.policy.impl;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zenralix.matrix.MatrixPreferencesUtil;
import com.zenralix.policy.AdConfigurationActivity;
import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.policy.nano.PolicyProto;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PolicyManagerImpl extends PolicyManager {
    private static final String           TAG                                   = "PolicyDebug";
    private static final String           ACTION_INTERNAL_OVERRIDES_CHANGE      = "action_internal_overrides_change";
    private static final String           SP_POLICY_MANAGER                     = "sp_policy_manager";
    private static final String           KEY_POLICY                            = "key_policy";
    private static final String           KEY_POLICY_UPDATE_TIME                = "key_policy_update_time";
    private static final String           ACTION_INTERNAL_POLICY_UPDATE_REQUEST = "action_internal_policy_update_request";
    private static final String           ACTION_INTERNAL_POLICY_UPDATE         = "action_internal_policy_update";
    private static final String           KEY_EXTRA_KEYS                        = "keys";
    private static final String           KEY_EXTRA_VALUES                      = "values";
    private static final String           PID                                   = "pid";
    private static final String           PAGE                                  = "page";
    /**
     * Every receiver is registered with ioHandler, and all of onPolicyUpdated's work is posted to
     * it. Cache writes, rebuilds and page refreshes therefore run one at a time on this thread.
     */
    private final        HandlerThread    ioThread;
    private final        Handler          ioHandler;
    private final        Handler          uiHandler;
    /**
     * Created closed. Each ioBuildBasePolicy call opens it, and so does onPolicyUpdated when the
     * version is unchanged. Only reset closes it. The constructor builds synchronously, so it is
     * already open when the constructor returns.
     */
    private final        ConditionVariable                                      initLock;
    private final        SharedPreferenceWrapper                                preferences;
    /**
     * One instance per page name, created on first request. Every access synchronizes on this map
     * itself.
     */
    private final        Map<String, PolicyPreferencesImpl>                     policyPreference;
    /**
     * 基准策略
     */
    private              Map<String, Map<String, PolicyProto.PolicyItem>>       basePolicy;
    private              Context                                                context;
    private              InitParameter                                          initParameter;
    /**
     * Version of the policy applied by the last ioBuildBasePolicy. ioSavePolicyIfNeeded compares
     * incoming versions against it and skips a response whose version is equal.
     */
    private              long                                                   baseVersion;
    private final PolicyUpdater updater;
    /**
     * Runs on the io thread in every process. A broadcast without a page is dropped. The sending
     * process skips its own broadcast, matched by pid. Only pages that already have an instance
     * here are refreshed, and unknown pages are ignored.
     */
    private final BroadcastReceiver ioOverrideChangedListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String page = intent.getStringExtra(PAGE);
            if (TextUtils.isEmpty(page)) {
                return;
            }
            if (intent.getIntExtra(PID, 0) == Process.myPid()) {
                return;
            }
            PolicyPreferencesImpl policyPreferences;
            synchronized (policyPreference) {
                policyPreferences = policyPreference.get(page);
            }
            if (policyPreferences != null) {
                policyPreferences.ioOverrideChanged();
            }
        }
    };
    /**
     * Holds the last value read from page_default. It is updated only by the constructor and by
     * defaultPagePreferenceListener.
     */
    private              boolean currentStrictMode;
    private              boolean currentDisableAndroidID;
    private              boolean isMainProcess;
    /**
     * Starts true if permission was already granted at construction, so matrixPreferenceListener
     * requests at most one update, and only for a grant made after startup.
     */
    private boolean agreementPolicyUpdated;

    private PolicyPreferencesImpl defaultPage;

    /**
     * Registered only in the main process. On any change to "matrix_preference" it checks the
     * grant again. The first time it finds the permission granted, it requests a full update and
     * then stops reacting.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener matrixPreferenceListener = (sharedPreferences, key) -> {
        if (!agreementPolicyUpdated) {
            if (MatrixPreferencesUtil.isPermissionGranted(context)) {
                updateNow(null);
                agreementPolicyUpdated = true;
            }
        }
    };

    /**
     * An empty or null key makes it reread both flags. Otherwise it rereads only the flag whose
     * key changed. Each changed flag is pushed to MatrixPreferencesUtil.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener defaultPagePreferenceListener = (sharedPreferences, key) -> {
        boolean needUpdate = false;

        boolean oldStrictMode = currentStrictMode;
        if (TextUtils.isEmpty(key) || TextUtils.equals(key, "strict_verify_mode")) {
            currentStrictMode = defaultPage.getBoolean("strict_verify_mode", true);
        }

        boolean oldDisableAndroidID = currentDisableAndroidID;
        if (TextUtils.isEmpty(key) || TextUtils.equals(key, "disable_android_id")) {
            currentDisableAndroidID = defaultPage.getBoolean("disable_android_id", false);
        }

        if (currentStrictMode != oldStrictMode || currentDisableAndroidID != oldDisableAndroidID) {
            if (currentStrictMode != oldStrictMode) {
                MatrixPreferencesUtil.setStrictVerifyMode(context, currentStrictMode);
                Log("PolicyManagerImpl onSharedPreferenceChanged setStrictVerifyMode:" + currentStrictMode);
                // An update is needed only when a flag is switched off. For example, strict mode
                // going true to false sets needUpdate to true, while false to true sets it to
                // false.
                needUpdate = oldStrictMode;
            }
            if (currentDisableAndroidID != oldDisableAndroidID) {
                // ORed with the strict-mode result. For example, strict true to false plus Android
                // ID false to true gives true or false, which is true.
                needUpdate |= oldDisableAndroidID;
                MatrixPreferencesUtil.setDisableAndroidID(context, currentDisableAndroidID);
                Log("PolicyManagerImpl onSharedPreferenceChanged setDisableAndroidID:" + currentDisableAndroidID);
            }
            // Only the main process starts an update from here; other processes just mirror the
            // flags.
            if (isMainProcess && needUpdate) {
                updateNow(null);
            }
        }
    };

    public PolicyManagerImpl(Context context, InitParameter initParameter) {
        this.context = context;
        agreementPolicyUpdated = MatrixPreferencesUtil.isPermissionGranted(context);
        this.initParameter = initParameter;
        MatrixPreferencesUtil.setDebugMode(this.context, initParameter.isDebug());
        preferences = new SharedPreferenceWrapper(context.getApplicationContext(), SP_POLICY_MANAGER);
        policyPreference = new HashMap<>();
        basePolicy = new HashMap<>();
        // True when this process's name equals the package name.
        isMainProcess = isMainProcess(this.context);
        initLock = new ConditionVariable(false);
        ioThread = new HandlerThread("Policy.io");
        ioThread.start();
        ioHandler = new Handler(ioThread.getLooper());
        uiHandler = new Handler(Looper.getMainLooper());
        // Built on the constructor's thread from the cached response, before any page exists. This
        // opens initLock.
        ioBuildBasePolicy(ioReadCachedPolicy());
        defaultPage = (PolicyPreferencesImpl) getPreference("page_default");
        // The listener is registered first. The initial values are then read and pushed to
        // MatrixPreferencesUtil directly, because registering does not fire the listener.
        defaultPage.registerOnSharedPreferenceChangeListener(defaultPagePreferenceListener);
        currentStrictMode = defaultPage.getBoolean("strict_verify_mode", true);
        MatrixPreferencesUtil.setStrictVerifyMode(this.context, currentStrictMode);
        Log("PolicyManagerImpl setStrictVerifyMode:" + currentStrictMode);
        currentDisableAndroidID = defaultPage.getBoolean("disable_android_id", false);
        MatrixPreferencesUtil.setDisableAndroidID(this.context, currentDisableAndroidID);
        Log("PolicyManagerImpl setDisableAndroidID:" + currentDisableAndroidID);

        if (isMainProcess) {
            // Serves update requests that other processes send through updateNow.
            registerReceiver(this.context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Map<String, String> extraProps = new HashMap<>();
                    String[] keys = intent.getStringArrayExtra(KEY_EXTRA_KEYS);
                    String[] values = intent.getStringArrayExtra(KEY_EXTRA_VALUES);
                    // Extras are copied only when both arrays are present and have equal length.
                    // Otherwise the update runs with an empty map.
                    if (keys != null && values != null && keys.length == values.length) {
                        for (int i = 0; i < keys.length; i++) {
                            extraProps.put(keys[i], values[i]);
                        }
                    }
                    updateNow(extraProps);
                }
            }, new IntentFilter(ACTION_INTERNAL_POLICY_UPDATE_REQUEST), null, ioHandler, Context.RECEIVER_NOT_EXPORTED);
            // Only the main process has an updater, and only the main-process branch of updateNow
            // uses it.
            updater = new PolicyUpdater(context, initParameter, this, preferences);
            this.context.getApplicationContext().getSharedPreferences("matrix_preference", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).registerOnSharedPreferenceChangeListener(matrixPreferenceListener);
            showAdLoadNotify();
        } else {
            registerReceiver(this.context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Rebuilds from the cache the main process committed before it broadcast,
                    // reopened so this process doesn't read its own stale copy.
                    preferences.refresh();
                    PolicyProto.PolicyResponse policyResponse = ioReadCachedPolicy();
                    ioBuildBasePolicy(policyResponse);
                    // Pushes the rebuilt map to every page already handed out in this process.
                    ioUpdateBasePolicy();
                }
            }, new IntentFilter(ACTION_INTERNAL_POLICY_UPDATE), null, ioHandler, Context.RECEIVER_NOT_EXPORTED);
            updater = null;
        }
        // Registered in every process, main or not.
        registerReceiver(this.context, ioOverrideChangedListener, new IntentFilter(ACTION_INTERNAL_OVERRIDES_CHANGE), null, ioHandler, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Returns the same instance for a page name on every call. The map lock keeps two threads from
     * creating two instances for one page.
     */
    @Override
    public PolicyPreferences getPreference(String page) {
        synchronized (policyPreference) {
            PolicyPreferencesImpl policyPreferences = policyPreference.get(page);
            if (policyPreferences == null) {
                policyPreferences = new PolicyPreferencesImpl(this, page);
                policyPreference.put(page, policyPreferences);
            }
            return policyPreferences;
        }
    }

    @Override
    public void updateNow(Map<String, String> extrasProps) {
        // The main process hands the extras to the updater directly. Other processes broadcast a
        // request within their own package, and the main process's receiver turns it back into a
        // map.
        if (isMainProcess) {
            updater.forceUpdate(extrasProps);
        } else {
            Intent intent = new Intent(ACTION_INTERNAL_POLICY_UPDATE_REQUEST);
            intent.setPackage(context.getPackageName());
            // Null or empty extras send no arrays, and the receiver then passes an empty map. Keys
            // and values share the index i, so position n in one array pairs with position n in
            // the other.
            if (extrasProps != null && extrasProps.size() > 0) {
                String[] keys = new String[extrasProps.size()];
                String[] values = new String[extrasProps.size()];
                int i = 0;
                for (Map.Entry<String, String> entry : extrasProps.entrySet()) {
                    keys[i] = entry.getKey();
                    values[i] = entry.getValue();
                    i++;
                }
                intent.putExtra(KEY_EXTRA_KEYS, keys);
                intent.putExtra(KEY_EXTRA_VALUES, values);
            }
            context.sendBroadcast(intent);
        }
    }

    @Override
    public long getVersion() {
        // Blocks after a reset until its default policy is built, or found to be the same version.
        initLock.block();
        return baseVersion;
    }

    /**
     * A page with no items gets a fresh empty map that is not stored. Callers cannot add entries
     * to the shared base map this way.
     */
    Map<String, PolicyProto.PolicyItem> getBasePolicy(String page) {
        initLock.block();
        Map<String, PolicyProto.PolicyItem> map = basePolicy.get(page);
        return map == null ? new HashMap<>() : map;
    }

    long getPolicyUpdateTime() {
        // 0 until a response has been saved by ioSavePolicyIfNeeded.
        return preferences.get().getLong(KEY_POLICY_UPDATE_TIME, 0);
    }

    Handler getIOHandler() {
        return ioHandler;
    }

    Handler getUIHandler() {
        return uiHandler;
    }

    boolean isStrictMode() {
        return currentStrictMode;
    }

    boolean isDisableAndroidID() {
        return currentDisableAndroidID;
    }

    Context getContext() {
        return context;
    }

    @Override
    public void reset(final InitParameter newParameter) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                initLock.close();
                initParameter = newParameter;
                onPolicyUpdated(initParameter.getDefaultPolicy());
                showAdLoadNotify();
            }
        };
        // Runs at once when already on the main thread, otherwise it is posted there.
        if (Thread.currentThread() == uiHandler.getLooper().getThread()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    PolicyPreferences getDefaultPage() {
        return defaultPage;
    }

    /**
     * Acts only in debug mode. It posts a notification with id 1 that opens
     * AdConfigurationActivity and cannot be swiped away. Each call replaces the earlier
     * notification.
     */
    private void showAdLoadNotify() {
        if (initParameter.isDebug()) {
            NotificationManager notifyManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(getContext(), AdConfigurationActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification;
            // Android O and later need a notification channel before notify. The channel is
            // created, or left as it is if it exists, on each call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("1001", "test", NotificationManager.IMPORTANCE_LOW);
                notifyManager.createNotificationChannel(channel);
                Notification.Builder builder = new Notification.Builder(getContext())
                        .setChannelId("1001")
                        .setContentTitle("测试策略")
                        .setContentIntent(pendingIntent)
                        .setContentText("添加本地测试策略")
                        .setAutoCancel(false)
                        .setSmallIcon(android.R.drawable.btn_radio);
                notification = builder.build();
                notification.flags |= Notification.FLAG_NO_CLEAR;
            } else {
                notifyManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext())
                        .setSmallIcon(android.R.drawable.btn_radio)
                        .setContentTitle("测试策略")
                        .setContentText("添加本地测试策略")
                        .setAutoCancel(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentIntent(pendingIntent);
                notification = builder.build();
                notification.flags |= Notification.FLAG_NO_CLEAR;
            }
            notifyManager.notify(1, notification);
        }
    }

    /**
     * Any failure in reading, Base64 decoding or parsing gives a new empty response, so the result
     * is never null.
     */
    private PolicyProto.PolicyResponse ioReadCachedPolicy() {
        try {
            String encoded = preferences.get().getString(KEY_POLICY, "");
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            PolicyProto.PolicyResponse response = PolicyProto.PolicyResponse.parseFrom(bytes);
            return response;
        } catch (Throwable t) {
        }
        return new PolicyProto.PolicyResponse();
    }

    /**
     * Default items are laid down first and then overlaid by newPolicy's items. An item with the
     * same page and key replaces the earlier one. For example, if the default has page_a/k1 and k2
     * and newPolicy has page_a/k1, the result is newPolicy's k1 with the default's k2. The version
     * follows the last layer applied. It is 0 if neither layer applies.
     */
    private void ioBuildBasePolicy(PolicyProto.PolicyResponse newPolicy) {
        Map<String, Map<String, PolicyProto.PolicyItem>> newBasePolicy = new HashMap<>();
        long version = 0;
        PolicyProto.PolicyResponse defaultPolicy = initParameter.getDefaultPolicy();
        if (defaultPolicy != null) {
            for (PolicyProto.PolicyItem policyItem : defaultPolicy.policyItem) {
                Map<String, PolicyProto.PolicyItem> pagePolicyItems = newBasePolicy.get(policyItem.page);
                if (pagePolicyItems == null) {
                    pagePolicyItems = new HashMap<>();
                    newBasePolicy.put(policyItem.page, pagePolicyItems);
                }
                pagePolicyItems.put(policyItem.key, policyItem);
            }
            version = defaultPolicy.version;
        }

        // With isForceUseDefault set, or when newPolicy is null, newPolicy's items are ignored and
        // the default policy's version stands.
        if (!initParameter.isForceUseDefault()
                && newPolicy != null) {
            for (PolicyProto.PolicyItem policyItem : newPolicy.policyItem) {
                Map<String, PolicyProto.PolicyItem> pagePolicyItems = newBasePolicy.get(policyItem.page);
                if (pagePolicyItems == null) {
                    pagePolicyItems = new HashMap<>();
                    newBasePolicy.put(policyItem.page, pagePolicyItems);
                }
                pagePolicyItems.put(policyItem.key, policyItem);
            }
            version = newPolicy.version;
        }
        // The version and map are assigned before initLock opens, so readers it releases see both
        // values together. The map is swapped whole and never changed after it is published.
        baseVersion = version;
        basePolicy = newBasePolicy;
        initLock.open();
    }

    // 缓存策略
    private boolean ioSavePolicyIfNeeded(PolicyProto.PolicyResponse proto) {
        // A response with the same version as the current base is not written, and the method
        // returns false. Otherwise commit writes synchronously, so other processes can read the
        // cache once the caller broadcasts. refresh then drops the wrapper's instance so the next
        // read reopens the file.
        if (baseVersion == proto.version) {
            return false;
        }
        byte[] policy = PolicyProto.PolicyResponse.toByteArray(proto);
        String encoded = Base64.encodeToString(policy, Base64.DEFAULT);
        preferences.get().edit().putString(KEY_POLICY, encoded).putLong(KEY_POLICY_UPDATE_TIME, System.currentTimeMillis()).commit();
        preferences.refresh();
        return true;
    }

    private void ioUpdateBasePolicy() {
        // The map lock is held while every page updates, so getPreference waits until all pages
        // have the new base.
        synchronized (policyPreference) {
            Collection<PolicyPreferencesImpl> preferences = policyPreference.values();
            for (PolicyPreferencesImpl policyPreferences : preferences) {
                policyPreferences.ioUpdateBasePolicy();
            }
        }
    }

    protected void Log(String msg) {
        // Logs only when InitParameter says debug.
        if (initParameter != null && initParameter.isDebug()) {
            Log.d(TAG, msg);
        }
    }

    void onPolicyUpdated(final PolicyProto.PolicyResponse newProto) {
        // Runs on the io thread in this order: save, rebuild, refresh pages, then the ordered
        // broadcast to other processes. The final receiver is called only after every registered
        // receiver has returned from onReceive. Those run the rebuild synchronously, so
        // action_policy_change is sent after the other processes have rebuilt.
        ioHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ioSavePolicyIfNeeded(newProto)) {
                    // A reset closed initLock; the unchanged base policy stands, so readers go on.
                    initLock.open();
                    return;
                }
                ioBuildBasePolicy(newProto);
                ioUpdateBasePolicy();
                Intent receiver = new Intent();
                receiver.setAction(ACTION_INTERNAL_POLICY_UPDATE);
                receiver.setPackage(context.getPackageName());
                context.sendOrderedBroadcast(receiver, null, new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        Intent receiver = new Intent();
                        receiver.setAction("action_policy_change");
                        receiver.setPackage(context.getPackageName());
                        context.sendBroadcast(receiver);
                    }
                }, null, 0, null, null);
            }
        });
    }

    /**
     * Carries the sender's pid so that ioOverrideChangedListener in this process skips it, while
     * other processes refresh the named page.
     */
    void ioNotifyOverrideChanged(String page) {
        Intent intent = new Intent(ACTION_INTERNAL_OVERRIDES_CHANGE);
        intent.putExtra(PAGE, page);
        intent.putExtra(PID, Process.myPid());
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * What ContextCompat.registerReceiver does in androidx.core 1.9+: the flags only from API 33.
     */
    private static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, permission, handler, flags);
        } else {
            context.registerReceiver(receiver, filter, permission, handler);
        }
    }

    /**
     * A process whose name differs from the package name, such as one declared with its own
     * process name, is treated as secondary.
     */
    protected static boolean isMainProcess(Context context) {
        return TextUtils.equals(context.getPackageName(), getProcessName(context));
    }

    /**
     * API 28 and later ask Application directly. Earlier versions fall back to the process list
     * and then to /proc.
     */
    static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        } else {
            return getProcessNameLegacy(context);
        }
    }

    /**
     * Reads /proc/<pid>/cmdline one byte at a time as iso-8859-1, so each byte becomes one char.
     * The loop stops at the first NUL or at end of stream (-1), which keeps only the first
     * argument. On any failure it returns the package name, which makes isMainProcess true.
     */
    private static String getProcessNameRaw(Context context) {
        BufferedReader mBufferedReader = null;
        try {
            mBufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"));
            StringBuilder builder = new StringBuilder();
            int c;
            while ((c = mBufferedReader.read()) > 0) {
                builder.append((char) c);
            }
            return builder.toString();
        } catch (Exception e) {

        } finally {
            if (mBufferedReader != null) {
                try {
                    mBufferedReader.close();
                } catch (IOException e) {

                }
            }

        }
        return context.getPackageName();
    }

    /**
     * Returns the name of the running-process entry whose pid matches this process. If none
     * matches, or any step throws, it falls back to reading /proc.
     */
    private static String getProcessNameLegacy(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            List l = am.getRunningAppProcesses();
            int myPid = Process.myPid();
            Iterator iterator = l.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (info.pid == myPid) {
                    return info.processName;
                }
            }
        } catch (Throwable t) {

        }
        return getProcessNameRaw(context);
    }

    /**
     * Opens the preferences lazily with MODE_MULTI_PROCESS. After refresh, the next get calls
     * getSharedPreferences again, which lets that mode reload a file changed by another process.
     */
    static class SharedPreferenceWrapper {
        private final Context context;
        private final String  prefName;
        private       SharedPreferences preferences;

        public SharedPreferenceWrapper(Context context, String prefName) {
            this.context = context;
            this.prefName = prefName;
        }

        public synchronized SharedPreferences get() {
            if (preferences == null) {
                preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            }
            return preferences;
        }

        public synchronized void refresh() {
            preferences = null;
        }
    }
}
