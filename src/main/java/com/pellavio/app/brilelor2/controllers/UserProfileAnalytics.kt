/*
 * Pushes user, device and BrilelorCenter details into analytics through one AnalyticsInteractor.
 * Many values go out twice: once as a user property through trackUserAction and once as a
 * SuperProperty through dispatchTrackEvent. Public entry points such as onAppOpen, trackSession,
 * onUserInfoRefresh and onBrilelorCenterInfoRefresh read from AppPreference, the Brilelor2
 * instance or a passed BrilelorCenter, then fan out to the private helpers. The only state carried
 * across calls is the first_open_sent preference flag, and each date helper reads the clock
 * afresh.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.analytics.TrackingData.SuperProperty
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent
import com.pellavio.app.brilelor2.interactors.track
import com.pellavio.app.brilelor2.interactors.trackUserAction
import com.pellavio.app.brilelor2.model.BrilelorCenter
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

class UserProfileAnalytics(
    private val interactor: AnalyticsInteractor
) {

    /**
     * Maps the stored language code to its display name. A code matching none of the five listed
     * languages yields the Hindi name.
     */
    private fun resolveLanguageName(): String {
        val languageCode = AppPreference.getString("language")
        return when (languageCode) {
            SupportedLanguage.HINDI.code -> SupportedLanguage.HINDI.languageName
            SupportedLanguage.ENGLISH.code -> SupportedLanguage.ENGLISH.languageName
            SupportedLanguage.MARATHI.code -> SupportedLanguage.MARATHI.languageName
            SupportedLanguage.GUJARATI.code -> SupportedLanguage.GUJARATI.languageName
            SupportedLanguage.BENGALI.code -> SupportedLanguage.BENGALI.languageName
            else -> SupportedLanguage.HINDI.languageName
        }
    }

    private fun onFirstOpen() {
        // Sent on the first open only; the stored flag keeps later opens from overwriting it.
        if (AppPreference.getBoolean("first_open_sent")) return
        interactor.trackUserAction {
            putUserProperty(
                "First Open",
                DateTimeUtils.formatMillisToDate(System.currentTimeMillis())
            )
        }
        // The flag is written only after trackUserAction returns. If that call throws, the flag
        // stays unset and the next open tries again.
        AppPreference.putValue("first_open_sent", true)
    }

    private fun onLastOpen() {
        interactor.trackUserAction {
            putUserProperty(
                "Last Open",
                DateTimeUtils.formatMillisToDate(System.currentTimeMillis())
            )
        }
    }

    private fun trackAdvertisingIdEvent(advertisingId: String) {
        dispatchTrackEvent(
            SuperProperty(
                "Google Advertising ID",
                advertisingId
            ),
            interactor
        )
    }

    private fun trackAdvertisingIdAsUserProperty(advertisingId: String) {
        interactor.trackUserAction {
            putUserProperty(
                "Google Advertising Id",
                advertisingId
            )
        }
    }

    /**
     * Last Open is written on every call, First Open on the first call only. Each one reads the
     * clock separately.
     */
    fun onAppOpen() {
        onFirstOpen()
        onLastOpen()
        // The device id is re-sent on every open, not only the first.
        trackDeviceId()
    }

    private fun trackDeviceId() {
        // Read once so that the user property and the super property carry the same value.
        val deviceId = Brilelor2.getInstance().deviceId
        trackDeviceIdAsUserProperty(deviceId)
        trackDeviceIdEvent(deviceId)
    }

    private fun trackDeviceIdEvent(deviceId: String) {
        dispatchTrackEvent(
            SuperProperty(
                "App Device ID",
                deviceId
            ),
            interactor
        )
    }

    private fun trackDeviceIdAsUserProperty(deviceId: String) {
        interactor.trackUserAction {
            putUserProperty(
                "App Device ID",
                deviceId
            )
        }
    }

    private fun trackUserLanguage() {
        dispatchTrackEvent(
            SuperProperty(
                "User Language",
                resolveLanguageName()
            ),
            interactor
        )
    }

    private fun trackLanguageAsUserProperty() {
        interactor.trackUserAction {
            putUserProperty(
                "User Language",
                resolveLanguageName()
            )
        }
    }

    private fun trackPartnerType(partnerType: String) {
        dispatchTrackEvent(
            SuperProperty(
                "Partner Type",
                partnerType
            ),
            interactor
        )
    }

    fun trackSession() {
        // The reset runs first; trackUserProperties then re-sends the language as both a user
        // property and a super property.
        interactor.resetAnalytics()
        trackUserProperties()
    }

    fun setDcId(dcId: String) {
        interactor.setDcId(dcId)
    }

    fun onBrilelorCenterInfoRefresh(brilelorCenter: BrilelorCenter) {
        interactor.trackUserAction {
            // Partner type and tag
            brilelorCenter.tags?.let { tags ->
                tags.split(" / ").let {
                    // For example, tags "Gold / Premium" give Partner Type "Gold" and Partner Tag
                    // "Premium", while "Gold" alone sets only the type. Because split always
                    // returns at least one element, a non-null tags string always sets Partner
                    // Type, even when it is empty.
                    if (it.isNotEmpty()) {
                        // Called from inside the trackUserAction block, so this super property is
                        // dispatched before the remaining user properties are put.
                        trackPartnerType(it[0])
                        putUserProperty("Partner Type", it[0])
                    }
                    if (it.size > 1) {
                        putUserProperty("Partner Tag", it[1])
                    }
                }
            }

            // Missing location, activation date, aged outstanding and aged-credit percentage are
            // sent as the string N.A., but a missing outstanding becomes 0f. The same kind of
            // property can therefore arrive as text or as a number.
            putUserProperty("Lat", brilelorCenter.latitude ?: "N.A.")
            putUserProperty("Long", brilelorCenter.longitude ?: "N.A.")
            putUserProperty("Activation Date", brilelorCenter.activationDate ?: "N.A.")
            putUserProperty("Current Outstanding", brilelorCenter.outstanding ?: 0f)
            putUserProperty("Current Aged Outstanding", brilelorCenter.agedOutstanding ?: "N.A.")

            // These credit values are passed as they are, with no fallback.
            putUserProperty("Perc Available Credit Limit Left", brilelorCenter.percentageAvailableCredit)
            putUserProperty("Available Credit Limit", brilelorCenter.availableCreditLimit)
            putUserProperty("Available Aged Credit Limit", brilelorCenter.availableAgedCredit)
            putUserProperty("Total Credit Limit", brilelorCenter.totalCreditLimit)
            putUserProperty("Total Aged Credit Limit", brilelorCenter.agedCreditLimit)
            putUserProperty("Perc Available Aged Credit Limit Left", brilelorCenter.percentageAvailableAgedCredit ?: "N.A.")

            // Order and payment dates are in seconds
            putUserProperty("Last Order date", brilelorCenter.lastOrder?.date?.let {
                // The stored date is in seconds, and multiplying by 1000L gives milliseconds as a
                // Long, e.g. 1,700,000,000 becomes 1,700,000,000,000. A missing order or date
                // sends null.
                DateTimeUtils.formatMillisToDate(it * 1000L)
            })

            putUserProperty("Last Payment date", brilelorCenter.lastPayment?.date?.let {
                DateTimeUtils.formatMillisToDate(it * 1000L)
            })

            putUserProperty("Is Priority DC", brilelorCenter.isPriorityDC)
            putUserProperty("Is Financed", brilelorCenter.isNBFCFinanced)
            putUserProperty("Credit Line Status", brilelorCenter.creditLineStatus)
            putUserProperty("Credit Line Substatus", brilelorCenter.creditLineSubStatus)
            // Payment modes are joined with a spaced comma, e.g. [A, B] gives "A , B". A null list
            // sends null.
            putUserProperty("DC Type", brilelorCenter.paymentModes?.joinToString(" , "))
        }
        // The super property falls back to false when isPriorityDC is null, whereas the user
        // property above receives the raw value.
        dispatchTrackEvent(
            SuperProperty(
                "Is Priority DC",
                brilelorCenter.isPriorityDC ?: false
            ),
            interactor
        )
    }

    /**
     * Returns null when the user has no brilelor_info or no partner_id; otherwise it returns the
     * Unit from trackPartnerId, which runs after the user properties are sent.
     */
    fun onUserInfoRefresh(): Unit? {
        val user = AppPreference.getUser()
        interactor.trackUserAction {
            // The escaped dollar keeps the literal $name key, and $phone below works the same way.
            putUserProperty("\$name", user.brilelor_info?.name)
            putUserProperty("Node", user.node_name)
            putUserProperty("State", user.brilelor_info?.state?.name)
            putUserProperty("District", user.brilelor_info?.district?.name)
            putUserProperty("Block", user.brilelor_info?.block?.name)
            putUserProperty("\$phone", AppPreference.getString(
                "dehaati_mobile"))
        }
        return user.brilelor_info?.partner_id?.let {
            trackPartnerId(it)
        }
    }

    fun trackClosureButtonClicked(partnerId: String, phoneNumber: String) {
        interactor.track("Account Closure Request Button Clicked") {
            addString("DC Partner ID", partnerId)
            addString("Phone Number", phoneNumber)
            // hh with a gives a 12-hour clock with an AM/PM marker, and MMM gives the short month
            // name.
            addString("Timestamp", DateTimeUtils.formatCurrentTime(format = "dd-MMM-yyyy hh:mm a"))
        }
    }

    fun trackAdvertisingId(advertisingId: String) {
        // Sent as a super property first and then as a user property.
        trackAdvertisingIdEvent(advertisingId)
        trackAdvertisingIdAsUserProperty(advertisingId)
    }

    /**
     * Writes the id as a user property first and then as a super property.
     */
    fun trackPartnerId(id: String) {
        interactor.trackUserAction {
            putUserProperty(
                "Partner ID",
                id
            )
        }
        dispatchTrackEvent(
            SuperProperty(
                "Partner ID",
                id
            ),
            interactor
        )
    }

    /**
     * Used by trackSession. Each of the two sends calls resolveLanguageName itself, so the
     * preference is read twice.
     */
    fun trackUserProperties() {
        trackLanguageAsUserProperty()
        trackUserLanguage()
    }

}
