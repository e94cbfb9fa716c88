package com.zenralix.attribute;

import java.util.Map;

/**
 * Results of install attribution, delivered on the main thread.
 */
public interface OnAttributionCallback {
    void onSelfAttributionSuccess(AttributionHelper.Attribute attribution);

    void onAppsFlyerAttributionSuccess(Map<String, Object> attributionData);

    void onAttributionIdCollected(Map<String, String> attributeIds);

    void onAttributionFailure();
}
