/*
 * Fetches the Huawei push token and fans it out to SDK instances. registerForPush returns early
 * unless the device is HUAWEI and at least one instance has Push Kit registration enabled. It then
 * hands fetchAndRegisterToken to the shared executor, which checks HMS availability, reads the app
 * id from the AGConnect config, requests the token for scope HCM and calls passTokenToSdks. That
 * method notifies token listeners first, then the controller of each registration-enabled
 * instance.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.pushbase.internal.notifyTokenAvailable
import com.moengage.pushbase.model.PushService
import java.lang.reflect.Method
import app.model.SdkInstance

internal object TokenRegistrationHandler {

    private val TAG = "PushKit_5.1.1_TokenRegistrationHandler"

    fun registerForPush(context: Context) {
        if (!isHuaweiDevice()) {
            return
        }

        if (!isPushEnabledInAnySdk(SdkInstanceManager.getAllInstances())) {
            // Huawei Push not enabled in any instance
            return
        }
        val executor = GlobalResources.getExecutor()
        executor.execute {
            fetchAndRegisterToken(context)
        }
    }

    private fun fetchAndRegisterToken(context: Context) {
        try {
            // The return value is unused here, and the call only logs the EMUI version.
            getEMUIVersion()

            if (!isHuaweiMobileServicesAvailable(context)) {
                return
            }

            val appId = AGConnectOptionsBuilder().build(context)
                .getString("client/app_id")

            // A missing or blank app id ends the fetch with a log, since getToken is given this
            // id.
            if (appId.isNullOrBlank()) {
                Logger.print(3) { "$TAG registerForPush() : HMS app-id is null" }
                return
            }

            // Read appId from agcp config and use it to get the token
            val pushToken = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
            // A null or blank token is dropped without notifying anyone.
            if (pushToken.isNullOrBlank()) {
                return
            }
            passTokenToSdks(context, pushToken)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { "$TAG registerForPush() : " }
        }
    }

    /**
     * Returns true on the first instance with registration enabled, and an empty map gives false.
     */
    private fun isPushEnabledInAnySdk(sdkInstanceMap: Map<String, SdkInstance>): Boolean {
        val iterator = sdkInstanceMap.values.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().initConfig.push.pushKit.isRegistrationEnabled) {
                // found one
                return true
            }
        }
        return false
    }

    /**
     * Reads the system property through reflection on SystemProperties by invoking its static
     * get(String). Any failure is logged and leaves the result as an empty string.
     */
    fun getEMUIVersion(): String {
        var version = ""
        try {
            // Command required to get the version
            val getStringCommand = "ro.build.version.emui"

            // System Properties class
            val systemPropertiesClass = "android.os.SystemProperties"
            val method = "get"

            // A null loader ends the method with an empty result and no log.
            val loader = Any::class.java.classLoader ?: return ""

            val clazz: Class<*> = loader.loadClass(systemPropertiesClass)
            val methodObj: Method = clazz.getMethod(method, String::class.java)

            version = methodObj.invoke(clazz, getStringCommand) as String
            Logger.print { "$TAG getEMUIVersion() : Version: $version" }
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { "$TAG getEMUIVersion() : " }
        }
        return version
    }

    fun passTokenToSdks(context: Context, token: String) {
        // Listeners hear about the token before any instance controller does, and regardless of
        // per-instance settings.
        notifyTokenAvailable(token, PushService.PUSH_KIT, AppDependencyGraph.getTokenListeners())

        val instances = SdkInstanceManager.getAllInstances()
        val iterator = instances.values.iterator()
        while (iterator.hasNext()) {
            val sdkInstance = iterator.next()
            if (sdkInstance.initConfig.push.pushKit.isRegistrationEnabled) {
                PushKitInstanceProvider.getControllerForInstance(sdkInstance).handlePushToken(context, token)
            }
        }
    }
}
