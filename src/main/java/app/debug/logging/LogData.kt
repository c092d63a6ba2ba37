/*
 * Holds one key-value pair of structured log data as strings.
 */
package app.debug.logging

data class LogData(val key: String, val value: String)
