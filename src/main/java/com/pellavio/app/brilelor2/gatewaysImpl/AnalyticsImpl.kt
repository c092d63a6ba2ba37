/*
 * Sends the app's analytics calls to three services. Mixpanel gets events, user identity, super
 * properties and profile properties. MoEngage gets user ids, phone numbers, user attributes,
 * events built from property lists and app status. Firebase gets custom events, and Crashlytics
 * gets log lines. The Mixpanel client is built on first use and shared by every Mixpanel call. For
 * identity, setUserId links the previous Mixpanel id to the new one, and clearUserData passes the
 * current Mixpanel id to MoEngage as an alias through sync.
 */
package com.pellavio.app.brilelor2.gatewaysImpl

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.analytics.MoEProperty
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import app.tracking.AnalyticsTracker
import org.json.JSONObject

class AnalyticsImpl(val context: Context): AnalyticsTracker {

    private val TAG = "AnalyticsImpl"
    /**
     * Built on first access from the token in the string resources, so Mixpanel is not set up
     * until a method that touches it runs.
     */
    private val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            context,
            context.getString(AppStringResources.mixpanel_app_id),
            false,
            true
        )
    }

    companion object {
        private const val TRACKED_ATTRIBUTES_DELIMITER = "|"
    }

    /**
     * Links MoEngage to whatever distinct id Mixpanel holds right now. Only clearUserData calls
     * it.
     */
    private fun sync() {

        val oldDistinctId = mixpanel.distinctId
        MoEAnalyticsHelper.setAlias(context, oldDistinctId)

    }

    /**
     * An empty id is ignored. The old distinct id must be read before identify, because identify
     * replaces it; alias then ties that earlier id to dcId.
     */
    override fun setUserId(dcId: String) {
        if(dcId.isNotEmpty()){
            val oldDistinctId = mixpanel.distinctId

            mixpanel.identify(dcId)
            mixpanel.alias(oldDistinctId, dcId)

            MoEAnalyticsHelper.setUniqueId(context, dcId)
        }
    }

    override fun setUserEmail(phone: String) {
        MoEAnalyticsHelper.setMobileNumber(context, phone)
    }

    /**
     * Identifies with the id Mixpanel already holds, so the Mixpanel identity stays the same
     * before sync hands it to MoEngage.
     */
    override fun clearUserData() {
        val distinctId = mixpanel.distinctId
        mixpanel.identify(distinctId)

        sync()
    }

    /**
     * Writes the message to the Crashlytics log; no screen event is recorded.
     */
    override fun trackScreen(errorMessage: String) {
        FirebaseCrashlytics.getInstance().log(errorMessage)
    }

    override fun trackEvent(eventName: String, eventBundle: Bundle) {
        val bundle = bundleToMap(eventBundle)
        trackMixpanelEvent(eventName, bundle)

    }

    fun trackMixpanelEvent(eventName: String, eventMap: Map<String, Any?>) {
        mixpanel.trackMap(eventName, eventMap)
    }

    /**
     * The user id stored under "brilelor_coordinator_id" is set on Firebase after the event has
     * been logged.
     */
    override fun trackCustomEvent(eventName: String, eventBundle: Bundle) {
        val instance = FirebaseAnalytics.getInstance(context)
        instance.logEvent(eventName, eventBundle)
        instance.setUserId(AppPreference.getString("brilelor_coordinator_id"))
    }

    /**
     * Copies every key with its untyped value; an empty bundle yields an empty map.
     */
    private fun bundleToMap(bundle: Bundle): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        bundle.keySet().forEach { key ->
            map[key] = bundle.get(key)
        }
        return map
    }

    override fun trackListEvent(eventName: String, properties: List<MoEProperty>) {
        val moeProperties = com.moengage.core.Properties()
        for (property in properties) {
            moeProperties.addAttribute(property.key, property.value)
        }
        MoEAnalyticsHelper.trackEvent(context, eventName, moeProperties.build())

    }

    /**
     * Registers one key/value super property, which Mixpanel attaches to later events; an existing
     * key with the same name is overwritten.
     */
    override fun trackNotificationShown(superProperty: TrackingData.SuperProperty) {

        mixpanel.registerSuperProperties(JSONObject().apply {
            put(superProperty.key, superProperty.value)
        })
    }

    override fun trackNotificationReceived(userProperty: TrackingData.UserProperties) {
        mixpanel.people.setMap((userProperty.getMap()))
    }

    override fun trackNotificationClicked(userProperty: TrackingData.UserProperties) {
        MoEAnalyticsHelper.setUserAttributes(context, userProperty.getMap())
    }


    override fun setAppStatus(appStatus: AppStatus) {
        MoEAnalyticsHelper.setAppStatus(context, appStatus)
    }

}
