/*
 * Pairs an acquirer order id with a numeric transaction id, both defaulting to null.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class PaymentOrder(
    @SerializedName("acquirer_order_id") val acquirerOrderId:String?=null,
    @SerializedName("txn_id") val transactionId:Long?=null
)
