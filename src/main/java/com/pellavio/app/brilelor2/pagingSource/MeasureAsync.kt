/*
 * Runs a suspending block and pairs its return value with the elapsed wall-clock milliseconds.
 */
package com.pellavio.app.brilelor2.pagingSource

import kotlin.system.measureTimeMillis

suspend fun <T> measureAsync(block: suspend () -> T): TimedResult<T> {
    val result: T

    val duration =  measureTimeMillis {
        result = block()
    }
    return TimedResult(result,duration)
}
