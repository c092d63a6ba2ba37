/*
 * Adds one to a stored tutorial counter on each invoke, reading the current value from
 * AppPreference and writing the sum back under the same key.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import com.pellavio.app.brilelor2.utilities.AppPreference

internal class TutorialCountIncrement : () -> Unit {
    override fun invoke() {
        incrementTutorialCount(AppPreference)
    }

    companion object {
        private fun incrementTutorialCount(appPreference: AppPreference) {
            // For example, a stored value of 2 becomes 3.
            appPreference.putInt(
                "payment_reminder_tutorial_count",
                appPreference.getInt("payment_reminder_tutorial_count") + 1,
            )
        }
    }
}
