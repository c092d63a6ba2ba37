package com.pellavio.app.brilelor2.features.insurance.model

import com.pellavio.app.brilelor2.utilities.DateUtils2

data class RequestOTPResponse(
	@Transient
	val date: String = DateUtils2.getCurrentDateTime()
)
