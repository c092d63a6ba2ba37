/*
 * Request that carries remote log entries and an optional session id, and takes the delegating
 * constructor's default close flag.
 */
package network.request

import app.debug.logging.RemoteLogEntry

internal class RemoteLogRequest(
    private val request: Request2,
    val remoteLogs: List<RemoteLogEntry>,
    val sessionId: String?
) : Request2(request)
