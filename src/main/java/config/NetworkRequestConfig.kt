package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration of the network requests.
 *
 * @property networkDataSecurityConfig Data security settings for network requests
 * @property networkAuthorizationConfig Authorization settings for network requests
 * @property shouldCacheConnection A flag to indicate whether the connection should be cached or not
 */
@Serializable
@SerialName("com.moengage.core.config.NetworkRequestConfig")
class NetworkRequestConfig(
    var networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean
) {

    /**
     * Includes each nested config's own toString output, so their formats carry into this one.
     */
    override fun toString(): String {
        return "NetworkRequestConfig(networkDataSecurityConfig=$networkDataSecurityConfig, networkAuthorizationConfig=$networkAuthorizationConfig, shouldCacheConnection=$shouldCacheConnection)"
    }

    companion object {
        /**
         * Caches the connection but leaves encryption and JWT off. Only the data security config
         * is var and can be replaced later.
         */
        fun defaultConfig(): NetworkRequestConfig {
            return NetworkRequestConfig(
                networkDataSecurityConfig = NetworkDataSecurityConfig.defaultConfig(),
                networkAuthorizationConfig = NetworkAuthorizationConfig.defaultConfig(),
                shouldCacheConnection = true
            )
        }
    }
}
