/*
 * Holds one registration switch, serialized under a fixed name that is not this Kotlin package.
 */
package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.FcmConfig")
class FcmConfig(val isRegistrationEnabled: Boolean) {
    companion object {
        /**
         * The default turns registration on.
         */
        fun defaultConfig(): FcmConfig {
            return FcmConfig(
                true
            )
        }
    }

    override fun toString(): String {
        // Prints only the field, with no class name.
        return "(isRegistrationEnabled=$isRegistrationEnabled)"
    }
}
