package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Keys differ from property names: amount carries the total order amount.
 */
data class SendLenderOtpViaCallRequest(
    @c_2("farmer_auth_id") val farmerAuthId: String,
    @c_2("otp_case") val otpCase: String,
    @c_2("lender_amount") val lenderCreditAmount: String,
    @c_2("amount") val totalOrderAmount: String,
)
