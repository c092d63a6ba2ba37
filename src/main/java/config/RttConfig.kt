/*
 * Serializable holder of one background-sync flag; the flag is private, so outside code sees it
 * only through toString output.
 */
package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.RttConfig")
public class RttConfig(private val isBackgroundSyncEnabled: Boolean) {
    override fun toString(): String {
        return "(isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
    }

    public companion object {
        public fun createDefault(): RttConfig {
            // Default turns background sync on.
            return RttConfig(isBackgroundSyncEnabled = true)
        }
    }
}
