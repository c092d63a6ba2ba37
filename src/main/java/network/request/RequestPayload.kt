/*
 * Groups device info, SDK metadata and query parameters into one payload for a request.
 */
package network.request

import org.json.JSONObject
import meta.SdkMeta

class RequestPayload(
    val deviceInfo: JSONObject,
    val sdkMeta: SdkMeta,
    val queryParams: JSONObject
)
