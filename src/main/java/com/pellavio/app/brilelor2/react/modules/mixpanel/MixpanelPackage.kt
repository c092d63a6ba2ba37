/*
 * Registers MixpanelModule with React Native as this package's single native module and supplies
 * no view managers.
 */
package com.pellavio.app.brilelor2.react.modules.mixpanel

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class MixpanelPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new MixpanelModule is built for each React context the host passes in.
        return listOf(MixpanelModule(reactContext)).toMutableList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return arrayListOf<ViewManager<*, *>>()
    }
}
