package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * Configuration for the storage encryption configuration.
 *
 * @property isEncryptionEnabled Indicating if storage encryption is enabled. The default value
 * is `false`.
 */
@Serializable
@SerialName("com.moengage.core.config.StorageEncryptionConfig")
public class StorageEncryptionConfig(
    val isEncryptionEnabled: Boolean,
) {

    /**
     * Creates a default configuration for the storage encryption configuration.
     *
     * @return A StorageEncryptionConfig containing the default configuration.
     */
    public companion object {
        /**
         * Encryption is off unless it is turned on explicitly. Each call returns a new instance.
         */
        public fun createDefault(): StorageEncryptionConfig = StorageEncryptionConfig(
            isEncryptionEnabled = false,
        )
    }

    /**
     * The printed label is isStorageEncryptionEnabled, not the property name isEncryptionEnabled.
     * The default prints "(isStorageEncryptionEnabled=false)".
     */
    override fun toString(): String = "(isStorageEncryptionEnabled=$isEncryptionEnabled)"
}
