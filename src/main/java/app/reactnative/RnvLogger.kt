/*
 * Writes Android log lines through one shared level and one thread-display flag, both set by
 * configure. Each tag gets the RNV prefix, and when displayThread is on the message starts with
 * the current thread name in brackets. debug, warn and error log only when level is at or below
 * their own priority.
 */
package app.reactnative

import android.util.Log

object RnvLogger {

    private const val TAG_PREFIX = "RNV"

    /**
     * Compared with the Log priority constants, which rise from VERBOSE to ERROR. The default WARN
     * hides debug output but keeps warn and error.
     */
    private var level = Log.WARN
    private var displayThread = true

    @JvmStatic
    fun configure(level: Int, displayThread: Boolean) {
        this.level = level
        this.displayThread = displayThread
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (level <= Log.DEBUG) {
            Log.d(prefixTag(tag), decorateWithThread(msg))
        }
    }

    @JvmStatic
    fun warn(tag: String, msg: String) {
        if (level <= Log.WARN) {
            Log.w(prefixTag(tag), decorateWithThread(msg))
        }
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        if (level <= Log.ERROR) {
            Log.e(prefixTag(tag), decorateWithThread(msg))
        }
    }

    @JvmStatic
    fun logWtf(tag: String, msg: String) {
        // Always logged whatever the level, with an arrow prefix. The stack trace after it is
        // printed only when level is VERBOSE or lower.
        Log.wtf(prefixTag(tag), "--------------->${decorateWithThread(msg)}")
        logStackTrace()
    }

    @JvmStatic
    fun logStackTrace() {
        if (level <= Log.VERBOSE) {
            // Printing a new Exception sends the caller's stack to standard error, not through
            // Log.
            Exception().printStackTrace()
        }
    }

    private fun prefixTag(tag: String) = TAG_PREFIX + tag

    private fun decorateWithThread(msg: String) =
        if (displayThread) "[${Thread.currentThread().name}] $msg" else msg
}
