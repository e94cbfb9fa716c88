/*
 * Configures attribution and routes calls to one of two helpers: init stores the dev key and the
 * self-attribution URL, and startAttribution picks the helper once. attributionNow forwards to the
 * helper that was chosen. loadLocalCachedAttribute reads the preferences file that
 * AttributionHelper writes.
 */
package com.zenralix.attribute;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AttributionUtils {
    public final static String APPSFLYER_ATTRIBUTION = "appsFlyerAttribution";
    public final static String SELF_ATTRIBUTION = "selfAttribution";

    /**
     * Set by init; startAttribution checks that the value for the chosen type is non-empty, so
     * init must run first.
     */
    public static String AF_DEV_KEY = "";
    public static String ATTRIBUTE_URL = "";

    /**
     * Chosen once by startAttribution; any type other than APPSFLYER_ATTRIBUTION counts as self
     * attribution.
     */
    private static String attributionType = SELF_ATTRIBUTION;
    /**
     * Set only after a helper has initialized, so a call that throws can be retried.
     */
    private static volatile boolean inited = false;

    public final static String SP_ATTRIBUTION_NAME = "attribute_helper";

    public final static String KEY_MEDIA_SOURCE = "media_source";
    public final static String KEY_INSTALL_TIME = "install_time";
    public final static String KEY_CLICK_TIME = "click_time";
    public final static String KEY_AD_SITE_ID = "ad_site_id";
    public final static String KEY_AD_PLAN_ID = "ad_plan_id";
    public final static String KEY_AD_CAMPAIGN_ID = "ad_campaign_id";
    public final static String KEY_AD_CREATIVE_ID = "ad_creative_id";
    public final static String KEY_MT_PARAMS = "mt_Params";

    public static void init(String afDevKey, String url) {
        AF_DEV_KEY = afDevKey;
        ATTRIBUTE_URL = url;
    }

    /**
     * Returns without effect when already initialized or when the type is empty, and throws when
     * the required key or URL is empty.
     */
    public static void startAttribution(Context context, String type, OnAttributionCallback callback) throws Exception {
        if (inited) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.equals(type, APPSFLYER_ATTRIBUTION)) {
            attributionType = APPSFLYER_ATTRIBUTION;
            if (TextUtils.isEmpty(AF_DEV_KEY)) {
                throw new Exception("no appsflyer dev key");
            }
            AppsflyerHelper.initialize(context, callback);
        } else {
            attributionType = SELF_ATTRIBUTION;
            if (TextUtils.isEmpty(ATTRIBUTE_URL)) {
                throw new Exception("no selfAttribution url");
            }
            AttributionHelper.initialize(context, callback);
        }
        inited = true;
    }

    /**
     * Throws before a successful startAttribution; afterwards it forwards to the helper chosen
     * then.
     */
    public static void attributionNow() throws Exception {
        if (!inited) {
            throw new Exception("attribution has not inited");
        }
        if (TextUtils.equals(attributionType, APPSFLYER_ATTRIBUTION)) {
            AppsflyerHelper.collectIMEINow();
        }
        else {
            AttributionHelper.attributeNow();
        }
    }

    /**
     * Returns null when no media source is stored.
     */
    public static AttributionHelper.Attribute loadLocalCachedAttribute(Context context) {
        AttributionHelper.Attribute attribute = new AttributionHelper.Attribute();

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(AttributionUtils.SP_ATTRIBUTION_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        attribute.mediaSource = preferences.getString(AttributionUtils.KEY_MEDIA_SOURCE, null);
        if (TextUtils.isEmpty(attribute.mediaSource)) {
            return null;
        }

        attribute.installTime = preferences.getString(AttributionUtils.KEY_INSTALL_TIME, null);
        attribute.clickTime = preferences.getString(AttributionUtils.KEY_CLICK_TIME, null);

        // The ad fields are filled only after self attribution has been started; otherwise they
        // stay null even when they are stored.
        if (inited && TextUtils.equals(attributionType, AttributionUtils.SELF_ATTRIBUTION)) {
            attribute.adSiteId = preferences.getString(AttributionUtils.KEY_AD_SITE_ID, null);
            attribute.adPlanId = preferences.getString(AttributionUtils.KEY_AD_PLAN_ID, null);
            attribute.adCampaignId = preferences.getString(AttributionUtils.KEY_AD_CAMPAIGN_ID, null);
            attribute.adCreativeId = preferences.getString(AttributionUtils.KEY_AD_CREATIVE_ID, null);
            attribute.mtParams = preferences.getString(AttributionUtils.KEY_MT_PARAMS, null);
        }
        return attribute;
    }
}
