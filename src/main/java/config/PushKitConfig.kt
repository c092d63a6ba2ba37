/*
 * Serializable flag for whether token registration is enabled, with a default factory.
 */
package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.PushKitConfig")
public class PushKitConfig(public val isRegistrationEnabled: Boolean) {
    /**
     * Labels the field isTokenRegistrationEnabled, so log output differs from the property name.
     */
    override fun toString() = "(isTokenRegistrationEnabled=$isRegistrationEnabled)"

    public companion object {
        public fun createDefault(): PushKitConfig {
            return PushKitConfig(isRegistrationEnabled = false)
        }
    }
}
