package app.debug.logging

/**
 * Class representing an entry in the remote logs.
 *
 * @property logType The type of the remote log entry.
 * @property time The timestamp of the remote log entry.
 * @property remoteMessage The remote message associated with the entry.
 */
class RemoteLogEntry(val logType: String, val time: String, val remoteMessage: RemoteMessage)
