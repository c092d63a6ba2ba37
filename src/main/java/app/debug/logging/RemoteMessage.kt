package app.debug.logging

/**
 * Data class representing a message with logging data.
 *
 * @property message The message or data associated with the log entry.
 * @property logData A list of key-value pairs used to capture structured data.
 */
data class RemoteMessage(val message: String, val logData: List<LogData>, val errorString: String?)
