/*
 * Serializable request body that reports blocked authorities together with the workspace, data
 * center, device timestamp and timezone offset.
 */
package network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.network.AuthorityRequest")
data class AuthorityRequest(
    @SerialName("workspace_id")
    private val workspaceId: String,
    @SerialName("data_center")
    val dataCenter: String,
    @SerialName("blocked_authorities")
    private val blockedAuthorities: List<String>,
    @SerialName("device_ts")
    private val deviceTs: Long,
    @SerialName("device_tz_offset")
    private val deviceTzOffset: Int,
)
