/*
 * Holds observable error state for data-bound views, with fixed texts for feed and network
 * failures.
 */
package app.feedback

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pellavio.app.brilelor2.AppStringResources

class ErrorState {
    val errorMessageVisibility = ObservableBoolean(false)
    val errorMessageText = ObservableField<String>()
    val retryVisibility = ObservableBoolean(false)

    /**
     * Sets the text before making it visible, so a bound view never shows stale text; nothing here
     * hides it again.
     */
    fun showError(message: String) {
        errorMessageText.set(message)
        errorMessageVisibility.set(true)
    }

    fun showRetry() {
        retryVisibility.set(true)
    }

    val feedErrorText = AppStringResources.server_no_respond
    val networkErrorText = AppStringResources.no_internet
}
