/*
 * Holds one MoEngageEnvironment in a kotlinx-serializable config whose serial name is fixed by the
 * annotation, so serialized output uses that name rather than this class's package.
 */
package config

import com.moengage.core.model.environment.MoEngageEnvironment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration of the MoEngageEnvironment
 *
 * @property environment The environment of the SDK
 */
@Serializable
@SerialName("com.moengage.core.config.MoEngageEnvironmentConfig")
class MoEngageEnvironmentConfig(
    val environment: MoEngageEnvironment
) {

    override fun toString(): String {
        return "MoEngageEnvironmentConfig(environment=$environment)"
    }

    companion object {
        /**
         * Builds a new instance on each call, set to MoEngageEnvironment.DEFAULT.
         */
        fun defaultConfig(): MoEngageEnvironmentConfig {
            return MoEngageEnvironmentConfig(MoEngageEnvironment.DEFAULT)
        }
    }
}
