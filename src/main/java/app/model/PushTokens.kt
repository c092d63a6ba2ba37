/*
 * Pairs two non-null push token strings, fcmToken and oemToken, in one read-only object.
 */
package app.model

class PushTokens(val fcmToken: String, val oemToken: String)
