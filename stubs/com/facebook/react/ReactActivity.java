// Stand-in: React Native activity; with no JS runtime here it shows an empty root view.
package com.facebook.react;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/**
 * Shows only an empty FrameLayout and just creates the instance manager, where React Native's
 * activity mounts getMainComponentName's component in a ReactRootView.
 */
public abstract class ReactActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {

    /** The JS component this activity would mount. */
    protected @Nullable String getMainComponentName() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        if (getApplication() instanceof ReactApplication) {
            ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReactContext.onHostResume(this);
    }

    @Override
    protected void onPause() {
        ReactContext.onHostPause(this);
        super.onPause();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
