/*
 * Checks how PaxResponseHandler turns a Messenger Message into its paxResponseState. reply builds
 * a Message whose Bundle carries MASTERAPPRESPONSE JSON with a Header, a Response holding the
 * given code and text, and a Detail with TransactionType 4. Each test gives one such message to a
 * new handler's handleMessage and reads the state value straight after.
 */
package com.pellavio.app.brilelor2.features.pelnenix

import android.os.Bundle
import android.os.Message
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The PAX master app answers a card payment or a print with a Messenger message carrying
 * "MASTERAPPRESPONSE" JSON; the farmer-sale screens read the outcome from the handler's state.
 */
@RunWith(RobolectricTestRunner::class)
class PaxResponseHandlerTest {

    /**
     * The message text is put into the JSON as it stands, so it must hold no quote or backslash;
     * both callers pass plain words.
     */
    private fun reply(code: Int, message: String) = Message.obtain().apply {
        data = Bundle().apply {
            putString(
                "MASTERAPPRESPONSE",
                """{"Header":{"ApplicationId":"app","UserId":"u","MethodId":"1001","VersionNo":"1.0"},""" +
                    """"Response":{"ResponseCode":$code,"ResponseMsg":"$message"},"Detail":{"TransactionType":4}}"""
            )
        }
    }

    @Test
    fun codeZeroIsSuccessWithPayloadAndRawMap() {
        val handler = PaxResponseHandler()
        handler.handleMessage(reply(0, "APPROVED"))

        // handleMessage is called directly, so the state can be read at once without running a
        // looper.
        val state = handler.paxResponseState.value
        assertTrue(state is PaxResponseState.Success)
        assertEquals(0, state!!.responseCode)
        assertEquals("APPROVED", state.payload.response.responseMessage)
        assertEquals(4, state.payload.detail?.transactionType)
        // rawResponse keeps the whole JSON as nested maps, so Header is a Map and MethodId stays
        // the string "1001".
        assertEquals("1001", (state.rawResponse["Header"] as Map<*, *>)["MethodId"])
    }

    @Test
    fun anyOtherCodeIsFailureCarryingThatCode() {
        val handler = PaxResponseHandler()
        // Code 3 serves as any non-zero code.
        handler.handleMessage(reply(3, "DECLINED"))

        val state = handler.paxResponseState.value
        assertTrue(state is PaxResponseState.Failure)
        assertEquals(3, state!!.responseCode)
        assertEquals("DECLINED", state.payload.response.responseMessage)
    }
}
