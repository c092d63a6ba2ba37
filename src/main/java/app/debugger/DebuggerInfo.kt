/*
 * Immutable data class bundling one debugger record's status, log level, start and end times,
 * workspace, environment, device and time-zone values.
 */
package app.debugger

import com.moengage.sdk.debugger.internal.model.DebuggerStatus

data class DebuggerInfo(
    val subject: String,
    val debuggerStatus: DebuggerStatus,
    val logLevel: String,
    val startTime: String,
    val endTime: String,
    val workspaceId: String,
    val environment: String,
    val deviceId: String,
    val uniqueId: String,
    val timeZone: String
)
