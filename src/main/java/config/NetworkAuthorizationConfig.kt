package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration of the network authorization
 *
 * @property isJwtEnabled A flag to indicate whether JWT is enabled or not
 */
@Serializable
@SerialName("com.moengage.core.config.NetworkAuthorizationConfig")
class NetworkAuthorizationConfig(
    val isJwtEnabled: Boolean
) {

    override fun toString(): String {
        return "NetworkAuthorizationConfig(isJwtEnabled=$isJwtEnabled)"
    }

    companion object {
        /**
         * JWT is off by default. Each call returns a new instance, so callers never share one.
         */
        fun defaultConfig(): NetworkAuthorizationConfig {
            return NetworkAuthorizationConfig(false)
        }
    }
}
