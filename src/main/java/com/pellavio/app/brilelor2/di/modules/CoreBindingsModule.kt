/*
 * Binds app singletons to the contract types that other code asks for. The providers live in a
 * companion object, so they are called on the interface without an instance.
 */
package com.pellavio.app.brilelor2.di.modules

import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.pellavio.app.brilelor2.utilities.ScreenViewLogger
import app.ui.contract.AppPreferences
import app.ui.contract.UserSessionContract
import analytics.ScreenLogger

interface CoreBindingsModule {
    companion object {
        fun provideLocalStore(): AppPreferences = AppPreference

        /**
         * Passes its input straight through, re-exposing whatever AppPreferences it is given.
         */
        fun provideLocalStoreContract(localStore: AppPreferences): AppPreferences = localStore

        fun provideFirebaseLogger(firebaseLogger: ScreenViewLogger): ScreenLogger = firebaseLogger

        fun provideFirebaseUtils(): UserSessionContract = BrilelorFirebaseUtils
    }
}
