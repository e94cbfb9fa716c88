// Stand-in: React Native UI manager; no layout tree runs here, so node sizes are not used.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeModule;

public class UIManagerModule implements NativeModule {
    @Override
    public String getName() {
        return "UIManager";
    }

    public void updateNodeSize(int nodeViewTag, int newWidth, int newHeight) {
    }
}
