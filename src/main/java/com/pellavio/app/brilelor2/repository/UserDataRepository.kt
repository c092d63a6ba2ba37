/*
 * Fetches the signed-in user's profile, consent flag, customer info and center details from the
 * API, and writes selected fields into app preferences. Callback methods create a fresh
 * MutableLiveData and BaseResponse on each call and hand both to a private nested Retrofit
 * callback. They return the LiveData before the request finishes, and the callback fills it later.
 * The suspend methods go through networkManager.getResult, turn ApiResult into UiState or a Pair,
 * and write to preferences only on success. Three of the callbacks read the repository's
 * feedAnalytics and screenName when a request fails, so setScreenName should be called before such
 * a request starts.
 */
package com.pellavio.app.brilelor2.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.CustomerInfoResponse
import com.pellavio.app.brilelor2.model.BrilelorCenter
import com.pellavio.app.brilelor2.model.BrilelorCenterResponse
import com.pellavio.app.brilelor2.model.FeedMetaData
import com.pellavio.app.brilelor2.model.FeedStatus
import com.pellavio.app.brilelor2.model.Result
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.User
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import app.tracking.ComponentProvider
import app.ui.contract.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Writes go to two stores: the injected localStore, which gets only three limit-enhancement and
 * pending-document keys, and the static AppPreference object for everything else.
 */
class UserDataRepository(
    private val feedAnalytics: FeedAnalyticsTracker,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val localStore: AppPreferences,
    private val context: Context,
) {

    /**
     * Read by UserInfoCallback, ConsentCallback and BaseResponseCallback at the moment a failure
     * arrives, not when the request starts, so a setScreenName call made in between changes the
     * label on that failure event.
     */
    private var screenName = "ScreenUnknown"

    /**
     * If getUserProfile() returns null, the safe call skips enqueue and the returned LiveData
     * never receives a value.
     */
    fun fetchUserInfo(): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        val baseResponse = BaseResponse()
        apiClient.apiService.getUserProfile()?.enqueue(UserInfoCallback(baseResponse, data, this))
        return data
    }

    /**
     * The user is saved to preferences before Success is returned, so preferences are already
     * updated when the caller sees it. A success with a null body becomes a Failure that keeps the
     * response code and has an empty message.
     */
    suspend fun getUserInfoData(): UiState<User> {
        return when (val result = networkManager.getResult { apiClient.apiService.getUserInfo() }) {
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.formattedErrorMessage)
            is ApiResult.Success -> {
                if (result.data != null) {
                    saveUserInfo(result.data.data)
                    UiState.Success(result.data.data)
                } else UiState.Failure(result.responseCode, "")
            }
        }
    }

    /**
     * The consent value reaches observers as a Boolean in BaseResponse.response, and only when the
     * status is 200.
     */
    fun fetchConsentStatus(phoneNumber: String): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        val baseResponse = BaseResponse()
        // Passes true, the same value getBrileLorCenter sends when isForceFetch is set.
        apiClient.apiService.getConsentStatus(phoneNumber, AppUtils.getCacheHeader(true))
            .enqueue(ConsentCallback(baseResponse, data, this))
        return data
    }

    /**
     * Sends a JSON body with the keys consent and phone_number. BaseResponseCallback records only
     * the status code, so callers judge the outcome by code, not by body.
     */
    fun updateConsent(consent: Boolean, phoneNumber: String): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        val baseResponse = BaseResponse()
        apiClient.apiService.updateConsent(
            AppUtils.toRequestBody(JsonObject().apply {
                addProperty("consent", consent)
                addProperty("phone_number", phoneNumber)
            }),
            AppUtils.getCacheHeader(true)
        )?.enqueue(BaseResponseCallback(baseResponse, data, this))
        return data
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    /**
     * Fills the BaseResponse created by fetchUserInfo. It sets code on every response, sets
     * response to the parsed User only for a 200 with a non-null body, and sets error for any
     * other status.
     */
    private class UserInfoCallback(
        private val baseResponse: BaseResponse,
        private val userInfoLiveData: MutableLiveData<BaseResponse>,
        private val repository: UserDataRepository,
    ) : Callback<JsonObject> {

        /**
         * On a transport failure, observers get the BaseResponse as it was first created, with no
         * code set, and are notified before the analytics event is logged.
         */
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            AppUtils.logError(t)
            // Assigning value directly relies on Retrofit delivering Android callbacks on the main
            // thread.
            userInfoLiveData.value = baseResponse
            repository.feedAnalytics.trackFailure(
                FeedStatus.FeedFailure(
                    t,
                    FeedMetaData(call, repository.screenName)
                )
            )
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            baseResponse.code = response.code()
            // Only exactly 200 counts as success; another 2xx code such as 201 goes to the error
            // branch.
            if (response.code() == 200) {
                val body = AppUtils.getJsonBody(response)
                if (body != null) {
                    val gson = Gson()
                    val user =
                        gson.fromJson(body, User::class.java)
                    // Makes the same preference writes as saveUserInfo, so a change to one should
                    // be made in the other too.
                    AppPreference.putValue("UserInfoTime", System.currentTimeMillis())
                    AppPreference.saveUser(user)
                    AppPreference.putValue("brilelor_coordinator_id", user!!.id)
                    AppPreference.putValue("brilelor_node_id", user.nodeId)
                    AppPreference.putValue("brilelor_node_name", user.node_name)
                    AppPreference.putValue("sales_office_id", user.salesOfficeId)
                    AppPreference.setDispatchRevampEnabled(user.isDispatchRevampEnabled.booleanOrFalse())
                    BrilelorFirebaseUtils.setCrashlyticsUserIdFromPreference()
                    baseResponse.response = user
                }
            } else baseResponse.error = AppUtils.getErrorMessage(response)
            // Runs in both branches, so observers get exactly one update per HTTP response.
            userInfoLiveData.value = baseResponse
        }
    }

    /**
     * For a non-200 status, this callback leaves both response and error unset, unlike
     * UserInfoCallback.
     */
    private class ConsentCallback(
        private val baseResponse: BaseResponse,
        private val data: MutableLiveData<BaseResponse>,
        private val repository: UserDataRepository,
    ) : Callback<JsonObject> {

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            AppUtils.logError(t)
            data.value = baseResponse
            repository.feedAnalytics.trackFailure(
                FeedStatus.FeedFailure(
                    t,
                    FeedMetaData(call, repository.screenName)
                )
            )
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            baseResponse.code = response.code()
            if (response.code() == 200) {
                val body = AppUtils.getJsonBody(response)
                // A missing body or missing consent field gives false. A string primitive is
                // parsed, so "true" gives true and any other text gives false.
                baseResponse.response = body?.get("consent")?.asBoolean ?: false
            }
            data.value = baseResponse
        }
    }

    /**
     * Used by updateConsent. It never reads the body.
     */
    private class BaseResponseCallback(
        private val baseResponse: BaseResponse,
        private val data: MutableLiveData<BaseResponse>,
        private val repository: UserDataRepository,
    ) : Callback<JsonElement> {

        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
            AppUtils.logError(t)
            data.value = baseResponse
            repository.feedAnalytics.trackFailure(
                FeedStatus.FeedFailure(
                    t,
                    FeedMetaData(call, repository.screenName)
                )
            )

        }

        override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
            // Records the code for every HTTP status, error codes included, and sets no error
            // text.
            baseResponse.code = response.code()
            data.value = baseResponse
        }
    }

    /**
     * Precondition: user must be non-null. With null, the timestamp and saveUser(null) are already
     * written before user!! throws a NullPointerException.
     */
    private fun saveUserInfo(user: User?) {
        AppPreference.putValue("UserInfoTime", System.currentTimeMillis())
        AppPreference.saveUser(user)
        AppPreference.putValue("brilelor_coordinator_id", user!!.id)
        AppPreference.putValue("brilelor_node_id", user.nodeId)
        AppPreference.putValue("brilelor_node_name", user.node_name)
        AppPreference.putValue("sales_office_id", user.salesOfficeId)
        AppPreference.setDispatchRevampEnabled(user.isDispatchRevampEnabled.booleanOrFalse())
        BrilelorFirebaseUtils.setCrashlyticsUserIdFromPreference()
    }

    /**
     * Unlike the other LiveData methods, the failure label comes from the screenName parameter,
     * which is passed to the callback, not from the field. A null file still sends the request,
     * carrying only the lang part.
     */
    fun uploadImage(screenName: String, file: File?): MutableLiveData<Result<Boolean>> {
        val userHistoryLiveData = MutableLiveData<Result<Boolean>>()
        val call = buildMultipartCall(file)
        call.enqueue(UserHistoryCallback(userHistoryLiveData, this, screenName))
        return userHistoryLiveData
    }

    /**
     * Builds two multipart fields. The first is lang, for example mr_IN when the stored language
     * is mr. The second, sent only when a file is given, is an image part with the fixed filename
     * image.jpeg, whatever the file is really called.
     */
    private fun buildMultipartCall(file: File?): Call<JsonElement> {
        val map = HashMap<String, RequestBody>()
        val lang = getLocaleCode()
        map["lang"] = lang.toRequestBody("application/json".toMediaTypeOrNull())
        var part: MultipartBody.Part? = null
        if (file != null) {
            val type = "image/*"
            val fileBody = file.asRequestBody(type.toMediaTypeOrNull())
            part = MultipartBody.Part.createFormData(
                "image",
                "image.jpeg",
                fileBody
            )
        }

        return apiClient.apiService.uploadFile(map, part)
    }

    /**
     * Turns the upload outcome into Result<Boolean> and never reads the response body.
     */
    private class UserHistoryCallback(
        private val userHistoryLiveData: MutableLiveData<Result<Boolean>>,
        val repository: UserDataRepository,
        private val screenName: String,
    ) :
        Callback<JsonElement> {
        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
            AppUtils.logError(t)

            repository.feedAnalytics.trackFailure(
                FeedStatus.FeedFailure(
                    t,
                    FeedMetaData(call, screenName)
                )
            )
            // Code 0 marks a failure with no HTTP status. The message comes from the throwable and
            // can be null.
            userHistoryLiveData.value = Result.Failure(0, t.message)
        }

        override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
            // Only 200 gives Success(true); any other status becomes a Failure carrying the code
            // and the parsed error message.
            if (response.code() == 200)
                userHistoryLiveData.value = Result.Success(true)
            else {
                userHistoryLiveData.value = Result.Failure(
                    response.code(),
                    AppUtils.getErrorMessage(response)
                )
            }
        }

    }

    // Maps the stored app language to the locale sent to the server; Hindi is the fallback
    private fun getLocaleCode(): String {
        // Reads "language" once per branch until one matches; for example, gu matches after two
        // reads and gives gu_IN.
        return when {
            AppPreference.getString("language") == "en" -> "en_US"
            AppPreference.getString("language") == "gu" -> "gu_IN"
            AppPreference.getString("language") == "mr" -> "mr_IN"
            AppPreference.getString("language") == "bn" -> "bn_IN"
            else -> "hi_IN"
        }
    }

    /**
     * On success, returns (makePaymentScreen, collectDataPermission) from saveCustomerInfo. A
     * failure, or a success whose data is not a CustomerInfoResponse, returns (null, false) and
     * writes nothing to preferences.
     */
    suspend fun getCustomerInfo(): Pair<String?, Boolean> {
        val result = networkManager.getResult {
            // Runs inside the getResult block, so the timestamp is taken when the request is
            // built. A stored value that is not a whole number makes toLong throw
            // NumberFormatException.
            val lastVisitTime = AppPreference.getString("last_ledger_visit")
            // Without a recorded visit, the current time in seconds is sent
            val lastLedgerVisitTime =
                if (lastVisitTime.isEmpty()) System.currentTimeMillis() / 1000 else lastVisitTime.toLong()
            apiClient.apiService.getCustomerInfo(lastLedgerVisitTime)
        }

        return if (result is ApiResult.Success && result.data is CustomerInfoResponse)
            saveCustomerInfo(result.data.data)
        else
            Pair(null, false)
    }

    /**
     * Each optional field is written only when it is non-null, so the earlier stored value stays
     * when a field is absent. enableFinBox is written on every call, through booleanOrFalse.
     */
    private fun saveCustomerInfo(customerInfo: CustomerInfoResponse.Data): Pair<String?, Boolean> {
        if (customerInfo.finBoxPartnerId != null) {
            AppPreference.putValue("finboxPartnerId", customerInfo.finBoxPartnerId)
        }
        customerInfo.entryCountAfterLastLedgerVisit?.let {
            AppPreference.putValue(
                "ledgerUnreadTxnCount",
                it.toLong()
            )
        }

        AppPreference.putValue("enableFinBox", customerInfo.collectDataPermission.booleanOrFalse())
        customerInfo.externalLenderSupported?.let {
            // "isLMSActivated" is also written by toBrileLorCenterState, so the later call wins.
            AppPreference.putValue("isLMSActivated", it)
        }
        customerInfo.makePaymentScreen?.let {
            AppPreference.putValue("make_payment", it)
        }

        return Pair(customerInfo.makePaymentScreen, customerInfo.collectDataPermission.booleanOrFalse())
    }

    /**
     * isForceFetch becomes a cache header through AppUtils.getCacheHeader. Both branches carry the
     * result's apiTraceId into the UiState.
     */
    suspend fun getBrileLorCenter(isForceFetch: Boolean = false): UiState<BrilelorCenter> {
        val result = networkManager.getResult {
            apiClient.apiService.getBrileLorCenter(
                AppUtils.getCacheHeader(isForceFetch)
            )
        }
        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                responseCode = result.responseCode,
                errorMessage = result.formattedErrorMessage,
                _apiTraceId = result.apiTraceId
            )
            is ApiResult.Success -> toBrileLorCenterState(result, result.apiTraceId)
        }
    }

    /**
     * Only the first center in the list is used and stored. A null body or a null or empty list
     * gives a Failure with the localized generic message and the success's response code. All
     * writes finish before Success is returned.
     */
    private fun toBrileLorCenterState(result: ApiResult.Success<BrilelorCenterResponse>, apiTraceId: String?): UiState<BrilelorCenter> {
        return if (result.data != null && !result.data.data.isNullOrEmpty()) {
            val brilelorCenter = result.data.data[0]
            // The whole first center is stored as JSON under DCInfo, in addition to the separate
            // keys written below.
            AppPreference.putValue("DCInfo", Gson().toJson(brilelorCenter))
            brilelorCenter.allowPayment?.let { AppPreference.putValue("AllowPayment", it) }

            saveOutstanding(brilelorCenter)
            savePayments(brilelorCenter)
            savePurchases(brilelorCenter)

            // Both sales_office_id and brilelor_node_id get the center's nodeId here. This
            // overwrites what saveUserInfo writes from the user's salesOfficeId and nodeId, so
            // whichever of the two runs last decides the stored values.
            AppPreference.putValue("sales_office_id", brilelorCenter.nodeId)
            AppPreference.putValue("brilelor_node_id", brilelorCenter.nodeId)
            AppPreference.putValue("brilelor_node_name", brilelorCenter.nodeName)
            AppPreference.putValue("brilelor_center_id", brilelorCenter.id)
            AppPreference.putValue("ib_customer_id", brilelorCenter.ibCustomerId)
            AppPreference.putValue("isLMSActivated", brilelorCenter.isLMSActivated)
            AppPreference.putValue("isNBFCFinanced", brilelorCenter.isNBFCFinanced)
            AppPreference.putValue("walletStatus", brilelorCenter.walletStatus)
            AppPreference.putValue("is_priority_dc", brilelorCenter.isPriorityDC)

            // These three keys go to localStore, not AppPreference. limitEnhancementAmount is
            // stored as its toString form.
            localStore.putValue("limitEnhancementAccepted", brilelorCenter.limitEnhancementAccepted)
            localStore.putValue("limitEnhancementAmount", brilelorCenter.limitEnhancementAmount.toString())
            localStore.putValue("show_pending_documents", brilelorCenter.showPendingDocuments)
            saveLicenseStatuses(brilelorCenter)

            AppPreference.putValue("threeStepDispatchEnabled", brilelorCenter.nodeThreeStepDispatch.booleanOrFalse())

            // Without tags, any earlier partner_type stays as it was.
            brilelorCenter.tags?.let { savePartnerType(it) }
            AppPreference.setUserPaymentMode(brilelorCenter.paymentModes)
            UiState.Success(brilelorCenter, _apiTraceId = apiTraceId)
        } else {
            UiState.Failure(
                result.responseCode,
                errorMessage = context.getString(AppStringResources.something_went_wrong),
                _apiTraceId = apiTraceId
            )
        }
    }

    /**
     * Keeps the text before the first " / ", so "Retailer / Seeds" stores "Retailer". split always
     * returns at least one item, so a tags string without the separator is stored whole.
     */
    private fun savePartnerType(tags: String) {
        val items = tags.split(" / ")
        if (items.isNotEmpty()) AppPreference.putValue("partner_type", items[0])
    }

    /**
     * Stored with putDouble, like Payments, while OutstandingAmount uses putValue with a Float, so
     * readers must use the matching getter for each key.
     */
    private fun savePurchases(brilelorCenter: BrilelorCenter) {
        brilelorCenter.purchases?.let {
            val purchasesInDouble = it.toDouble()
            AppPreference.putDouble("Purchases", purchasesInDouble)
        }
    }

    private fun savePayments(brilelorCenter: BrilelorCenter) {
        brilelorCenter.payments?.let {
            AppPreference.putDouble("Payments", it.toDouble())
        }
    }

    /**
     * Converting to Float keeps only about seven significant digits, so 12345678.9 is stored as
     * 12345679.0.
     */
    private fun saveOutstanding(brilelorCenter: BrilelorCenter) {
        brilelorCenter.outstanding?.let {
            AppPreference.putValue(
                "OutstandingAmount",
                it.toFloat()
            )
        }
    }

    /**
     * licenseBillFeature is dereferenced without a null check, so the three enabled flags are
     * written on every call, and the status strings are passed on even when they are null.
     */
    private fun saveLicenseStatuses(brilelorCenter: BrilelorCenter) {
        saveFertilizerLicenseStatus(brilelorCenter.fertilizerLicenseStatus)
        saveSeedLicenseStatus(brilelorCenter.seedLicenseLicenseStatus)
        savePesticideLicenseStatus(brilelorCenter.pesticideLicenseStatus)
        saveFertilizerEnabled(brilelorCenter.licenseBillFeature.isFertilizerEnable)
        saveSeedEnabled(brilelorCenter.licenseBillFeature.isSeedEnable)
        savePesticideEnabled(brilelorCenter.licenseBillFeature.isPesticideEnable)
    }

    private fun saveFertilizerEnabled(fertilizerEnabled: Boolean) {
        AppPreference.putValue("isFertilizerEnabled", fertilizerEnabled)
    }

    private fun saveSeedEnabled(seedEnabled: Boolean) {
        AppPreference.putValue("isSeedEnabled", seedEnabled)
    }

    private fun savePesticideEnabled(pesticideEnabled: Boolean) {
        AppPreference.putValue("isPesticideEnabled", pesticideEnabled)
    }

    private fun savePesticideLicenseStatus(pesticideLicenseStatus: String?) {
        AppPreference.putValue(
            "pesticideLicenseStatus",
            pesticideLicenseStatus
        )
    }

    /**
     * The key repeats "License" to match the model field seedLicenseLicenseStatus, so readers must
     * use this exact key.
     */
    private fun saveSeedLicenseStatus(seedLicenseStatus: String?) {
        AppPreference.putValue(
            "seedLicenseLicenseStatus",
            seedLicenseStatus
        )
    }

    private fun saveFertilizerLicenseStatus(fertilizerLicenseStatus: String?) {
        AppPreference.putValue(
            "fertilizerLicenseStatus",
            fertilizerLicenseStatus
        )
    }
}
