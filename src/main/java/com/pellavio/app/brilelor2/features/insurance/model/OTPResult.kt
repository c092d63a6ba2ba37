/*
 * Two OTP outcomes: the fetch result holds a T value in date, and the verify result holds one in
 * hash.
 */
package com.pellavio.app.brilelor2.features.insurance.model

sealed class OTPResult<T> {
	class FetchOTPResult<T>(val date: T) : OTPResult<T>()
	class VerifyOTPResult<T>(val hash: T) : OTPResult<T>()
}
