/*
 * Provides the app's single key-value store on top of SharedPreferences, together with the key
 * names and typed getters and setters used to read and write it. On first access, init opens an
 * encrypted preferences file whose master key lives in the Android keystore, then moves any
 * entries from a legacy "pref" file into it. If that fails, init deletes and recreates the
 * encrypted store, and as a last resort falls back to a plain "prefs" file. Every write passes
 * through putValue into putPreferenceValue, which picks the editor call from the value's runtime
 * type. Reads return 0, false or "" for missing keys unless a getter supplies its own default.
 */
package com.pellavio.app.brilelor2.utilities

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.ui.contract.AppPreferences
import com.example.dehaatauthsdk.TokenInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.model.User
import dependencies.AbsPreferences
import java.io.File
import java.security.KeyStore
import java.util.HashSet

object AppPreference : AppPreferences, AbsPreferences {
	/**
	 * Assigned exactly once, inside init, on whichever path succeeds; every accessor below uses
	 * this store, so callers cannot tell which backing file is in use.
	 */
	private var sharedPref: SharedPreferences

	const val DCInfo = "DCInfo"
	const val PGName = "PGName"
	const val Language = "language"

	const val Purchases = "Purchases"

	const val Payments = "Payments"

	const val TxnAmt = "TransactionAmount"

	const val TxnId = "TransactionId"

	const val OutstandingAmount = "OutstandingAmount"

	const val IsLogin = "app_login"

	const val NotificationIds = "NotificationIds"

	const val IsDeHaati = "IsDeHaati"

	private const val User = "User"

	const val FcmToken = "fcm_token"

	const val ProductListTime = "ProductListTime"

	const val Bucket = "Bucket"
	const val BaseUrl = "BaseUrl"
	const val LocusUrl = "LocusUrl"
	const val ReactRouteInfo = "reactRouteInfo"

	/**
	 * Shares the string "ProductListTime" with ProductListTime, so reading or writing through
	 * either name touches the same stored entry.
	 */
	const val OtherAppTrackedLastTime = "ProductListTime"
	const val UserInfoTime = "UserInfoTime"
	const val KeycloakDomain = "KeycloakDomain"
	const val khetiBaseUrl = "khetiBaseUrl"
	const val khetiGraphqlUrl = "khetiGraphqlUrl"
	const val AuthToken = "auth_token"
	const val RefreshToken = "refresh_token"
	private const val EXISTING = "existing"
	private const val SENT_INSTALL = "sent_install"
	const val DehaatiMobile = "dehaati_mobile"
	const val FROM_LOGIN = "from_login"
	const val RETRY_ATTEMPTS_PERFORMED_FOR_401 = "ret_atmpts_perfmed_for_401"

	const val AUTH_TOKEN_LOCAL_VALIDITY_INTERVAL = "auth_token_local_validity_interval"
	const val AUTH_TOKEN_SAVE_TIME = "auth_token_save_time"
	private const val DEFAULT_AUTH_TOKEN_LOCAL_VALIDITY_DURATION_IN_SECONDS = 0L
	private const val KEY_CLOAK_LOCAL_TIME_OUT_IN_SECONDS = "key_cloak_local_time_out_in_seconds"
	private const val keystoreProvider = "AndroidKeyStore"
	private const val preferenceName = "prefs"
	private const val encryptedPrefsFileName = "encrypted_preferences"
	const val SHOW_PENDING_DOCUMENTS = "show_pending_documents"
	const val PENDING_DOC_COUNT = "pending_doc_count"
	const val USER_PAYMENT_MODE = "userPaymentMode"

	private const val LOCAL_TIME_OUT_KEY_CLOCK = 0L

	const val isImmediateUpdateShown = "isImmediateUpdateShown"
	const val flexibleAppUpdateInstallTime = "flexibleAppUpdateInstallTime"
	const val flexibleAppUpdateRequestTime = "flexibleAppUpdateRequestTime"
	const val RECOMMENDATION_TAB_LIMIT = "recommendation_tab_limit"
	const val IN_APP_REVIEW_TIME_IN_MILLIS = "in_app_review_time_in_millis"

	// Cart
	const val CART_ID = "cart_id"
	const val MIN_ORDER_AMOUNT = "min_order_amount"
	const val DF_WAIVE_OFF_CART_VALUE = "dfWaiveOffCartValue"
	const val DF_WAIVE_OFF_LABELS = "dfWaiveOffLabels"
	const val SALES_OFFICE_ID = "sales_office_id"
	private const val ORDER_ETA_DAYS = "order_eta_days"

	const val LAST_BRANCH_REFER_URL = "last_branch_refer_url"
	const val TICKET_REFERENCE = "ticket_reference"
	const val KEY_CART_ITEMS = "added_cart_items_list"
	const val KEY_PRODUCT_VIEW_ITEMS = "product_item_viewed_list"
	const val ALLOW_VOICE_NOTIFICATION = "allow_voice_notification"
	const val AllowPayment = "AllowPayment"

	//Ledger
	const val LAST_LEDGER_VISIT = "last_ledger_visit"
	private const val IS_WALLET_LEDGER_VIEWED = "isWalletLedgerViewed"

	//Wallet
	const val IS_WALLET_CART_FTUE_SHOWED = "isCartFtueShowed"
	const val PESTICIDE_LICENSE_STATUS = "pesticideLicenseStatus"
	const val SEED_LICENSE_STATUS = "seedLicenseLicenseStatus"
	const val FERTILIZER_LICENSE_STATUS = "fertilizerLicenseStatus"
	const val WALLET_STATUS = "walletStatus"
	const val IS_PESTICIDE_ENABLED = "isPesticideEnabled"
	const val IS_SEED_ENABLED = "isSeedEnabled"
	const val IS_FERTILIZER_ENABLED = "isFertilizerEnabled"
	const val SCHEME_WIDGET_ANIMATION_COUNT = "schemeWidgetAnimationCount"

	const val SEND_REMINDER_VISIBLE_COUNT = "send_reminder_visible_count"
	const val PAYMENT_REMINDER_TUTORIAL_COUNT = "payment_reminder_tutorial_count"
	const val SHOWN_PREORDER_BOTTOM_DIALOG = "shownPreOrderBottomDialog"

	//Kisan Credit
	const val IB_CUSTOMER_ID = "ib_customer_id"
	const val AVAILABLE_CREDIT_LIMIT = "available_credit_limit"
	const val TOTAL_CREDIT_LIMIT = "total_credit_limit"

	const val MAKE_PAYMENT = "make_payment"

	const val BRILELOR_CENTER_ID = "brilelor_center_id"
	const val PARTNER_TYPE = "partner_type"
	const val BRILELOR_COORDINATOR_ID = "brilelor_coordinator_id"
	const val BRILELOR_NODE_ID = "brilelor_node_id"
	const val BRILELOR_NODE_NAME = "brilelor_node_name"
	const val IS_LMS_ACTIVATED = "isLMSActivated"
	const val LEDGER_OUTSTANDING_DATA = "ledgerOutstandingData"
	const val LEDGER_OVERDUE_TOOLTIP = "LEDGER_OVERDUE_TOOLTIP"
	const val LEDGER_UNREAD_TXN_COUNT = "ledgerUnreadTxnCount"

	const val ONBOARDING_CREDIT_MENU_NEW_TAG_VISIBILITY_COUNT =
		"onboarding_credit_menu_new_tag_visibility_count"
	const val USER_ATTRIBUTES_TRACKED_ONCE_ON_MOENGAGE =
		"user_attributes_tracked_once_on_moengage"

	const val LIMIT_ENHANCEMENT_STATUS = "limitEnhancementStatus"
	const val LIMIT_ENHANCEMENT_AMOUNT = "limitEnhancementAmount"
	const val LIMIT_ENHANCEMENT_ACCEPTED = "limitEnhancementAccepted"

	const val INSURANCE_DASHBOARD_FTU = "dashboard_first_time_user"

	const val SINGLE_FARMER_ONBOARDING_STEP_COUNT = "single_farmer_onboarding_step_count"
	const val SINGLE_FARMER_ONBOARDING_POLL_DURATION = "single_farmer_onboarding_poll_duration"
	const val SINGLE_FARMER_ONBOARDING_POLL_INTERVAL = "single_farmer_onboarding_poll_interval"
	const val SHOW_SINGLE_FARMER_CREDIT_ONBOARDING = "showSingleFarmerCreditOnBoarding"
	const val ENABLE_FINBOX = "enableFinBox"
	const val SHOW_FARMER_FINANCING = "showFarmerFinancing"
	const val SINGLE_FARMER_ONBOARDING_APPLICATION_ID = "single_farmer_onboarding_application_id"
	const val IS_NBFC_FINANCED = "isNBFCFinanced"
	const val FINBOX_FIRST_LAUNCH = "finBoxFirstLaunch"
	const val IS_FINBOX_SETUP_SUCCESS = "finBoxSetupSuccess"
	const val FINBOX_POPUP = "finBoxPopup"
	const val FINBOX_PARTNER_ID = "finboxPartnerId"
	const val FINBOX_PERMISSION_STATUS = "finBoxPermissionStatus"
	const val IS_PRIORITY_DC = "is_priority_dc"
	const val FESTIVE_GREETINGS_LANG = "festive_greetings_lang"
	const val IS_LOCATION_CAPTURED = "is_location_captured"
	const val IS_ADD_BUTTON_NUDGE_SHOWN = "is_add_button_page_shown"
	const val IS_THREE_STEP_DISPATCH_ENABLED = "threeStepDispatchEnabled"
	const val OS_BLOCKER_LAST_COMPLETED_AT_MILLIS = "os_blocker_last_completed_at_mills"

	const val whatsAppConsentState = "whatsAppConsentState"

	const val FERTILIZER_SUB_CAT_LIST = "fertilizer_subcategory_list"
	const val SHOW_OS_BLOCKER_DIALOG = "show_os_blocker"
	const val OS_BLOCKER_LAST_SHOWN_AT_MILLIS = "os_blocker_last_shown_at_mills"
	const val OS_BLOCKER_COUNTER = "os_blocker_counter"


	/**
	 * Holds the keystore alias returned by MasterKeys, computed once on first use; creating the
	 * encrypted store and deleting its key both refer to this same cached alias.
	 */
	private val masterKey: String by lazy {
		MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
	}

	var festiveGreetingsLang: String
		get() {
			// A missing key and a stored empty string both read back as "hi", so clearing
			// preferences resets the language to that default.
			return getString(FESTIVE_GREETINGS_LANG).takeIf { it.isNotEmpty() } ?: "hi"
		}
		set(value) {
			putValue(FESTIVE_GREETINGS_LANG, value)
		}

	val authTokenSaveTime: Long
		get() = getLongValue(AUTH_TOKEN_SAVE_TIME)

	val isExisting: Boolean
		get() = getBoolean(EXISTING)

	val isSentInstall: Boolean
		get() = getBoolean(SENT_INSTALL)

	/**
	 * Missing keys read as 0; incrementCount relies on this, so the first increment stores 1.
	 */
	fun getInt(key: String): Int {
		return sharedPref.getInt(key, 0)
	}

	override fun getBoolean(key: String): Boolean {
		return sharedPref.getBoolean(key, false)
	}



	override fun getString(key: String): String {
		// Missing keys yield "". Per the SharedPreferences contract, putString with null removes
		// the key, so a value written as null also reads back as "".
		return sharedPref.getString(key, "") as String
	}

	/**
	 * The SIV scheme encrypts keys deterministically, which lets the same plain key find its entry
	 * again; values use GCM. The application instance supplies the Context.
	 */
	private fun createEncryptedPreferences(): SharedPreferences {
		return EncryptedSharedPreferences.create(
			encryptedPrefsFileName,
			masterKey,
			Brilelor2.getInstance(),
			EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
			EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
		)
	}

	/**
	 * Runs only when the legacy file has entries. Clearing happens after copying, so once
	 * migration finishes, later launches find the legacy file empty and skip it. If copyAll
	 * throws, clear is not reached and the legacy entries stay in place.
	 */
	private fun migrateLegacyPreferences() {
		val existingPrefs =
			Brilelor2.getInstance().getSharedPreferences("pref", Context.MODE_PRIVATE)
		if (existingPrefs.all.isNotEmpty()) {
			PreferenceMigration.copyAll(existingPrefs, sharedPref)
			PreferenceMigration.clear(existingPrefs)
		}
	}

	private fun deleteEncryptedPreferences() {
		FirebaseCrashlytics.getInstance().log("starting delete preference process")
		// This path must match the file SharedPreferences creates for encryptedPrefsFileName; if
		// either name changes alone, the stale file is no longer removed.
		val file = File(
			"${Brilelor2.getInstance().filesDir.parent ?: ""}/shared_prefs/encrypted_preferences.xml"
		)
		if (file.exists()) {
			val result = file.delete()
			FirebaseCrashlytics.getInstance().log("deleting preferences $result")
		}
		// The AndroidKeyStore must be loaded, with a null parameter, before entries can be
		// deleted; removing the entry drops the key that encrypted the old file.
		val keyStore = KeyStore.getInstance(keystoreProvider)
		keyStore.load(null)
		keyStore.deleteEntry(masterKey)
	}



	// On failure the encrypted store is recreated; if that fails too, plain preferences are used.
	init {
		// Migration runs only after the encrypted store is assigned, because copyAll writes into
		// sharedPref.
		try {
			sharedPref = createEncryptedPreferences()
			migrateLegacyPreferences()
		} catch (ex: Exception) {
			FirebaseCrashlytics.getInstance().recordException(ex)
			// The retry path deletes both the file and the key before creating the store again; it
			// does not repeat migration.
			sharedPref = try {
				deleteEncryptedPreferences()
				createEncryptedPreferences()
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().log("using non-encrypted preferences")
				FirebaseCrashlytics.getInstance().recordException(e)
				// The name "prefs" differs from both the legacy "pref" file and the encrypted
				// file, so nothing written to either is visible through this fallback.
				Brilelor2.getInstance().run {
					getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
				}
			}
		}
	}

	// Doubles are stored as their raw long bits.
	fun putDouble(key: String, value: Double) {
		val prefsEditor = this.sharedPref.edit()
		// Raw bits keep full double precision, whereas putValue turns a Double into a Float.
		prefsEditor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
		prefsEditor.apply()
	}

	/**
	 * Missing keys read as the bits of 0.0, which decode back to 0.0. A key written by putValue
	 * with a Double holds a Float, and SharedPreferences throws ClassCastException on getLong for
	 * it, so read here only keys written by putDouble.
	 */
	fun getDouble(key: String): Double {
		return java.lang.Double.longBitsToDouble(
			sharedPref.getLong(
				key,
				java.lang.Double.doubleToRawLongBits(0.0)
			)
		)
	}

	fun putStringSet(key: String, stringSet: Set<String?>?) {
		val prefsEditor = sharedPref.edit()
		prefsEditor.putStringSet(key, stringSet)
		prefsEditor.apply()
	}

	/**
	 * SharedPreferences forbids modifying the set it returns, so the values are copied into a new
	 * HashSet that callers may change; a missing or empty entry gives an empty set.
	 */
	fun getStringSet(key: String): HashSet<String> {
		val vals: Set<String>? = sharedPref.getStringSet(key, HashSet())
		val stringSet: HashSet<String> = HashSet()
		if (!vals.isNullOrEmpty()) {
			stringSet.addAll(vals)
		}
		return stringSet
	}

	override fun getLongValue(key: String): Long {
		return sharedPref.getLong(key, 0L)
	}

	override fun getFloatValue(key: String): Float {
		return sharedPref.getFloat(key, 0f)
	}

	/**
	 * An empty or missing entry gives a default-constructed User; otherwise the stored JSON,
	 * written by saveUser, is parsed back with Gson.
	 */
	override fun getUser(): User {
		val userString = getString(User)
		return if (TextUtils.isEmpty(userString)) {
			User()
		} else {
			Gson().fromJson(userString, com.pellavio.app.brilelor2.model.User::class.java)
		}
	}

	override fun getNullableLong(): Long? {
		// Null when the user has no brilelor_info, no state, or no state id.
		return getUser()?.brilelor_info?.state?.id
	}

	/**
	 * Each putValue applies on its own. AUTH_TOKEN_SAVE_TIME gets the wall-clock millis, which
	 * authTokenSaveTime later returns.
	 */
	fun saveTokenInfo(tokenInfo: TokenInfo) {
		putValue(AuthToken, tokenInfo.accessToken)
		putValue(RefreshToken, tokenInfo.refreshToken)
		setAuthTokenSaveTime(System.currentTimeMillis())
	}

	/**
	 * Null stores "", which getUser turns back into a default User rather than null.
	 */
	fun saveUser(user: User?) {
		if (user != null) {
			val gson = Gson()
			putValue(User, gson.toJson(user))
		} else {
			putValue(User, "")
		}
	}

	fun getSharedPref() = sharedPref

	private fun setAuthTokenSaveTime(currentTimeMillis: Long?) {
		putValue(AUTH_TOKEN_SAVE_TIME, currentTimeMillis)
	}

	/**
	 * Each branch opens its own editor and applies asynchronously through the edit extension. The
	 * first branch also matches null, so any null value, such as setMinOrderAmount(null), goes to
	 * putString(key, null) and removes the key. Doubles are narrowed, so 0.1 is stored as the
	 * nearest Float, about 0.100000001. Any other type throws UnsupportedOperationException.
	 */
	fun putPreferenceValue(
		preferences: SharedPreferences,
		key: String,
		value: Any?,
	) {
		when (value) {
			is String? -> preferences.edit { putString(key, value) }
			is Int -> preferences.edit { putInt(key, value) }
			is Boolean -> preferences.edit { putBoolean(key, value) }
			is Float -> preferences.edit { putFloat(key, value) }
			is Long -> preferences.edit { putLong(key, value) }
			is Double -> preferences.edit { putFloat(key, value.toFloat()) }
			else -> throw UnsupportedOperationException("Not yet implemented")
		}
	}

	override fun putValue(key: String, value: Any?) {
		putPreferenceValue(sharedPref, key, value)
	}

	fun putString(key: String, value: String?) {
		putValue(key, value)
	}

	fun putInt(key: String, value: Int) {
		putValue(key, value)
	}

	/**
	 * Saves the seven values first, then clears everything, then writes them back. Missing URL
	 * keys therefore come back as "", and KeycloakDomain is written with its default when it was
	 * absent. Writes queued by apply keep their order, so the rewritten values are not lost to the
	 * clear.
	 */
	fun clearPreservingUrls() {
		val keycloakDomain = getKeycloakDomain()
		val baseUrl = getString(BaseUrl)
		val locusUrl = getString(LocusUrl)
		val khetiBaseUrl = getString(khetiBaseUrl)
		val khetiGraphqlUrl = getString(khetiGraphqlUrl)
		val bucket = getString(Bucket)
		val language=getString(Language)
		val editor = sharedPref.edit()
		editor.clear()
		editor.apply()
		putValue(KeycloakDomain, keycloakDomain)
		putValue(BaseUrl, baseUrl)
		putValue(AppPreference.khetiBaseUrl, khetiBaseUrl)
		putValue(AppPreference.khetiGraphqlUrl, khetiGraphqlUrl)
		putValue(Bucket, bucket)
		putValue(Language, language)
		putValue(LocusUrl, locusUrl)
	}

	/**
	 * The default applies only when the key is absent; a stored empty string is returned as is.
	 */
	fun getKeycloakDomain(): String {
		return sharedPref.getString(KeycloakDomain, "https://oidc.agriportal.example") as String
	}

	/**
	 * The fallback comes from a string resource, so a Context is needed; the same holds for
	 * getKhetiGraphqlUrl.
	 */
	fun getKhetiBaseUrl(context: Context): String {
		return sharedPref.getString(khetiBaseUrl, context.getString(AppStringResources.kheti_base_url)) as String
	}

	fun getKhetiGraphqlUrl(context: Context): String {
		return sharedPref.getString(khetiGraphqlUrl, context.getString(AppStringResources.kheti_graphql_url)) as String
	}

	override fun getLanguage(): String {
		return getString(Language)
	}

	override fun getCoordinatorId(): String {
		return getString(BRILELOR_COORDINATOR_ID)
	}

	fun getSchemeWidgetAnimationCount(): Int = getInt(SCHEME_WIDGET_ANIMATION_COUNT)

	fun setSchemeWidgetAnimationCount(count: Int) =
		putValue(SCHEME_WIDGET_ANIMATION_COUNT, count)

	/**
	 * Reads and writes in two separate steps; for example, a missing key reads 0 and then stores
	 * 1.
	 */
	fun incrementCount(key: String) {
		val currentCount = getInt(key)
		putValue(key, currentCount + 1)
	}

	/**
	 * Defaults to true, unlike the other boolean getters, which default to false.
	 */
	val allowVoiceNotification: Boolean
		get() = sharedPref.getBoolean(ALLOW_VOICE_NOTIFICATION, true)

	fun setExisting(value: Boolean) {
		putValue(EXISTING, value)
	}

	fun setSentInstall(value: Boolean) {
		putValue(SENT_INSTALL, value)
	}

	override fun isFirstLaunch(): Boolean {
		return getBoolean("isDispatchRevampEnabled")
	}

	override fun setDarkMode(isDarkModeOn: Boolean) {
		putValue(SHOW_OS_BLOCKER_DIALOG,isDarkModeOn)
	}

	override fun isLocationEnabled(): Boolean {
		return getBoolean("isActiveAutoPayTTShown")
	}

	override fun isNotificationsEnabled(): Boolean {
		return getBoolean("isActiveAutoPayTTShown")
	}

	override fun isDarkMode(): Boolean {
		return getBoolean(SHOW_OS_BLOCKER_DIALOG)
	}

	override fun setNotificationsEnabled(isNotificationEnable: Boolean) {
		putValue("isActiveAutoPayTTShown",isNotificationEnable)
	}

	override fun isOnboarded(): Boolean {
		return getBoolean("pendingFarmerTooltipShown")
	}

	override fun setOnboarded(isOnBoarding: Boolean) {
		putValue("pendingFarmerTooltipShown",isOnBoarding)
	}

	override fun isAutoPayEnabled(): Boolean {
		return getBoolean("isAutoPayEnabled")
	}

	fun setAutoPayEnabled(isAutoPayEnabled: Boolean) {
		putValue("isAutoPayEnabled", isAutoPayEnabled)
	}

	/**
	 * Returns the earlier flag and sets it: the first call returns false, and every later call
	 * returns true.
	 */
	override fun isAutoPayExpandedViewShownOnce(): Boolean {
		val isShown = getBoolean("isAutoPayExpandedViewShown")
		if (!isShown) {
			putValue("isAutoPayExpandedViewShown", true)
		}
		return isShown
	}

	/**
	 * getFloatValue never returns null, so a missing key gives 0f.
	 */
	override fun getMaxAutoPayAmountDeducted(): Float? {
		return getFloatValue("maxAutoPayAmountDeducted")
	}

	/**
	 * A null amount removes the key, so later reads return 0f.
	 */
	fun setMaxAutoPayAmountDeducted(maxAmountDeducted: Float?) {
		putValue("maxAutoPayAmountDeducted", maxAmountDeducted)
	}

	override fun getLaunchCount(): Int {
		return getInt(OS_BLOCKER_COUNTER)
	}

	override fun setLaunchCount(launchCount: Int) {
		putValue(OS_BLOCKER_COUNTER, launchCount)
	}

	override fun setLastLoginTime(lastSyncTimeInMills: Long) {
		putValue(OS_BLOCKER_LAST_COMPLETED_AT_MILLIS, lastSyncTimeInMills)
	}

	override fun getLastLoginTime(): Long {
		return getLongValue(OS_BLOCKER_LAST_COMPLETED_AT_MILLIS)
	}

	override fun setLastSyncTime(lastSyncTimeInMills: Long) {
		putValue(OS_BLOCKER_LAST_SHOWN_AT_MILLIS, lastSyncTimeInMills)
	}

	override fun getLastSyncTime(): Long {
		return getLongValue(OS_BLOCKER_LAST_SHOWN_AT_MILLIS)
	}

	fun setAllowVoiceNotification(value: Boolean) {
		putValue(ALLOW_VOICE_NOTIFICATION, value)
	}

	fun setMinOrderAmount(minAmount: Float?) {
		putValue(MIN_ORDER_AMOUNT, minAmount)
	}

	fun setOrderEtaDays(orderEtaDays: Int?) {
		putValue(ORDER_ETA_DAYS, orderEtaDays)
	}

	fun setDispatchRevampEnabled(enabled: Boolean) {
		putValue("isDispatchRevampEnabled", enabled)
	}

	/**
	 * Exact, case-sensitive match; a missing status reads "" and so counts as inactive.
	 */
	fun isWalletActive(): Boolean = getString(WALLET_STATUS) == "Active"

	/**
	 * A null or empty list stores an empty set; duplicate modes collapse into one entry.
	 */
	fun setUserPaymentMode(modes: List<String?>?) {
		val set = HashSet<String?>()
		if (!modes.isNullOrEmpty()) set.addAll(modes)
		putStringSet(USER_PAYMENT_MODE, set)
	}


}
