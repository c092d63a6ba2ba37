package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration of the network data security
 *
 * @property isEncryptionEnabled A flag to indicate whether encryption is enabled or not
 * @property encryptionEncodedDebugKey Encoded encryption key for debug builds
 * @property encryptionEncodedReleaseKey Encoded encryption key for release builds
 */
@Serializable
@SerialName("com.moengage.core.config.NetworkDataSecurityConfig")
class NetworkDataSecurityConfig(
    val isEncryptionEnabled: Boolean,
    val encryptionEncodedDebugKey: String,
    val encryptionEncodedReleaseKey: String
) {

    override fun toString(): String {
        return "NetworkDataSecurityConfig(isEncryptionEnabled=$isEncryptionEnabled, encryptionKey=****)"
    }

    companion object {
        /**
         * Encryption is off by default and both keys are left empty. The keys can only be set
         * through the constructor because both properties are read-only.
         */
        fun defaultConfig(): NetworkDataSecurityConfig {
            return NetworkDataSecurityConfig(false, "", "")
        }
    }
}
