/*
 * Holds the sync switches and interval as a serializable value, tagged with a fixed serial name so
 * the encoded type tag does not depend on this Kotlin package.
 */
package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.DataSyncConfig")
class DataSyncConfig(
    val isPeriodicSyncEnabled: Boolean, val periodicSyncInterval: Long,
    val isBackgroundSyncEnabled: Boolean
) {
    companion object {
        /**
         * Each call builds a new instance with periodic and background sync both on.
         */
        fun defaultConfig(): DataSyncConfig {
            // -1 leaves the sync interval unset
            return DataSyncConfig(
                true, -1L,
                true
            )
        }
    }

    /**
     * Prints the fields in parentheses with no class name, e.g. (isPeriodicSyncEnabled=true,
     * periodicSyncInterval=-1, isBackgroundSyncEnabled=true) for the default.
     */
    override fun toString(): String {
        return "(isPeriodicSyncEnabled=$isPeriodicSyncEnabled, " +
                "periodicSyncInterval=$periodicSyncInterval, " +
                "isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
    }
}
