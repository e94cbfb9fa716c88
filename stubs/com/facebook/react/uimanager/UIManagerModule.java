// Stand-in: React Native UI manager; no layout tree runs here, so sizes are only kept.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeModule;

import android.util.SparseArray;

public class UIManagerModule implements NativeModule {
    private final SparseArray<int[]> mNodeSizes = new SparseArray<>();

    @Override
    public String getName() {
        return "UIManager";
    }

    public void updateNodeSize(int nodeViewTag, int newWidth, int newHeight) {
        mNodeSizes.put(nodeViewTag, new int[]{newWidth, newHeight});
    }
}
