/*
 * Lets the host choose the fragment shown on the lock screen from policy readiness, screen state
 * and an int intent, and return it as a class, a tag and arguments.
 */
package com.global.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface LockScreenFragmentProvider {
    public static final String KEY_CAROUSEL_CLASS_NAME = "carousel_class_name";
    public static final String KEY_CAROUSEL_ARGUMENTS = "carousel_arguments";

    class FragmentInfo {
        public Class<? extends Fragment> fragmentClass;
        public String tag;
        public Bundle arguments;
    }

    FragmentInfo getFragment(boolean requirePolicyInitialized, boolean screenOff, int intent);
}
