package com.zenralix.rn.uniads;

import com.facebook.react.uimanager.LayoutShadowNode;

/**
 * Layout node of RNUniadsAdView: React does not measure the natively added ad, so the view
 * reports its size to this node through UIManagerModule.updateNodeSize.
 */
public class CustomShadowNode extends LayoutShadowNode {
}
