/*
 * Registers AppConfigModule with React Native: each createNativeModules call builds a new instance
 * bound to the given context, and no view managers are provided.
 */
package com.pellavio.app.brilelor2.react.modules.appConfig

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AppConfigPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(AppConfigModule(reactContext)).toMutableList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf()
    }
}
