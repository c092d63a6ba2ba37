/*
 * Result of a device authorization call, with an optional token and a response code.
 */
package network.request

data class DeviceAuthorizationResponse(
    val isSuccess: Boolean,
    val token: String?,
    val responseCode: Int
)
