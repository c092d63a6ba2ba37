/*
 * Declares a read-only view of the user's session on top of FirebaseUtils: identity, roles,
 * account flags, the access token with its expiry and refresh times, and guest state.
 */
package app.ui.contract

import app.firebase.FirebaseUtils

interface UserSessionContract : FirebaseUtils {

    val isLoggedIn: Boolean
    val userId: Long
    val name: String
    val homeWidgetPriorityJson: String
    val mobileNumber: String
    val roles: List<String>

    val createdTime: Long
    val updatedTime: Long
    val deletedTime: Long

    val isPremium: Boolean
    fun isExpired(expiry: Long?): Boolean
    val isVerified: Boolean
    val isActive: Boolean
    val accessToken: String
    val expiryTime: Long
    val refreshTime: Long

    val isGuest: Boolean
}
