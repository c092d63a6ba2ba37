/*
 * Bundles push settings into one serializable value: a token retry interval plus three nested
 * settings objects, each defaulted through its own type's factory in createDefault.
 */
package config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.PushConfig")
public class PushConfig(
    public val tokenRetryInterval: Long,
    public var meta: BrandAdapter,
    public var fcm: FcmConfig,
    public var pushKit: PushKitConfig
) {
    /**
     * Prints fields in parentheses without the class name; nested values use their own toString.
     */
    override fun toString(): String {
        return "(" +
            "tokenRetryInterval=$tokenRetryInterval, " +
            "meta=$meta, " +
            "fcm=$fcm, " +
            "pushKit=$pushKit" +
            ")"
    }

    public companion object {
        public fun createDefault(): PushConfig {
            return PushConfig(
                tokenRetryInterval = 20L,
                meta = BrandAdapter.createDefault(),
                fcm = FcmConfig.defaultConfig(),
                pushKit = PushKitConfig.createDefault()
            )
        }
    }
}
