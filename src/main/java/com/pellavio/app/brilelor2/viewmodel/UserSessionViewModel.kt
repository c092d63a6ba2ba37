/*
 * Forwards each call to the user repository and keeps no state of its own.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.repository.UserRepository

class UserSessionViewModel(
    private val repository: UserRepository
) : ViewModel() {

    /**
     * This is a getter, so every read calls fetchCenter again instead of reusing an earlier
     * result.
     */
    val sessionData get() = repository.fetchCenter()

    /**
     * Track screen visit.
     */
    fun trackScreen(screenName: String) {
        repository.setScreenName(screenName)
    }

    fun fetchSession(mobileNumber: String, userRole: String) = repository.verifyMobileNumber(mobileNumber, userRole)
}
