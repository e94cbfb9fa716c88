package com.priralor.server.ctsluck

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.ixvinex.IxviNexViewModule
import com.zenralix.rn.policy.RNPolicyModule
import com.zenralix.rn.tracker.RNTrackerModule
import com.zenralix.rn.uniads.RNUniadsAdModule
import com.zenralix.rn.uniads.RNUniadsAdViewManager

/**
 * Registers the policy, tracker and ads bridges and the app's native views with React Native.
 */
class AppPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(RNPolicyModule(reactContext), RNTrackerModule(reactContext), RNUniadsAdModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        listOf(RNUniadsAdViewManager(reactContext), IxviNexViewModule())
}
