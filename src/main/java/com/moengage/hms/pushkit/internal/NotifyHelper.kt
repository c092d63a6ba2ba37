/*
 * Forwards a push message to every feature handler from the dependency graph. Each delivery is
 * posted as its own main-handler task, so an exception in one handler is logged without affecting
 * the rest.
 */
package com.moengage.hms.pushkit.internal

import com.huawei.hms.push.RemoteMessage
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import listener.PushFeatureListener

private const val TAG = "PushKit_5.1.1_NotifyHelper"

internal fun notifyNonMoEngagePush(remoteMessage: RemoteMessage) {
    for (callback in AppDependencyGraph.getFeatureHandlers()) {
        GlobalResources.mainHandler.post {
            notifyListener(callback, remoteMessage)
        }
    }
}

private fun notifyListener(featureHandler: PushFeatureListener, remoteMessage: RemoteMessage) {
    try {
        featureHandler.handleMessage(remoteMessage)
    } catch (e: Exception) {
        Logger.print(1, e) { "$TAG notifyNonMoEngagePush() : " }
    }
}
