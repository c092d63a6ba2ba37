/*
 * Device and service checks used before fetching a Push Kit token: a manufacturer string match and
 * an HMS availability query.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.CoreUtils

private const val TAG = "PushKit_5.1.1_Utils"

internal fun isHuaweiDevice(): Boolean {
    return CoreUtils.getDeviceManufacturer() == "HUAWEI"
}

/**
 * Function check whether HMS available on device or not.
 *
 * @return boolean. True is available on device.
 */
internal fun isHuaweiMobileServicesAvailable(context: Context): Boolean {
    // The value stays -1 if the query throws, which makes the result false.
    var responseCode = -1
    try {
        responseCode =
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
    } catch (e: Exception) {
        Logger.print(1, e) { "$TAG isHuaweiMobileServicesAvailable() : " }
    }
    Logger.print { "$TAG isHuaweiMobileServicesAvailable() : Response Code: $responseCode" }
    // Codes 0 and 2 count as available, and every other code, including -1, gives false.
    return responseCode == 0 || responseCode == 2
}
