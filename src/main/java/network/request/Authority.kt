/*
 * Serializable record pairing an authority URL with a blocked flag that can be changed after
 * creation.
 */
package network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.network.Authority")
internal data class Authority(
    val url: String,
    var isBlocked: Boolean,
)
