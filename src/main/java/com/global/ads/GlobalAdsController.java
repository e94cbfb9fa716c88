/*
 * Static hooks for registering lock-screen and hybrid-popup providers and an ad action listener,
 * and for initialising with a policy manager; every body shown is empty.
 */
package com.global.ads;

import android.app.Application;

import com.zenralix.policy.PolicyManager;

public class GlobalAdsController {

    public static void setLockScreenFragmentProvider(LockScreenFragmentProvider provider) {
    }

    public static void setHybridPopupProvider(HybridPopupProvider provider) {
    }

    public static void init(Application application, PolicyManager policyManager) {
    }

    public static void setAdActionListener(GlobalAdActionListener listener) {
    }
}
