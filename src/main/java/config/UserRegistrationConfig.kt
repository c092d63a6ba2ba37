package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * Configuration for the user registration config.
 *
 * @property isRegistrationEnabled Indicating if user registration is enabled.
 */
@Serializable
@SerialName("com.moengage.core.config.UserRegistrationConfig")
public class UserRegistrationConfig(
    val isRegistrationEnabled: Boolean,
) {

    /**
     * Creates a default configuration for the user registration configuration.
     *
     * @return A UserRegistrationConfig containing the default configuration.
     */
    public companion object {
        /**
         * Registration is disabled by default. Each call builds a new instance.
         */
        public fun createDefault(): UserRegistrationConfig = UserRegistrationConfig(
            isRegistrationEnabled = false,
        )
    }

    /**
     * Unlike its sibling configs, this output starts with the class name. The default prints
     * "UserRegistrationConfig(isRegistrationEnabled=false)".
     */
    override fun toString(): String = "UserRegistrationConfig(isRegistrationEnabled=$isRegistrationEnabled)"
}
