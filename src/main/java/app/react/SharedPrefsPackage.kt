/*
 * Exposes SharedPrefsModule to the React Native bridge as this package's only native module. It
 * registers no view managers, so it adds no custom native UI components.
 */
package app.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pellavio.app.brilelor2.react.modules.prefs.SharedPrefsModule

class SharedPrefsPackage : ReactPackage {

    override fun createNativeModules(
        reactContext: ReactApplicationContext
    ): List<NativeModule> = listOf(SharedPrefsModule(reactContext)).toMutableList()

    /**
     * Returns a new empty mutable list each call.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf()
    }
}
