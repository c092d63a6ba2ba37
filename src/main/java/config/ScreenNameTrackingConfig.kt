package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for the screen name tracking setting.
 *
 * @property isPackageFilteringEnabled Indicating if package filtering for the screen name tracking is enabled.
 * @property whitelistedPackages The set of whitelisted package names.
 */
@Serializable
@SerialName("com.moengage.core.config.ScreenNameTrackingConfig")
public class ScreenNameTrackingConfig(
    val isPackageFilteringEnabled: Boolean,
    val whitelistedPackages: Set<String>,
) {

    /**
     * Creates a default configuration.
     *
     * @return A ScreenNameTrackingConfig containing the default configuration.
     */
    public companion object {
        /**
         * The default turns package filtering off but still carries
         * SdkDefaults.trackingWhiteListedPackages. Each call builds a new instance.
         */
        public fun createDefault(): ScreenNameTrackingConfig = ScreenNameTrackingConfig(
            false,
            SdkDefaults.trackingWhiteListedPackages,
        )
    }

    /**
     * joinToString separates names with ", " and adds no brackets. For example, {a, b} prints
     * "whitelistedPackages=a, b", and an empty set prints nothing after the "=".
     */
    override fun toString(): String =
        "(" +
            "isPackageFilteringEnabled=$isPackageFilteringEnabled, " +
            "whitelistedPackages=${whitelistedPackages.joinToString()}" +
            ")"
}
