/*
 * Builds the Android Messages sent to a payment and printing service. Each factory method asks one
 * injected builder for a JSON request and stores its string form in a Bundle under
 * MASTERAPPREQUEST. It also sets replyTo to a Messenger wrapping the shared PaxResponseHandler, so
 * replies come back to that handler. Callers therefore learn the outcome through the LiveData from
 * getPaxResponseState, not from a return value here. All four requests share the same what code,
 * so only the JSON tells the request kinds apart.
 */
package com.pellavio.app.brilelor2.features.pelnenix

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import androidx.lifecycle.LiveData
import app.pelnenix.payment.PaxSaleRequestBuilder
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import receipt.PaxReceiptPayloadBuilder

/**
 * The three collaborators live as long as the factory, so every message it creates replies to the
 * same handler instance and publishes into the same LiveData.
 */
class PaxMessageFactory(
    private val printingManager: PaxReceiptPayloadBuilder,
    private val paymentManager: PaxSaleRequestBuilder,
    private val responseHandler: PaxResponseHandler
) {

    fun createPaymentMessage(
        amount: Double,
        posTransactionId: String
    ): Message {
        // The target handler is left null, so the message is meant to be delivered through a
        // Messenger rather than sent to a local Handler.
        val msg = Message.obtain(null, 1001).apply {
            data = Bundle().apply {
                putString(
                    "MASTERAPPREQUEST",
                    paymentManager.toCardJson(
                        amount = amount,
                        posTransactionId = posTransactionId
                    ).toString()
                )
            }
            replyTo = Messenger(responseHandler)
        }
        return msg
    }

    /**
     * Observers of this stream see results for every message built here, whichever method created
     * it, so they cannot tell from the stream alone which request a state answers.
     */
    fun getPaxResponseState(): LiveData<PaxResponseState> {
        return responseHandler.paxResponseState
    }

    fun createSecondaryPaymentMessage(
        amount: Double,
        posTransactionId: String,
    ): Message {
        val msg = Message.obtain(null, 1001).apply {
            data = Bundle().apply {
                putString(
                    "MASTERAPPREQUEST",
                    paymentManager.toSaleJson(
                        amount = amount,
                        posTransactionId = posTransactionId,
                    ).toString()
                )
            }
            replyTo = Messenger(responseHandler)
        }
        return msg
    }

    fun createTertiaryPaymentMessage(
        amount: Double,
        posTransactionId: String
    ): Message {
        val msg = Message.obtain(null, 1001).apply {
            data = Bundle().apply {
                putString(
                    "MASTERAPPREQUEST",
                    paymentManager.toReversalJson(
                        amount = amount,
                        posTransactionId = posTransactionId
                    ).toString()
                )
            }
            replyTo = Messenger(responseHandler)
        }
        return msg
    }

    fun createPrintMessage(
        context: Context,
        transactionDetail: FarmerTransactionDetail,
    ): Message {
        val msg = Message.obtain(null, 1001).apply {
            data = Bundle().apply {
                putString(
                    "MASTERAPPREQUEST",
                    printingManager.toJson(
                        context = context,
                        transactionDetail = transactionDetail
                    ).toString()
                )
            }
            replyTo = Messenger(responseHandler)
        }
        return msg
    }
}
