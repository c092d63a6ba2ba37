/*
 * Lets JavaScript read and write app preferences through AppPreference. Reads resolve a Promise,
 * writes return nothing, and getConstants exposes the preference key names JS passes in.
 * getGlobalData gathers several stored values, the advertising id and a base URL into one
 * GlobalData object and returns it as a JSON string. clearData empties preferences through
 * clearPreservingUrls.
 */
package com.pellavio.app.brilelor2.react.modules.prefs

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.Gson
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.model.BrilelorCenter
import com.pellavio.app.brilelor2.react.model.GlobalData
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = SharedPrefsModule.NAME)
class SharedPrefsModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val NAME = "SharedPrefsModule"
    }

    @ReactMethod
    fun clearData() {
        AppPreference.clearPreservingUrls()
    }

    @ReactMethod
    fun getBooleanValue(key: String, promise: Promise) {
        // saveBooleanValue stores the text JS passes, so a stored "true" reads as true as well.
        val stored = AppPreference.getSharedPref().all[key]
        // Values stored as real booleans fall through to AppPreference.getBoolean. A stored "yes"
        // reads false, because String.toBoolean is true only for "true", ignoring case.
        promise.resolve(if (stored is String) stored.toBoolean() else AppPreference.getBoolean(key))
    }

    /**
     * Maps JS-facing constant names to preference keys. For example, JS reads the AuthToken
     * constant, gets "auth_token" and passes that to getStringValue.
     */
    override fun getConstants(): MutableMap<String, Any> {
        return hashMapOf(
            Pair("AuthToken", "auth_token"),
            Pair("RefreshToken", "refresh_token"),
            Pair("FcmToken", "fcm_token"),
            Pair("ReactRouteInfo", "reactRouteInfo"),
            Pair("IB_CUSTOMER_ID", "ib_customer_id"),
            Pair("Language", "language"),
            Pair("BaseUrl", "BaseUrl"),
            Pair("DF_WAIVE_OFF_CART_VALUE", "dfWaiveOffCartValue"),
            Pair("DF_WAIVE_OFF_LABELS", "dfWaiveOffLabels"),
            Pair("LocusUrl", "LocusUrl"),
            Pair("BRILELOR_COORDINATOR_ID", "brilelor_coordinator_id"),
        )
    }

    @ReactMethod
    fun getGlobalData(promise: Promise) {
        val gson = Gson()
        // DCInfo holds a serialized BrilelorCenter, which is decoded back below.
        val dcInfo = AppPreference.getString("DCInfo")
        val authToken = AppPreference.getString("auth_token")
        val minOrderValue = AppPreference.getFloatValue("min_order_amount")
        val fertilizerSubcategoryIds =
            AppPreference.getStringSet("fertilizer_subcategory_list")

        val language = AppPreference.getString("language")
        val baseUrl = AppPreference.getString("BaseUrl")
        val dfWaiveOffCartValue = AppPreference.getFloatValue("dfWaiveOffCartValue")
        val dfWaiveOffLabels = AppPreference.getStringSet("dfWaiveOffLabels")

        // An empty DCInfo string gives a null center. Gson omits null fields from its output by
        // default, so the field is left out rather than written as null.
        val dcObject = if (dcInfo.isNotEmpty()) gson.fromJson(
            dcInfo,
            BrilelorCenter::class.java
        ) else null
        val ledgerUnreadTxnCount = AppPreference.getLongValue("ledgerUnreadTxnCount")

        // The resolved value is a JSON string, not a map, so JS must parse it.
        promise.resolve(
            gson.toJson(
                GlobalData(
                    dcObject,
                    authToken,
                    minOrderValue,
                    language,
                    fertilizerSubcategoryIds,
                    baseUrl,
                    dfWaiveOffCartValue,
                    dfWaiveOffLabels,
                    ledgerUnreadTxnCount,
                    Brilelor2.getInstance().advertisingId,
                    AppPreference.getKhetiBaseUrl(reactApplicationContext)
                )
            )
        )
    }

    @ReactMethod
    fun getLongValue(key: String, promise: Promise) {
        promise.resolve(AppPreference.getLongValue(key))
    }

    @ReactMethod
    fun getStringValue(key: String, promise: Promise) {
        promise.resolve(AppPreference.getString(key))
    }

    @ReactMethod
    fun saveBooleanValue(key: String, value: String) {
        // The text is stored as given, not as a Boolean, and getBooleanValue handles that form
        // when reading it back.
        AppPreference.putValue(key, value)
    }

    @ReactMethod
    fun saveLongValue(key: String, value: Long) {
        AppPreference.putValue(key, value)
    }

    @ReactMethod
    fun saveStringValue(key: String, value: String) {
        AppPreference.putValue(key, value)
    }

    override fun getName() = NAME
}
