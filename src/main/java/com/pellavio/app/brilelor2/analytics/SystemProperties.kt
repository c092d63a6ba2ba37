/*
 * Holds device, app and user context fields; permissionType is an ArrayList, so its contents can
 * still change after construction.
 */
package com.pellavio.app.brilelor2.analytics

data class SystemProperties(
    internal val network: String,
    internal val userLanguages: String,
    internal val appVersion: String,
    internal val loggedIn: Boolean,
    internal val osVersion: String,
    internal val deviceModel: String,
    internal val permissionType: ArrayList<String>,
    internal val ticketReference: String,
    internal val googleAdId: String
)
