/*
 * Processes an incoming Push Kit token for one SDK instance on that instance's task handler. The
 * token must pass a chain of gates: SDK enabled, token sync allowed, push enabled, a non-blank
 * token and a HUAWEI manufacturer. It is then compared with the stored token under a lock. Only a
 * changed token is saved with its service name and announced to the core as an OEM token. Any
 * throwable is caught and logged.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.PushTokenType
import com.moengage.core.internal.utils.CoreUtils
import app.model.SdkInstance

/**
 * Encapsulates all the operations related to pushkit.
 */
internal class PushKitController(private val sdkInstance: SdkInstance) {

    private val tag = "PushKit_5.1.1_PushKitController"

    /**
     * Lock object that serializes the compare-and-save, so two concurrent calls cannot both see
     * the old token and both notify.
     */
    private val any = Any()

    fun handlePushToken(context: Context, token: String) {
        // Runs off the caller's thread, and processPushToken takes the controller explicitly.
        sdkInstance.taskHandler.execute {
            processPushToken(context, this, token)
        }
    }

    private fun processPushToken(context: Context, controller: PushKitController, token: String) {
        try {
            val store = PushKitInstanceProvider.getRepositoryForInstance(context, controller.sdkInstance)
            if (!store.isSdkEnabled()) {
                return
            }

            if (controller.sdkInstance.initConfig.pushTokenConfig.isTokenSyncDisabled) {
                return
            }

            if (!store.isPushEnabled()) {
                return
            }

            if (token.isBlank()) return

            if (CoreUtils.getDeviceManufacturer() != "HUAWEI") {
                controller.sdkInstance.logger.log(2) {
                    controller.tag + " processPushToken() : Not a Huawei device, rejecting."
                }
                return
            }

            synchronized(controller.any) {
                if (token.isBlank()) {
                    return
                }

                controller.sdkInstance.logger.log {
                    controller.tag + " processPushToken() : Token: $token"
                }

                val savedToken = store.getPushToken()

                // An identical token yields false, so repeated deliveries of the same token cause
                // no save and no notification.
                val tokenUpdateRequired = token != savedToken

                controller.sdkInstance.logger.log {
                    controller.tag +
                            " processPushToken() : Token Update Required: $tokenUpdateRequired \n" +
                            " Current Token: $token \n Saved Token: $savedToken"
                }
                if (tokenUpdateRequired) {
                    store.savePushToken(token)
                    // Records which push service supplied the stored token.
                    store.savePushService("HMS_PUSH")
                    CoreInternalHelper.notifyPushTokenChange(
                        context,
                        controller.sdkInstance,
                        PushTokenType.OEM_TOKEN
                    )
                }
            }
        } catch (throwable: Throwable) {
            controller.sdkInstance.logger.log(1, throwable) {
                controller.tag + " processPushToken() :"
            }
        }
    }
}
