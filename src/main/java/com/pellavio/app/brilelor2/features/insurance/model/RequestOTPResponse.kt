/*
 * The date field is transient, so Gson skips it, and it takes DateTimeUtils.getCurrentDateTime()
 * when the object is built.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.pellavio.app.brilelor2.utilities.DateTimeUtils

data class RequestOTPResponse(
	@Transient
	val date: String = DateTimeUtils.getCurrentDateTime()
)
