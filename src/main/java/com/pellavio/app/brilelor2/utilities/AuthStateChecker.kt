package com.pellavio.app.brilelor2.utilities

import javax.inject.Inject

/**
 * The user counts as signed in once OTP verification (or onboarding) has stored the login flag.
 */
class AuthStateChecker @Inject constructor() {
    fun isUserLoggedIn(): Boolean = AppPreference.getBoolean(AppPreference.IsLogin)
}
