// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core.config

/** How push notifications look: icons (drawable ids), accent color (-1 for none) and display flags. */
class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
)

/** Whether the SDK registers for an FCM token itself. */
class FcmConfig(val isRegistrationEnabled: Boolean)

/** Whether the SDK registers for a Huawei PushKit token itself. */
class PushKitConfig(val isRegistrationEnabled: Boolean)

/** Log level and whether logs are written in release builds. */
class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)

/** Activities left out of tracking; null leaves none out. */
class TrackingOptOutConfig(val optedOutActivities: Set<Class<*>>?)
