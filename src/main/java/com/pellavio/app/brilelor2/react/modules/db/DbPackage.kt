package com.pellavio.app.brilelor2.react.modules.db

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class DbPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Only the database module is registered here.
        return listOf(DbModule(reactContext)).toMutableList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        // This package adds no native views, so the list stays empty.
        return arrayListOf<ViewManager<*, *>>()
    }
}
