package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Same farmer_auth_id and otp_case keys as SendLenderOtpViaCallRequest, without amounts.
 */
data class SendOtpViaCallRequest(
    @c_2("farmer_auth_id") val farmerAuthId: String,
    @c_2("otp_case") val otpCase: String
)
