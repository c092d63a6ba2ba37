/*
 * Holds three read-only encryption settings; defaultConfig builds one with encryption turned off
 * and blank key fields.
 */
package app.model

class EncryptionConfig(
    val isEncryptionEnabled: Boolean,
    val decodedEncryptionKey: String,
    val keyVersion: String
) {
    companion object {
        fun defaultConfig() = EncryptionConfig(
            isEncryptionEnabled = false,
            decodedEncryptionKey = "",
            keyVersion = ""
        )
    }
}
