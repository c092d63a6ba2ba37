/*
 * Holds five string fields that toPropertyList turns into labelled analytics values.
 */
package com.pellavio.app.brilelor2.analytics

data class MoEngageDefaultProperties(
    internal val network: String,
    internal val userLanguages: String,
    internal val googleAdId: String,
    internal val partnerId: String,
    internal val partnerType: String
)
