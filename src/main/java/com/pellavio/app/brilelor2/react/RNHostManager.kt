/*
 * Builds one React Native host for the whole process and hands it to every screen that asks for
 * it. The host is created lazily from the application instance on first access, so all callers
 * share the same instance manager. It runs without developer support, on the old architecture and
 * on Hermes, loads its bundle from the path CodePush returns and registers the app's native
 * packages.
 */
package com.pellavio.app.brilelor2.react

import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.JSEngineResolutionAlgorithm
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.react.modules.DbaRnPackages
import com.microsoft.codepush.react.CodePush

object RNHostManager {

    /**
     * Kotlin's lazy delegate is synchronized by default, so two threads reaching this first at the
     * same time still get a single host.
     */
    private val rnHost by lazy { createHost() }

    private fun createHost(): DefaultReactNativeHost = AppReactNativeHost(Brilelor2.instance)

    val reactNativeHost: DefaultReactNativeHost get() = rnHost

    class AppReactNativeHost(application: Brilelor2) : DefaultReactNativeHost(application) {
        /**
         * With developer support off, the bundle comes from getJSBundleFile and not from a
         * development server.
         */
        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean = false

        override fun getJSEngineResolutionAlgorithm(): JSEngineResolutionAlgorithm =
            JSEngineResolutionAlgorithm.HERMES

        override fun getJSMainModuleName(): String = "index"

        // The bundle location is resolved by CodePush so that OTA updates are picked up
        override fun getJSBundleFile(): String = CodePush.getJSBundleFile()

        override fun getPackages(): List<ReactPackage> = DbaRnPackages.allPackages

        override fun getJavaScriptExecutorFactory(): JavaScriptExecutorFactory =
            HermesExecutorFactory()
    }

}
