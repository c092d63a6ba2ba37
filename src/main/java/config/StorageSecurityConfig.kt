package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for the storage security configuration.
 *
 * @property storageEncryptionConfig Configuration related to storage encryption.
 */
@Serializable
@SerialName("com.moengage.core.config.StorageSecurityConfig")
public class StorageSecurityConfig(public val storageEncryptionConfig: StorageEncryptionConfig) {
    /**
     * Creates a default configuration for the storage security configuration.
     *
     * @return A StorageSecurityConfig containing the default configuration.
     */
    public companion object {
        /**
         * The security default depends on the encryption default, so storage encryption is off
         * here too.
         */
        public fun createDefault(): StorageSecurityConfig = StorageSecurityConfig(
            storageEncryptionConfig = StorageEncryptionConfig.createDefault(),
        )
    }

    /**
     * This nests the inner toString. The default prints
     * "(storageEncryptionConfig=(isStorageEncryptionEnabled=false))".
     */
    override fun toString(): String = "(storageEncryptionConfig=$storageEncryptionConfig)"
}
