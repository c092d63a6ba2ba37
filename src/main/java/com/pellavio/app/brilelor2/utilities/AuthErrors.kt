package com.pellavio.app.brilelor2.utilities

/**
 * Errors reported when the auth token could not be renewed.
 */
object AuthErrors {

    /**
     * The renew callbacks may give no exception, so one is made to report the failure anyway.
     */
    fun nonNullRenewError(exception: Exception?): Throwable =
        exception ?: IllegalStateException("Renew auth token failed")
}
