/*
 * Registers RNUniadsAdView with React Native under the name RNUniadsAdViewManager and maps
 * JavaScript props onto view calls. Padding is held on the manager, not per view, so loadAd uses
 * whatever value any view last set.
 */
package com.zenralix.rn.uniads;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class RNUniadsAdViewManager extends SimpleViewManager<RNUniadsAdView> {
    public static final String REACT_CLASS = "RNUniadsAdViewManager";
    private int adPadding;
    ReactApplicationContext mCallerContext;

    public RNUniadsAdViewManager(ReactApplicationContext reactContext) {
        mCallerContext = reactContext;
    }

    @Override
    protected RNUniadsAdView createViewInstance(ThemedReactContext reactContext) {
        return new RNUniadsAdView(reactContext);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @ReactProp(name = "setAdView")
    public void setAdView(RNUniadsAdView container, String pagename) {
        container.setAdView(pagename);
    }

    /**
     * Only stores the value; it takes effect when loadAd passes it to AdsHelper.
     */
    @ReactProp(name = "setPadding")
    public void setPadding(RNUniadsAdView container, int padding) {
        adPadding = padding;
    }

    /**
     * Uses the application context, not the view's themed one, to load an express ad into this
     * container.
     */
    @ReactProp(name = "loadAd")
    public void loadAd(RNUniadsAdView container, String pName) {
        AdsHelper.loadExpressAdsAd(mCallerContext, pName, container, adPadding);
    }

    @ReactProp(name = "setAdLayoutMode")
    public void setAdLayoutMode(RNUniadsAdView container, int mode) {
        container.setAdLayoutMode(mode);
    }


    /**
     * The custom shadow node is what updateNodeSize from the view adjusts.
     */
    @Override
    public CustomShadowNode createShadowNodeInstance() {
        return new CustomShadowNode();
    }
}
