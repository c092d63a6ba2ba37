/*
 * Registers the remote config native module with React Native. Each call to createNativeModules
 * builds a new module bound to the given context.
 */
package app.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pellavio.app.brilelor2.react.modules.remoteConfig.RemoteConfigModule

class RemoteConfigPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
        RemoteConfigModule(reactContext)
    ).toMutableList()

    /**
     * Returns an empty list because this package provides no native views.
     */
    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ) = ArrayList<ViewManager<*, *>>()

}
