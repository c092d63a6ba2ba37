package com.pellavio.app.brilelor2.features.welrevik.presentation.state

/**
 * Pairs an action string with the ID of the application it applies to.
 */
data class UpdateApplicationAction(val action: String, val applicationId: String)
