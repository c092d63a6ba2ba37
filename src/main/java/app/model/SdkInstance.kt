package app.model

import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.executor.TaskHandlerImpl
import com.moengage.core.internal.initialisation.InitConfig
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.logger.LoggerConfig
import com.moengage.core.internal.remoteconfig.RemoteConfig

/**
 * SdkInstance contains important information for an instance initialised in the SDK.
 * It includes the [instanceMeta] that contains basic SDK meta - appId etc.
 * [initConfig] that has the initialisation configuration
 * [remoteConfig] that has the current remote configuration
 *
 */
internal class SdkInstance(
    val instanceMeta: PendingBookingsData,
    val initConfig: InitConfig,
    config: RemoteConfig
) {

    /**
     * Mutable so a newer remote configuration can replace the constructor value.
     */
    var remoteConfig: RemoteConfig = config

    /**
     * Each instance's logger is tagged with its own appId.
     */
    @JvmField
    val logger: Logger = Logger.create(
        "MoEngage",
        instanceMeta.appId,
        setOf(LoggerConfig(initConfig.logContext))
    )

    /**
     * Declared after logger because initialisers run in order and this needs it.
     */
    val taskHandler: TaskHandler = TaskHandlerImpl(logger)

}
