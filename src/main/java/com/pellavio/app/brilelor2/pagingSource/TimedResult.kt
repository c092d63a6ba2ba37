/*
 * Carries a computed value with its duration, and exposes the time only in seconds.
 */
package com.pellavio.app.brilelor2.pagingSource

data class TimedResult<out T>(
    val result: T,
    private val timeMillis: Long
) {
    val timeSeconds: Double get() = timeMillis / 1000.0
}
