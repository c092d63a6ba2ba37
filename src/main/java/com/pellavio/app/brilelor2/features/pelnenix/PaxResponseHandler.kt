/*
 * Receives replies from the service on the main thread and parses the MASTERAPPRESPONSE JSON
 * string with Gson into a typed payload. It then publishes a Success or Failure state through
 * LiveData. Replies that cannot be parsed, or that lack a Response block, are logged and dropped,
 * so observers see nothing for them.
 */
package com.pellavio.app.brilelor2.features.pelnenix

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponsePayload
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent

/**
 * The handler is bound to the main looper, so handleMessage runs on the main thread, which setting
 * LiveData.value requires.
 */
class PaxResponseHandler : Handler(Looper.getMainLooper()) {
    private val _paxResponseState = SingleLiveEvent<PaxResponseState>()
    val paxResponseState: LiveData<PaxResponseState> = _paxResponseState

    private class RawResponseType : TypeToken<Map<String, Any>>()

    /**
     * Returns an empty map when no string arrived. Gson maps JSON numbers to Double here, so a
     * ResponseCode of 0 appears in the map as 0.0.
     */
    private fun parseRawResponse(rawResponse: String?): Map<String, Any> {
        return rawResponse?.let {
            val gson = Gson()
            gson.fromJson<Map<String, Any>>(it, RawResponseType().type)
        }.orEmpty()
    }

    override fun handleMessage(msg: Message) {
        // A missing key yields null, and Gson turns a null string into a null payload rather than
        // throwing.
        val result: String? = msg.data.getString("MASTERAPPRESPONSE")
        Log.d("pax_dev", result.toString())
        val paxResponsePayload: PaxResponsePayload? = try {
            Gson().fromJson(result, PaxResponsePayload::class.java)
        } catch (e: JsonParseException) {
            Log.e("pax_dev", "Unparseable response", e)
            null
        }
        // The response or its Response block may be absent even though the model declares it.
        if (paxResponsePayload == null || paxResponsePayload.response == null) {
            Log.e("pax_dev", "Missing response")
            return
        }

        // Only 0 counts as success; any other code, for example 5, becomes a Failure carrying that
        // code.
        when (paxResponsePayload.response.responseCode) {
            0 -> {
                _paxResponseState.value = PaxResponseState.Success(
                    payload = paxResponsePayload,
                    rawResponse = parseRawResponse(result)
                )
            }

            else -> {
                _paxResponseState.value = PaxResponseState.Failure(
                    payload = paxResponsePayload,
                    rawResponse = parseRawResponse(result),
                    responseCode = paxResponsePayload.response.responseCode
                )
            }
        }
    }
}
