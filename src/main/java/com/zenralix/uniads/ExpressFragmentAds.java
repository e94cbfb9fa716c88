/*
 * Ad variant that hands its content to the host as an AndroidX Fragment, on top of the common
 * UniAds contract.
 */
package com.zenralix.uniads;

import androidx.fragment.app.Fragment;

public interface ExpressFragmentAds extends UniAds {
    Fragment getAdsFragment();
}
