package com.pellavio.app.brilelor2.utilities

/**
 * Errors reported to Crashlytics by the token renewal paths.
 */
object AuthErrors {
    /**
     * The renewal failure itself, or an exception saying the renewal failed when none was given.
     */
    fun nonNullRenewError(exception: Exception?): Exception =
        exception ?: Exception("Auth token renewal failed")
}
