/*
 * A process-wide singleton that caches app metadata and platform info, along with a device id, a
 * JavaScript config and listener maps keyed by app id. The getOrCreate methods return the cached
 * value when it is set; otherwise they build it with CoreUtils from a Context and store it for
 * later calls.
 */
package app.push

import android.content.Context
import config.JavascriptConfig
import app.listener.IntentPreProcessingListener
import app.listener.SdkInitialisedListener
import app.model.AppVersion
import app.platform.PlatformInfo
import com.moengage.core.internal.utils.CoreUtils

object GlobalCache {
    private const val TAG = "Core_GlobalCache"

    var deviceUniqueId: String? = null

    /**
     * Evaluated once, when the object is first initialised.
     */
    val jsConfig: JavascriptConfig = JavascriptConfig.isJavaScriptEnabled()

    private var appMeta: AppVersion? = null

    var platformInfo: PlatformInfo? = null

    private val intentPreProcessingListeners = mutableMapOf<String, IntentPreProcessingListener>()

    private val sdkInitialisedListener = mutableMapOf<String, SdkInitialisedListener>()

    /**
     * Returns null when no listener is stored under appId, as does getSdkInitialisedListener.
     */
    fun getIntentPreProcessingListener(appId: String): IntentPreProcessingListener? {
        return intentPreProcessingListeners[appId]
    }

    fun getOrCreateAppMeta(context: Context): AppVersion {
        // A non-null value is returned without taking a lock; only the build path locks on the
        // class object.
        return appMeta ?: synchronized(GlobalCache::class.java) {
            CoreUtils.p(context).also { appMeta = it }
        }
    }

    fun getOrCreatePlatformInfo(context: Context): PlatformInfo {
        // Unlike app meta, this build is not locked, and the field is public, so callers can also
        // set it directly.
        return platformInfo ?: CoreUtils.F(context).also { platformInfo = it }
    }

    fun getSdkInitialisedListener(appId: String): SdkInitialisedListener? {
        return sdkInitialisedListener[appId]
    }
}
