package com.pellavio.app.brilelor2.utilities

/**
 * Hands one result of type T back to the caller, e.g. the row a user picked in a list.
 */
interface ResultCallback<T> {
    fun onResult(data: T)
}
