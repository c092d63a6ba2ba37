/*
 * Maps a response whose data object may carry a virtual_account_upi_id, with both levels nullable.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class ResponseVpaTransaction(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("virtual_account_upi_id")
        val virtualAccountUpiId: String?
    )
}
