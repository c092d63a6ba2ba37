/*
 * Base request holding the app id, default params, unique id, platform info, encryption config and
 * close flag used by the request types here. The secondary constructor copies a base request so
 * that subclasses reuse the same identity and encryption settings.
 */
package network.request

import app.model.EncryptionConfig
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.g_2
import platform.PlatformInfo

internal open class Request2(
    val appId: String,
    val defaultParams: g_2,
    val uniqueId: String,
    val platformInfo: PlatformInfo,
    val networkDataEncryptionKey: EncryptionConfig = EncryptionConfig.defaultConfig(),
    val shouldCloseConnectionAfterRequest: Boolean = false
) {

    /**
     * Computed again for each instance at construction, not copied from a base request.
     */
    val sdkVersion: Int = CoreUtils.I()

    /**
     * Copies each field except the close flag, which the caller chooses and which defaults to
     * false.
     */
    constructor(baseRequest: Request2, shouldClose: Boolean = false) : this(
        baseRequest.appId,
        baseRequest.defaultParams,
        baseRequest.uniqueId,
        baseRequest.platformInfo,
        baseRequest.networkDataEncryptionKey,
        shouldClose
    )
}
