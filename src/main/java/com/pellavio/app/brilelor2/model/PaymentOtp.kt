/*
 * OTP sent to a mobile number with its creation time; paymentId has no SerializedName and is the
 * only reassignable field.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class PaymentOtp(@SerializedName("create_time") val createdAt:Double,
                 @SerializedName("otp") val otp:String,
                 @SerializedName("mobile") val mobile:String,
                 var paymentId:String?)
