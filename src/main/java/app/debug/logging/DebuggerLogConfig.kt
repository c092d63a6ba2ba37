/*
 * Holds serializable logging settings (level, enabled flag and expiry) and offers a disabled
 * default.
 */
package app.debug.logging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded data independent of this class's own package and name.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.logging.DebuggerLogConfig")
data class DebuggerLogConfig(val logLevel: Int, val isLoggingEnabled: Boolean, val expiryTime: Long) {

    companion object {
        fun createDefault(): DebuggerLogConfig {
            return DebuggerLogConfig(logLevel = 3, isLoggingEnabled = false, expiryTime = -1L)
        }
    }
}
