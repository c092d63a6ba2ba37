package com.pellavio.app.brilelor2.rest

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import java.io.IOException

/**
 * Exception signalling a connectivity issue
 *
 * @param [context] Context. We need a context for get the error message
 */
class NoConnectivityException(private val context: Context) : IOException() {
    /**
     * Read from the context's resources on every access, so the text follows the current locale.
     */
    override val message: String get() = context.getString(AppStringResources.no_internet)
}
