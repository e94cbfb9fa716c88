/*
 * Registers this app's native modules with React Native. When the bridge asks, createNativeModules
 * builds a fresh list of five modules, all bound to the same application context, in the order
 * they are added. createViewManagers supplies no custom views, so JavaScript can reach these
 * classes only as modules, not as UI components.
 */
package com.dalnetro.rn.packages

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.dalnetro.rn.common.RNCommonUtils
import com.dalnetro.rn.modules.HomeModule
import com.dalnetro.rn.modules.ToastModule
import com.dalnetro.rn.network.NMHelper
import com.dalnetro.rn.store.StoreModule
import java.util.Collections

class CustomPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        var list: MutableList<NativeModule> = ArrayList()

        list.add(ToastModule(reactContext))
        list.add(StoreModule(reactContext))
        list.add(NMHelper(reactContext))
        list.add(RNCommonUtils(reactContext))
        list.add(HomeModule(reactContext))
        return list
    }

    /**
     * An empty list is enough because the package contributes no native UI.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View?, ReactShadowNode<*>?>> =
        Collections.emptyList()
}
