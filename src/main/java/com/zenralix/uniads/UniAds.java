/*
 * Common contract for a loaded ad from any provider, plus enums describing ads. Each AdsType fixes
 * a numeric code, an API style (standalone, express or native) and a scope (application or
 * activity); AdsProvider pairs a numeric code with a name. The int-keyed valueOf lookups map
 * numeric codes back to constants. Instance methods report identity, page and placement, load
 * timing, expiry and provider-specific extensions, and release resources through recycle.
 */
package com.zenralix.uniads;

import android.content.Context;

import java.util.UUID;

public interface UniAds {

    enum AdsApiStyle{
        STANDALONE_ADS("standalone"),
        EXPRESS_ADS("express"),
        NATIVE_ADS("native");

        AdsApiStyle(String name) {
            this.name = name;
        }

        public final String name;

        /**
         * toString returns the lowercase name given to the constructor rather than the constant
         * name, so string concatenation yields, for example, "express"; the other enums here do
         * the same with their own names.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    enum AdsScope{
        APPLICATION("application"), ACTIVITY("activity");

        AdsScope(String name) {
            this.name = name;
        }

        public final String name;
        @Override
        public String toString() {
            return name;
        }
    }

    enum AdsType {
        SPLASH(0, AdsApiStyle.EXPRESS_ADS,AdsScope.APPLICATION,"splash"),
        REWARD_VIDEO(1, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION,"reward_video"),
        FULLSCREEN_VIDEO(2, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION,"fullscreen_video"),
        NATIVE_EXPRESS(3, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "native_express"),
        DRAW_EXPRESS(4, AdsApiStyle.EXPRESS_ADS,AdsScope.APPLICATION,"draw_express"),
        INTERSTITIAL_EXPRESS(5, AdsApiStyle.STANDALONE_ADS, AdsScope.ACTIVITY, "interstitial_express"),
        EXT_INTERSTITIAL_EXPRESS(6, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION, "ext_interstitial_express"),
        BANNER_EXPRESS(7, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION,"banner_express"),
        NATIVE(8, AdsApiStyle.NATIVE_ADS,AdsScope.APPLICATION,"native"),
        CONTENT_EXPRESS(9, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "content_express");

        AdsType(int value, AdsApiStyle apiStyle, AdsScope scope, String name) {
            this.value = value;
            this.apiStyle = apiStyle;
            this.scope = scope;
            this.name = name;
        }

        public final int value;
        public final AdsApiStyle apiStyle;
        public final AdsScope scope;
        public final String name;

        /**
         * Linear scan over all constants by numeric code; unknown codes return null instead of
         * throwing like the name-based Enum.valueOf(String). Example: valueOf(5) gives
         * INTERSTITIAL_EXPRESS, the only ACTIVITY-scoped type.
         */
        public static AdsType valueOf(int type) {
            for (AdsType t : values()) {
                if(t.value==type){
                    return t;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    enum AdsProvider {
        TT(0, "TT"), GDT(1, "GDT"),
        BAIDU(2, "BAIDU"), MOBRAIN(3, "MOBRAIN"),
        DP(4,"DP"), KS(5, "KS"),
        SIGMOB(6,"SIGMOB"), KS_CONTENT(7, "KS_CONTENT");

        AdsProvider(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public final int value;
        public final String name;

        /**
         * Same null-on-miss lookup as AdsType.valueOf(int); codes run 0–7, so valueOf(8) returns
         * null.
         */
        public static AdsProvider valueOf(int provider) {
            for (AdsProvider p : values()) {
                if(p.value == provider){
                    return p;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    AdsType getAdsType();
    AdsProvider getAdsProvider();
    String getAdsPageName();

    Context getContext();

    void registerCallback(UniAdsInteractionCallback callback);

    long getLoadStartTime();
    long getLoadEndTime();
    Object getExtension(String extensionKey);

    boolean isExpired();
    long getExpireTimeStamp();

    void recycle();

    UUID getAdsID();
    String getAdsPlacement();
}
