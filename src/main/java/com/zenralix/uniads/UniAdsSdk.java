/*
 * Process-wide holder for the one manager and the event callback. The first init creates
 * UniAdsManagerImpl and stores the callback; later init calls are ignored, including their
 * callback. get is not synchronized and returns null until init has run.
 */
package com.zenralix.uniads;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zenralix.uniads.internal.UniAdsManagerImpl;

import java.util.Map;

public class UniAdsSdk {
    private static UniAdsManagerImpl instance;
    private static UniAdsEventCallback eventCallback;

    public synchronized static void init(Application app, @Nullable UniAdsEventCallback callback){
        if(instance==null){
            eventCallback = callback;
            instance = new UniAdsManagerImpl(app);
        }
    }

    public synchronized static void init(Application app) {
        init(app, null);
    }

    public static UniAdsManager get(){
        return instance;
    }

    public static void logEvent(String event, Map<String, Object> extra){
        // The field is copied to a local so the null check and the call use the same reference;
        // with no callback the event is dropped.
        UniAdsEventCallback callback = eventCallback;
        if(callback!=null){
            callback.onEvent(event, extra);
        }
    }

    /**
     * Formats as "event: {k1: v1, k2: v2}" and logs at debug level under the UniAds tag; the
     * counter puts the separator only before the second and later entries.
     */
    private static void writeEventToLogcat(String event, Map<String, Object> extra) {
        StringBuilder sb = new StringBuilder();
        sb.append(event).append(": {");
        int count = 0;
        for(Map.Entry<String, Object> entry:extra.entrySet()){
            if(count++!=0){
                sb.append(", ");
            }
            sb.append(entry.getKey()).append(": ").append(entry.getValue());
        }
        sb.append("}");
        Log.d(UniAdsManager.TAG, sb.toString());
    }
}
