package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * data may be null, and so may the UPI id inside it.
 */
data class ResponseVpaTransaction(
    @c_2("data")
    val data: Data?
) {
    data class Data(
        @c_2("virtual_account_upi_id")
        val virtualAccountUpiId: String?
    )
}
