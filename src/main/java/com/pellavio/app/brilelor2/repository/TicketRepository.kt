/*
 * Fetches one ticket by id and delivers it through a MutableLiveData filled by TicketCallback. The
 * callback records the HTTP code, parses a 200 body into Ticket and stores an error message
 * otherwise. On a failed call it logs the throwable and reports it to FeedAnalyticsTracker under
 * the current screenName.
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
import com.pellavio.app.brilelor2.model.Ticket
import com.pellavio.app.brilelor2.utilities.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketRepository(
    private val feedAnalytics: FeedAnalyticsTracker,
    private val apiClient: ComponentProvider,
) {
    private var screenName = "ScreenUnknown"
    /**
     * Returns before the request finishes; if getTicket yields a null call, the LiveData never
     * receives a value.
     */
    fun fetchTicket(ticketID: Int): MutableLiveData<BaseResponse> {
        val response = BaseResponse()
        val data = MutableLiveData<BaseResponse>()
        val call = apiClient.getNotificationManager().getTicket(ticketID)
        call?.enqueue(TicketCallback(data, response, this))
        return data
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    private class TicketCallback(
        private val data: MutableLiveData<BaseResponse>,
        private val baseResponse: BaseResponse,
        private val repository: TicketRepository
    ) : Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            val code = response.code()
            baseResponse.code = code
            // Only 200 parses; a 200 whose body AppUtils.getJsonObject turns into null still posts
            // with response left unset.
            if (code == 200) {
                val jsonObject = AppUtils.getJsonObject(response)
                if (jsonObject != null) {
                    val gson = Gson()
                    baseResponse.response = gson.fromJson(
                        jsonObject,
                        Ticket::class.java
                    )
                }
            } else
                baseResponse.error = AppUtils.getErrorMessage(response)
            data.value = baseResponse
        }

        /**
         * The BaseResponse is posted without this callback setting its code, so observers get no
         * HTTP status for transport failures.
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
