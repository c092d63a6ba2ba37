/*
 * Exposes Firebase Remote Config values as typed read-only properties and wraps a few Crashlytics
 * and Analytics calls for the app. No getter stores its value. Each one reads the current
 * Firebase.remoteConfig instance when it is accessed, so it sees whatever config is active at that
 * moment. initialiseRemoteConfig is the step that initialises FirebaseApp, registers the XML
 * defaults and tags Crashlytics with the stored coordinator id. The object also acts as the
 * UserSessionContract implementation, so callers that hold only the contract read the same Remote
 * Config instance through it.
 */
package com.pellavio.app.brilelor2.utilities

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.XmlResources
import app.ui.contract.UserSessionContract
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *
 * Object holding the getters for the Firebase remote config values
 *
 */
object BrilelorFirebaseUtils : UserSessionContract {
    /**
     * This is read through on every access rather than stored, so a config that is activated later
     * on the shared instance is seen by the next call to any getter below.
     */
    val remoteConfig: FirebaseRemoteConfig
        get() = Firebase.remoteConfig

    val whatsappBusinessNumber: String
        get() = remoteConfig.getString("whatsapp_business_number")

    val inboundCallNumber: String
        get() = remoteConfig.getString("inbound_call_number")

    /**
     * Like the other Long getters, this yields 0 when the key has neither a fetched value nor a
     * default.
     */
    val cacheDurationInSec: Long
        get() = remoteConfig.getLong("cache_duration_in_sec")

    val expectedDeliveryInterval: Long
        get() = remoteConfig.getLong("expected_delivery_interval")

    val retryAttempt401: Long
        get() = remoteConfig.getLong("retry_atmpt_401")

    val defaultLinkOpeningType: String
        get() = remoteConfig.getString("default_link_opening_type")

    val forceUpdateBlockMessage: String
        get() = remoteConfig.getString("force_update_app_block_msg")

    val appMaintenance: String
        get() = remoteConfig.getString("app_maintenance")

    val orderExpiryInterval: Long
        get() = remoteConfig.getLong("order_expiry_interval")

    override val paymentSyncDelay: Long
        get() = remoteConfig.getLong("payment_sync_delay")

    override val isBankSettlementEnabled: Boolean
        get() = remoteConfig.getBoolean("bank_settlement_enabled")

    val readTimeoutInSecs: Long
        get() = remoteConfig.getLong("read_timeout_in_secs")
    val connectTimeoutInSecs: Long
        get() = remoteConfig.getLong("connect_timeout_in_secs")

    val writeTimeoutInSecs: Long
        get() = remoteConfig.getLong("write_timeout_in_secs")

    val keyCloakTimeOut: Long
        get() = remoteConfig.getLong("key_cloak_time_out")

    val inAppReviewIntervalInDays: Long
        get() = remoteConfig.getLong("in_app_review_interval_in_days")

    val authTokenLocalValidityInterval: Long
        get() = remoteConfig.getLong("fb_config_auth_token_local_validity_interval")

    val isInternetDetectionEnabled: Boolean
        get() = remoteConfig.getBoolean("use_internet_detection")

    val onboardingImageSize: Long
        get() = remoteConfig.getLong("onboarding_image_size")

    val isInAppReviewEnabled: Boolean
        get() = remoteConfig.getBoolean("is_in_app_review_enabled")

    val isVirtualAccountActivated: Boolean
        get() = remoteConfig.getBoolean("is_virtual_account_activated")

    val isWhatsappShareFromBe: Boolean
        get() = remoteConfig.getBoolean("whatsapp_share_from_be")

    override val isActive: Boolean
        get() = remoteConfig.getBoolean("show_payment_history")

    override val isValidateOutstandingAbsBooking: Boolean
        get() = remoteConfig.getBoolean("validate_outstanding_abs_booking")

    override val isPremium: Boolean
        get() = remoteConfig.getBoolean("allow_blur_image_upload")

    /**
     * Returns true only when all three conditions hold: expiry is non-null, the
     * enable_os_blocker_dialog flag is on, and expiry's decimal text equals one entry of the
     * comma-separated os_blocker_states value. In every other case it returns false.
     */
    override fun isExpired(expiry: Long?): Boolean {
        val enableOsBlockerDialog = remoteConfig.getBoolean("enable_os_blocker_dialog")
        val osBlockedStates = remoteConfig.getString("os_blocker_states")
        // Entries are compared exactly as split, so a space after a comma becomes part of the next
        // entry. For example, "29, 30" yields "29" and " 30", and an expiry of 30 would then not
        // match.
        val osBlockedStatesList = osBlockedStates.split(",")
        // For example, with the flag on and os_blocker_states "29,30", an expiry of 30 gives "30",
        // which is in the list, so the result is true. An expiry of 31 gives false.
        if (expiry != null && enableOsBlockerDialog && osBlockedStatesList.contains(expiry.toString())) {
            return true
        }
        return false
    }

    override val isGuest: Boolean
        get() = remoteConfig.getBoolean("is_odoo_deprecated")

    val isFarmerOrderDetailDownloadCtaDisabled: Boolean
        get() = remoteConfig.getBoolean("DISABLE_FARMER_ORDER_DETAIL_DOWNLOAD_CTA")

    val productPromotionRecommendationTabDefaultLimit: Long
        get() =
            remoteConfig.getLong("product_promotion_recommendation_tab_default_limit")

    // Initialises Firebase and the remote config defaults in the background
    fun initialiseRemoteConfig(): Job = CoroutineScope(Dispatchers.Default).launch {
        // Runs on Dispatchers.Default in a new scope that nothing here cancels. The returned Job
        // lets a caller join when it needs these steps to have run.
        try {
            FirebaseApp.initializeApp(Brilelor2.instance.applicationContext)
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // setDefaultsAsync is not awaited, so the Job can complete before the XML defaults are
            // applied. Getters read in that window fall back to Firebase's built-in defaults.
            remoteConfig.setDefaultsAsync(XmlResources.remote_config_defaults)
            // This runs after FirebaseApp is initialised, because Crashlytics depends on the
            // default app being set up.
            setCrashlyticsUserIdFromPreference()
        } catch (e: Exception) {
            // A failure in any step above is recorded instead of propagating, and the steps after
            // the failing one are skipped.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    val isTextFilterEnabled: Boolean
        get() = remoteConfig.getBoolean("text_filter_enabled")

    /**
     * Custom keys are set before the exception is recorded so they attach to this report.
     * Crashlytics keeps them on the instance, so they also appear on later reports until they are
     * overwritten.
     */
    fun logExceptionWithKeys(e: Throwable, customKeys: Map<String, String>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        if (customKeys.isNotEmpty()) {
            for ((key, value) in customKeys) {
                crashlytics.setCustomKey(key, value)
            }
        }
        crashlytics.recordException(e)
    }

    val isFarmerCallOptionInDoorstepOrderEnabled: Boolean
        get() = remoteConfig.getBoolean("enable_farmer_call_option_in_doorstep_order")

    fun getRazorpayKeyId(): String = remoteConfig.getString("razorpay_key")

    fun shouldShowMdtryPaymentDialog(): Boolean {
        return remoteConfig.getBoolean("show_mdtry_pmnt_dlg")
    }

    /**
     * Does nothing when the stored coordinator id is empty, which leaves any user id set earlier
     * in place.
     */
    fun setCrashlyticsUserIdFromPreference() {
        val coordId = AppPreference.getString("brilelor_coordinator_id")
        if (coordId.isNotEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(coordId)
        }
    }

    // UserSessionContract implementation backed by remote config values
    override val userId: Long
        get() = remoteConfig.getLong("os_blocker_screen_time_interval_in_hours")

    override val accessToken: String
        get() = remoteConfig.getString("razorpay_key")

    override val expiryTime: Long
        get() = remoteConfig.getLong("min_amount_for_netbanking")

    override val refreshTime: Long
        get() = remoteConfig.getLong("buzz_order_payment_wait_delay_in_millis")

    override val schemeConfig: String
        get() = remoteConfig.getString("scheme_config")

    override val isLoggedIn: Boolean
        get() = remoteConfig.getBoolean("bank_settlement_enabled")

    override val mobileNumber: String
        get() = remoteConfig.getString("gapl_agreement_pending_time")

    override val isVerified: Boolean
        get() = remoteConfig.getBoolean("use_dispatch_revamp_apis")

    override val roles: List<String>
        get() {
            // Expects a JSON array of strings, for example ["a","b"], which gives two entries. A
            // literal null yields an empty list. Malformed JSON or non-string elements are
            // recorded to Crashlytics and also yield an empty list, so parsing never throws out of
            // this getter.
            val jsonList = remoteConfig.getString("in_app_supported_domains")
            return try {
                // A new Moshi instance and adapter are built on every access.
                val moshi = Moshi.Builder().build()
                val listType = Types.newParameterizedType(List::class.java, String::class.java)
                val jsonAdapter = moshi.adapter<List<String>>(listType)
                jsonAdapter.fromJson(jsonList) ?: emptyList()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emptyList()
            }
        }

    override val createdTime: Long
        get() = remoteConfig.getLong("blur_variance")

    /**
     * Delegates to inboundCallNumber, so both names read the same key.
     */
    override val callNumber: String
        get() = inboundCallNumber

    override val name: String
        get() = remoteConfig.getString("urls_to_show_action_bar")

    override val homeWidgetPriorityJson: String
        get() = remoteConfig.getString("home_widgets_priority")

    override val updatedTime: Long
        get() = remoteConfig.getLong("os_blocker_consecutive_viewed_time_in_hours")

    override val deletedTime: Long
        get() = remoteConfig.getLong("aadhaar_otp_delay")

    /**
     * Logs a SCREEN_VIEW event whose only parameter is the screen name. The context is used only
     * to obtain the Analytics instance.
     */
    override fun logScreenView(context: android.content.Context, screenName: String) {
        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, androidx.core.os.bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName
            )
        )
    }
}
