// Stand-in: ThinkingData analytics SDK configuration (the SDK is not served); holds what TrackerImpl sets.
package cn.thinkingdata.android;

import android.content.Context;

/**
 * Builds a new config on each getInstance call, whereas the ThinkingData SDK caches one per
 * context and app id.
 */
public class TDConfig {
    public enum ModeEnum { DEBUG, NORMAL }

    final Context context;
    final String appId;
    final String serverUrl;
    final boolean disableId;
    ModeEnum mode = ModeEnum.NORMAL;
    boolean mutiprocess;

    private TDConfig(Context context, String appId, String serverUrl, boolean disableId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.serverUrl = serverUrl;
        this.disableId = disableId;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl, boolean disableId) {
        return new TDConfig(context, appId, serverUrl, disableId);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    public void setMutiprocess(boolean mutiprocess) {
        this.mutiprocess = mutiprocess;
    }
}
