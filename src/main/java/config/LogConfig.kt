/*
 * Holds a numeric log level and a release-build switch, serialized under a fixed type name.
 */
package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.LogConfig")
class LogConfig(val level: Int = 3, val isEnabledForReleaseBuild: Boolean = false) {
    companion object {
        fun defaultConfig(): LogConfig {
            // Default is level 3, disabled for release builds
            return LogConfig()
        }
    }

    override fun toString(): String {
        return "LogConfig(level=$level, isEnabledForReleaseBuild=$isEnabledForReleaseBuild)"
    }
}
