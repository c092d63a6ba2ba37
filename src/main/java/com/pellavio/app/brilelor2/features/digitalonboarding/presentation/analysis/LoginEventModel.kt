/*
 * Pairs a user type with a login timestamp held as a Long.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

data class LoginEventModel(
    val usertype: USERTYPE,
    val loginTimeStamp: Long
)
