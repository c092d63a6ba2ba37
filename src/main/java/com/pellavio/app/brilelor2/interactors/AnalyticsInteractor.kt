/*
 * Turns the app's analytics events into key/value payloads and hands them to an AnalyticsTracker,
 * adding extra properties fetched from a RemoteDataGateway. AnalyticsEvent typed and dynamic
 * events take their gaProps, append system properties from refreshData, rename keys through
 * eventMap and go out as one Bundle via trackCustomEvent. TrackingData screen events and views
 * always go out as a Bundle via trackEvent; if their name is in the fixed allow-list, device
 * properties from fetchStatus are appended and the same list is also sent as MoEProperty items via
 * trackListEvent. The async methods each launch a new coroutine on Dispatchers.IO and return its
 * Job. The TrackingData paths append to the event's own properties list, so the order of those
 * steps decides what each payload holds.
 */
package com.pellavio.app.brilelor2.interactors

import android.os.Bundle

import androidx.core.os.bundleOf

import com.pellavio.app.brilelor2.analytics.Analytics
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.analytics.AnalyticsValue
import com.pellavio.app.brilelor2.analytics.MoEProperty
import com.pellavio.app.brilelor2.analytics.MoEngageDefaultProperties
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.analytics.SystemProperties
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.analytics.toAnalyticsProperties
import com.pellavio.app.brilelor2.analytics.toPropertyList
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway

import app.tracking.AnalyticsTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own; the only shared state is the properties list of each
 * TrackingData event passed in, which its methods extend.
 */
class AnalyticsInteractor(
    private val analytics: AnalyticsTracker,
    private val eventMap: PropertyKeyNames,
    private val systemPropertiesGateway: RemoteDataGateway
) {

    /**
     * Suspends on refreshData and adds the converted properties after whatever is already in the
     * list. Because Bundle puts replace earlier values, a system property whose mapped key matches
     * a gaProp key overwrites that gaProp in the sent bundle.
     */
    private suspend fun appendSystemProperties(properties: MutableList<Analytics.Property>) =
        properties.addAll(getSystemProperties().toAnalyticsProperties().toMutableList())

    /**
     * Hands the super property straight to the tracker's trackNotificationShown, on the caller's
     * thread.
     */
    fun registerSuperProperty(superProperty: TrackingData.SuperProperty) {
        analytics.trackNotificationShown(superProperty)
    }

    /**
     * Passes the same user properties to two tracker calls, shown first and clicked second.
     */
    fun setUserProperty(userProperty: TrackingData.UserProperties) {
        analytics.trackNotificationReceived(userProperty)
        analytics.trackNotificationClicked(userProperty)
    }

    /**
     * Allow-list deciding which TrackingData events also take the trackListEvent path. It is
     * rebuilt on every call and matched with exact, case-sensitive equality, so "Login" matches
     * and "login" does not. Names listed twice do not change the outcome of contains.
     */
    private fun getEventNames(): List<String> = listOf(
        "Viewed Farmer Details",
        "Recorded Sale To Farmer",
        "Language Selection",
        "ME License Page Viewed",
        "Login",
        "Payment Initiated",
        "Payment Attempted",
        "Registration Page Viewed",
        "Start Registration",
        "Payment Success",
        "Address Added",
        "New Signup",
        "Payment Failure",
        "Insurance Order Placed",
        "Proprietor Details Added",
        "Firm Name Added",
        "Call For Support",
        "Video Recording Submitted",
        "Security payment initiated",
        "PAN Details Submitted",
        "Order Placed",
        "FG Sent Greeting On SMS",
        "FG Sent Greeting On Whatsapp",
        "Sent Promotional Message On SMS",
        "Sent Promotional Message On Whatsapp",
        "Clicked Promotion Product Name Box",
        "Clicked Promotion Price Box",
        "Typed Promotion Product Name",
        "Typed Promotion Product Price",
        "Clicked on Ledger Icon",
        "Clicked on Make Payment",
        "Clicked on Know Other Payment Methods",
        "ME Business Type",
        "GST Submitted",
        "Business Details Added",
        "Aadhaar OTP Generated",
        "Bank Details Submitted",
        "Video Recording Submitted",
        "Product Added to Cart",
        "Order Placed Overall",
        "Aadhaar Submitted",
        "Product Search Done",
        "Product Description Screen Viewed",
        "Product List Screen Viewed",
        "Curated List View All Clicked",
        "Curated Product Clicked",
        "Curated List Sublist Clicked",
        "Banner Clicked",
        "Payment Page Viewed",
        "Razorpay Payment Response Received",
        "Order History",
        "Order Detail Screen Viewed",
        "Cancel Product",
        "SD Refund Details CTA Clicked",
        "SD Knock Off Details CTA Clicked",
        "SD Incentive Details CTA Clicked",
        "Farmer Finance CTA Clicked via Hamburger",
        "Farmer Finance CTA Clicked via Reports",
        "DC Landing on Credit Summary Program section in DBA",
        "wallet_ledger_viewed",
        "wallet_balance",
        "wallet_opted_in_cart",
        "wallet_activation",
        "wallet_widget_enabled",
        "FF User Clicked on Onboarding CTA in Hamburger",
        "FF User Clicked On Credit Onboarding CTA In Farmer Profile",
        "FF User Clicked On Start Onboarding CTA",
        "FF User Initiated Onboarding OTP",
        "FF User Clicked on Call CTA For Onboarding OTP",
        "FF User Added Onboarding OTP",
        "FF Credit Eligibility Check Initiated",
        "FF Credit Eligibility Check Aadhar Image Added",
        "FF Credit Eligibility Check Aadhar Data Edited",
        "FF Credit Eligibility Check Aadhar Data Submitted",
        "FF Credit Limit Check Initiated",
        "FF Owned Land Area Added",
        "FF Rented Land Area Added",
        "FF Credit Limit Check Proceed CTA Clicked",
        "FF Onboarding Auto-Pay Setup Initiated",
        "FF Onboarding Auto-Pay Setup Proceed CTA Clicked",
        "FF Onboarding Auto-Pay Mandate Done",
        "FF Shop to Use Credit CTA Clicked",
        "FF Activate Credit To Pay CTA Clicked",
        "FF Go To E-Sign CTA Clicked",
        "FF Retry E-Sign CTA Clicked",
        "FF DC Clicked to Deposit EMI",
        "FF DC Selected PSP App",
        "FF DC EMI Deposit Status",
        "FF DC Landed on Farmer Repayment Section",
        "SKU Filter Clicked",
        "Promotion Template Clicked",
        "Create Custom Message Clicked",
        "Recommendation Tab Clicked",
        "Sent Recommended Promotional Message On SMS",
        "Sent Recommended Promotional Message On Whatsapp",
        "Clicked View Details (Promotion History)",
        "Viewed scheme Detail Page",
        "Clicked Book Now on scheme detail page",
        "Scheme Booking Payment Initiated",
        "Scheme Booking Payment successful",
        "Scheme Booking Payment failed",
        "ABS_Order_Now_Clicked",
        "ABS_Homepage_Ordering_Widget",
        "Clicked Order Now on scheme detail page",
        "Make Payment",
        "Payment Status",
        "Viewed scheme Detail Page",
        "Clicked TBS TnC",
        "Clicked Scheme See All Products",
        "Clicked scheme Card on HP",
        "Clicked Transfer scheme on scheme detail page",
        "Clicked Scheme TnC",
        "Clicked View All In Schemes Widget",
    )

    /**
     * Builds one Bundle from Analytics.Property items, renaming each KEY through eventMap first.
     */
    private fun propertiesToBundle(properties: List<Analytics.Property>) =
        Bundle().apply {
            // Items are written in list order, so if two properties map to the same key name, the
            // later one's value is the one kept.
            properties.forEach { property ->
                val key = eventMap.toKeyName(property.KEY)
                when (property) {
                    is Analytics.Property.IntValue -> putInt(key, property.value)
                    is Analytics.Property.StringValue -> putString(key, property.value)
                    is Analytics.Property.BooleanValue -> putBoolean(key, property.value)
                    is Analytics.Property.ListValue -> putStringArrayList(key, property.value)
                    is Analytics.Property.LongValue -> putLong(key, property.value)
                }
            }
        }

    /**
     * The coroutine is not tied to any lifecycle; the returned Job is the only way to cancel or
     * await it. If refreshData throws, the coroutine fails before trackCustomEvent and nothing is
     * sent for this event.
     */
    fun trackCustomEventAsync(event: AnalyticsEvent.TypedEvent) =
        CoroutineScope(Dispatchers.IO).launch {
            // A fresh list is used so that appending system properties never alters event.gaProps.
            val properties = mutableListOf<Analytics.Property>()
            // gaProps go in first so that system properties, written later, win on key clashes.
            properties.addAll(event.gaProps)
            appendSystemProperties(properties)

            analytics.trackCustomEvent(
                eventName = event.eventType.eventName,
                params = propertiesToBundle(properties)
            )
        }

    /**
     * Same flow as trackCustomEventAsync, but the name comes straight from event.eventName rather
     * than an event type.
     */
    fun trackDynamicEventAsync(event: AnalyticsEvent.TrackEvent) =
        CoroutineScope(Dispatchers.IO).launch {
            val properties = mutableListOf<Analytics.Property>()
            properties.addAll(event.gaProps)
            appendSystemProperties(properties)

            analytics.trackCustomEvent(
                eventName = event.eventName,
                params = propertiesToBundle(properties)
            )
        }

    /**
     * Forwards the phone string to the tracker's setUserEmail call unchanged.
     */
    fun setPhoneNumber(phone: String) {
        analytics.setUserEmail(phone)
    }

    /**
     * Delegates to clearUserData; nothing is cleared locally because this class keeps no state.
     */
    fun resetAnalytics() {
        analytics.clearUserData()
    }

    /**
     * Runs synchronously with no added system properties; the screen name travels under the key
     * "screen_view", the same string as the event name.
     */
    fun trackScreenView(analyticsEvent: AnalyticsEvent.ScreenEvent) {
        analytics.trackCustomEvent(
            "screen_view",
            bundleOf("screen_view" to analyticsEvent.screenName)
        )
    }


    /**
     * Only errorMessage is used, and it is passed as the argument to the tracker's trackScreen.
     */
    fun trackAnalyticsEvent(analyticsEvent: AnalyticsEvent.ErrorEvent) {
        analytics.trackScreen(analyticsEvent.errorMessage)
    }

    /**
     * The id string is passed on unchanged to setUserId.
     */
    fun setDcId(dcId: String) {
        analytics.setUserId(dcId)
    }

    /**
     * Appends to the caller's event.properties, so tracking the same event object twice adds a
     * second Screen Name entry. Keys are used as-is, with no eventMap renaming.
     */
    private fun trackScreen(event: TrackingData.ScreenEvent) {
        event.properties += (AnalyticsValue.StringValue(
            key = "Screen Name",
            value = event.screenName
        ))
        analytics.trackEvent(event.name, parametersToBundle(event.properties))
    }

    private fun trackEvent(event: TrackingData.ScreenView) {
         // Sends the event's properties as they stand; unlike trackScreen it adds nothing first.
         analytics.trackEvent(event.name, parametersToBundle(event.properties))
    }

    /**
     * Runs after trackScreen has already built its Bundle, so the device properties added here
     * reach only the list event, not the bundle event.
     */
    private suspend fun trackMoEngageScreen(event: TrackingData.ScreenEvent) {
        val data = getDeviceProperties()
        // Extends the same list the caller owns, so device properties stay on the event object
        // after this returns.
        event.properties.addAll(data.toPropertyList())
        event.properties += (AnalyticsValue.StringValue(
                key = "Screen Name",
                value = event.screenName
        ))
        analytics.trackListEvent(
            eventName = event.name,
            params = event.properties.toParameterList()
        )
    }

    /**
     * The bundle event is always sent first; the list event follows only for allow-listed names,
     * and only after the bundle was built, which keeps device properties out of the bundle.
     */
    fun trackScreenAsync(event: TrackingData.ScreenEvent) =
        CoroutineScope(Dispatchers.IO).launch {
            trackScreen(event)
            // MOE
            if (getEventNames().contains(event.name)) {
                trackMoEngageScreen(event)
            }
        }

    /**
     * Like trackMoEngageScreen but with no Screen Name entry; it likewise extends the caller's
     * properties list.
     */
    private suspend fun trackMoEngageEvent(event: TrackingData.ScreenView) {
        val data = getDeviceProperties()
        event.properties.addAll(data.toPropertyList())
        analytics.trackListEvent(
            eventName = event.name,
            params = event.properties.toParameterList()
        )
    }

    /**
     * If fetchStatus fails, the bundle event has already gone out and only the list event is lost.
     */
    fun trackEventAsync(event: TrackingData.ScreenView) =
        CoroutineScope(Dispatchers.IO).launch {
            trackEvent(event)
            // MOE
            if (getEventNames().contains(event.name)) {
                trackMoEngageEvent(event)
            }
        }

    /**
     * Unlike propertiesToBundle, keys are written without eventMap renaming. Lists are copied into
     * ArrayList because the Bundle array puts take ArrayList arguments.
     */
    private fun parametersToBundle(properties: List<AnalyticsValue>) =
        Bundle().apply {
            properties.forEach { property ->
                when (property) {
                    is AnalyticsValue.BooleanValue -> putBoolean(property.key, property.value)
                    is AnalyticsValue.DoubleValue -> putDouble(property.key, property.value)
                    is AnalyticsValue.IntValue -> putInt(property.key, property.value)
                    is AnalyticsValue.ListValue -> putStringArrayList(
                        property.key,
                        ArrayList(property.value)
                    )
                    is AnalyticsValue.LongValue -> putLong(property.key, property.value)
                    is AnalyticsValue.StringValue -> putString(property.key, property.value)
                    is AnalyticsValue.IntListValue -> putIntegerArrayList(
                        property.key,
                        ArrayList(property.value)
                    )
                    is AnalyticsValue.FloatValue -> putFloat(property.key, property.value)
                }
            }
        }

    /**
     * Every AnalyticsValue kind becomes a MoEProperty of its key and raw value, keeping input
     * order; for example, IntValue("qty", 3) becomes MoEProperty("qty", 3).
     */
    private fun List<AnalyticsValue>.toParameterList(): List<MoEProperty> {
        val parameters = arrayListOf<MoEProperty>()
        this.forEach { property ->
            when (property) {
                is AnalyticsValue.BooleanValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
                is AnalyticsValue.DoubleValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
                is AnalyticsValue.IntValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
                is AnalyticsValue.ListValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
                is AnalyticsValue.LongValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
                is AnalyticsValue.StringValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
                is AnalyticsValue.FloatValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
                is AnalyticsValue.IntListValue -> parameters.add(
                    MoEProperty(
                        property.key,
                        property.value
                    )
                )
            }
        }
        // Returns a read-only copy, so later additions to the working list cannot reach the
        // caller.
        return parameters.toList()
    }

    /**
     * Device properties used only on the list-event path.
     */
    private suspend fun getDeviceProperties(): MoEngageDefaultProperties =
        systemPropertiesGateway.fetchStatus()

    /**
     * System properties used only on the typed and dynamic event path; each call goes to the
     * gateway again, with no caching here.
     */
    private suspend fun getSystemProperties(): SystemProperties =
        systemPropertiesGateway.refreshData()
}
