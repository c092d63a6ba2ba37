/*
 * Implements the debug log storage contract by passing every call straight to the wrapped local
 * source. The session id, config and device id therefore live wherever that source keeps them, and
 * this class holds no state of its own.
 */
package app.debug

import app.debug.local.DebugLogLocalSource
import app.debug.logging.DebuggerLogConfig
import org.json.JSONException

class DebugLogRepository(
    private val localRepository: DebugLogLocalSource
) : DebugLogLocalSource {
    override fun setSessionId(sessionId: String) {
        localRepository.setSessionId(sessionId)
    }

    override fun setConfig(debuggerLogConfig: DebuggerLogConfig) {
        localRepository.setConfig(debuggerLogConfig)
    }

    override fun clearConfig() {
        localRepository.clearConfig()
    }

    override fun clearSession() {
        localRepository.clearSession()
    }

    override fun clearAll() {
        localRepository.clearAll()
    }

    override fun getSessionId(): String? {
        return localRepository.getSessionId()
    }

    /**
     * The JSONException is declared for Java callers. It can only come from the local source's own
     * getConfig.
     */
    @Throws(JSONException::class)
    override fun getConfig(): DebuggerLogConfig? {
        return localRepository.getConfig()
    }

    override fun getDeviceId(): String {
        return localRepository.getDeviceId()
    }

}
