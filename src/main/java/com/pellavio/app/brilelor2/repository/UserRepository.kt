/*
 * Looks up the saving record for the stored center and checks whether a mobile number matches a
 * role. Each request returns a MutableLiveData that a private Retrofit callback fills once with a
 * BaseResponse. The center id is read from AppPreference at request time, and the match request
 * sends a two-key body. Both callbacks store the HTTP code and place a parsed model or Boolean in
 * response on 200, or an error message otherwise. On failure they log the throwable and report it
 * with the current screenName.
 */
package com.pellavio.app.brilelor2.repository

import androidx.lifecycle.MutableLiveData
import app.tracking.ComponentProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.FeedMetaData
import com.pellavio.app.brilelor2.model.FeedStatus
import com.pellavio.app.brilelor2.model.Saving
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepository(
    private val feedAnalytics: FeedAnalyticsTracker,
    private val apiClient: ComponentProvider,
) {
    private var screenName = "ScreenUnknown"
    fun fetchCenter(): MutableLiveData<BaseResponse> {
        val response = BaseResponse()
        val data = MutableLiveData<BaseResponse>()
        // The center id comes from the stored preference at call time, so changing it affects only
        // later requests.
        val call = apiClient.getNotificationManager().getSaving(
            AppPreference.getString("brilelor_center_id")
        )
        call?.enqueue(SavingCallback(data, response, this))
        return data
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    fun verifyMobileNumber(
        mobileNumber: String,
        userRole: String
    ): MutableLiveData<BaseResponse> {
        val response = BaseResponse()
        val data = MutableLiveData<BaseResponse>()
        // The body carries exactly two keys, number and role, taken verbatim from the arguments.
        val params: HashMap<String, String> = hashMapOf("number" to mobileNumber, "role" to userRole)
        val call = apiClient.getNotificationManager().matchMobileNumber(params)
        call?.enqueue(MatchedCallback(data, response, this))
        return data
    }

    private class SavingCallback(
        private val data: MutableLiveData<BaseResponse>,
        private val baseResponse: BaseResponse,
        private val repository: UserRepository
    ) : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            val code = response.code()
            baseResponse.code = code
            if (code == 200) {
                val jsonObject = AppUtils.getJsonObject(response)
                // Parsing into Saving happens only when AppUtils.isEmptyJson reports the object as
                // non-empty; otherwise response stays unset with code 200.
                if (!AppUtils.isEmptyJson(jsonObject)) {
                    val gson = Gson()
                    baseResponse.response = gson.fromJson(jsonObject, Saving::class.java)
                }
            } else
                baseResponse.error = AppUtils.getErrorMessage(response)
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

    private class MatchedCallback(
        private val data: MutableLiveData<BaseResponse>,
        private val baseResponse: BaseResponse,
        private val repository: UserRepository
    ) : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            baseResponse.code = response.code()
            // The body is read before the code check but only used on the 200 path.
            val jsonObject = AppUtils.getJsonObject(response)
            if (baseResponse.code == 200) {
                // For a body like {"matched": true}, response becomes true; a missing key leaves
                // it null, and a JSON null or non-primitive value makes asBoolean throw.
                val matched = jsonObject?.get("matched")
                baseResponse.response = matched?.asBoolean
            } else
                baseResponse.error = AppUtils.getErrorMessage(response)
            data.value = baseResponse
        }

        /**
         * Same failure handling as SavingCallback: the BaseResponse is posted before the failure
         * is reported.
         */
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
