/*
 * Registers a React Native module named DbModule that holds the app database, opened lazily from
 * the React context, and declares no @ReactMethod functions.
 */
package com.pellavio.app.brilelor2.react.modules.db

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.module.annotations.ReactModule
import com.pellavio.app.brilelor2.database.AppDatabase

@ReactModule(name = DbModule.NAME)
class DbModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * AppDatabase.getDatabase runs on the first read of db, not when the module is constructed.
     */
    val db by lazy { AppDatabase.getDatabase(reactContext) }

    override fun getName(): String {
        return NAME
    }

    companion object {
        const val NAME = "DbModule"
    }
}
