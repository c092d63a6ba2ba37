/*
 * Builds the React Native package list once: it reads the autolinked packages, appends the five
 * app packages, and caches the result so every later read returns the same list.
 */
package com.pellavio.app.brilelor2.react.modules

import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.react.modules.appConfig.AppConfigPackage
import com.pellavio.app.brilelor2.react.modules.mixpanel.MixpanelPackage
import app.react.RemoteConfigPackage
import com.pellavio.app.brilelor2.react.modules.db.DbPackage
import app.react.SharedPrefsPackage

object DbaRnPackages {
    /**
     * Each package is created lazily, so none exists until allPackages is first read, which forces
     * all five at once.
     */
    private  val sharedPrefsPackage by lazy { SharedPrefsPackage() }
    private val appConfigPackage by lazy { AppConfigPackage() }
    private val mixpanelPackage by lazy { MixpanelPackage() }
    private val remoteConfigPackage by lazy { RemoteConfigPackage() }
    private val dbPackage by lazy { DbPackage() }

    // Autolinked packages followed by the app's own native module packages
    val allPackages: ArrayList<ReactPackage> by lazy {
        // PackageList is built from the Brilelor2 instance that getInstance() returns.
        val packages = PackageList(Brilelor2.getInstance()).getPackages()
        packages.addAll(
            listOf(
                sharedPrefsPackage,
                appConfigPackage,
                mixpanelPackage,
                remoteConfigPackage,
                dbPackage
            )
        )
        packages
    }
}
