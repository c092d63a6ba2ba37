/*
 * Requests payment history, payment OTPs and new payment orders through the notification manager
 * from ComponentProvider. The list and order requests enqueue Retrofit calls and return a fresh
 * MutableLiveData. A private callback fills it once with a BaseResponse holding the HTTP code plus
 * either parsed models or an error message. The OTP request is a suspend call routed through
 * NetworkManager and turned into a UiState, and screenName is read only when a call fails, to
 * label the failure sent to FeedAnalyticsTracker.
 */
package com.pellavio.app.brilelor2.repository

import androidx.lifecycle.MutableLiveData
import app.tracking.ComponentProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker
import com.pellavio.app.brilelor2.features.productlist.model.NetworkDataResponse
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.FeedMetaData
import com.pellavio.app.brilelor2.model.FeedStatus
import com.pellavio.app.brilelor2.model.Payment
import com.pellavio.app.brilelor2.model.PaymentOrder
import com.pellavio.app.brilelor2.model.PaymentOtp
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigDecimal

class PaymentRepository(
    private val feedAnalytics: FeedAnalyticsTracker,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {
    /**
     * Callbacks read this when a failure happens, so the value current at that moment is used, not
     * the one at request time.
     */
    private var screenName = "ScreenUnknown"
    /**
     * Returns its LiveData at once; it gets one value later from PaymentsCallback, or none at all
     * if getPayments returns a null call.
     */
    fun fetchPayments(queries: Map<String?, String?>): MutableLiveData<BaseResponse> {
        val response = BaseResponse()
        val data = MutableLiveData<BaseResponse>()
        val call = apiClient.getNotificationManager().getPayments(queries, AppUtils.getAuthHeader(true))
        call?.enqueue(PaymentsCallback(data, response, this))
        return data
    }

    suspend fun getOtpAgainstPaymentId(
        paymentId: String?,
        fiscalYear: String?
    ): UiState<PaymentOtp> {
        // A Failure keeps its code and formatted message, while a Success with a null body still
        // becomes a Failure carrying the response code and an empty message.
        return when (val result = networkManager.getResult {
            apiClient.getNotificationManager()
                .getPaymentOtp(paymentId, fiscalYear, AppUtils.getAuthHeader(true))
        }) {
            is ApiResult.Failure -> UiState.Failure(result.responseCode, result.formattedErrorMessage)
            is ApiResult.Success -> result.data?.let { UiState.Success(it.data) }
                ?: UiState.Failure(result.responseCode, "")
        }
    }

    fun createOrder(totalAmt: BigDecimal, isOnboarding: Boolean): MutableLiveData<BaseResponse> {
        val response = BaseResponse()
        val data = MutableLiveData<BaseResponse>()
        val params = paymentParams(totalAmt, isOnboarding)
        val call = apiClient.getNotificationManager().createPaymentOrder(
            AppUtils.toRequestBody(params)
        )
        call?.enqueue(OrderCallback(data, response, this))
        return data
    }

    /**
     * Acquirer and currency are fixed; for example 499.00 and true yield amount 499.00, acquirer
     * Razorpay, currency INR and is_onboarding true.
     */
    private fun paymentParams(totalAmt: BigDecimal, isOnboarding: Boolean): JsonObject {
        val params = JsonObject()
        params.addProperty("amount", totalAmt)
        params.addProperty("acquirer", "Razorpay")
        params.addProperty("currency", "INR")
        params.addProperty("is_onboarding", isOnboarding)
        return params
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    private class PaymentsCallback(
        private val data: MutableLiveData<BaseResponse>,
        private val baseResponse: BaseResponse,
        private val repository: PaymentRepository
    ) : Callback<JsonElement> {
        override fun onResponse(
            call: Call<JsonElement>,
            response: Response<JsonElement>
        ) {
            val code = response.code()
            baseResponse.code = code
            // Only exactly 200 counts as success; any other code, including other 2xx codes, takes
            // the error branch.
            if (code == 200) {
                val jsonArray = AppUtils.getJsonArray(response)
                // A null array leaves response unset, so observers see code 200 with no payment
                // list.
                if (jsonArray != null) {
                    val gson = Gson()
                    // Gson maps the array to Array<Payment>, which is copied into an ArrayList for
                    // the response field.
                    val payments = gson.fromJson(jsonArray, Array<Payment>::class.java)
                    baseResponse.response = ArrayList(payments.asList())
                }
            } else
                baseResponse.error = AppUtils.getErrorMessage(response)
            // Setting value directly relies on Retrofit's Android default of delivering callbacks
            // on the main thread.
            data.value = baseResponse
        }

        /**
         * The BaseResponse is posted without this callback setting its code, response or error,
         * and the throwable is then reported with the call and current screen name.
         */
        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
            AppUtils.logException(t)
            data.value = baseResponse
            repository.feedAnalytics.trackFailure(
                FeedStatus.FeedFailure(
                    t,
                    FeedMetaData(call, repository.screenName)
                )
            )
        }
    }

    private class OrderCallback(
        private val data: MutableLiveData<BaseResponse>,
        private val baseResponse: BaseResponse,
        private val repository: PaymentRepository
    ) : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            // A 200 body is parsed into PaymentOrder; other codes take an error message built with
            // isAPIHit set to false, unlike the payments path.
            baseResponse.code = response.code()
            if (baseResponse.code == 200) {
                val jsonObject = AppUtils.getJsonObject(response)
                if (jsonObject != null) {
                    val gson = Gson()
                    baseResponse.response = gson.fromJson(
                        jsonObject,
                        PaymentOrder::class.java
                    )
                }
            } else
                baseResponse.error = AppUtils.getErrorMessage(response, isAPIHit = false)
            data.value = baseResponse
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            AppUtils.logException(t)
            data.value = baseResponse
            repository.feedAnalytics.trackFailure(
                FeedStatus.FeedFailure(
                    t,
                    FeedMetaData(call, repository.screenName)
                )
            )
        }
    }
}
