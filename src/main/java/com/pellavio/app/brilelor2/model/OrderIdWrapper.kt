package com.pellavio.app.brilelor2.model

import gd.c_2

import java.math.BigDecimal

/**
 * Amount is a BigDecimal, so its exact decimal scale is kept.
 */
data class OrderIdWrapper(
    @c_2("amount") val amount : BigDecimal,
    @c_2("acquirer") val acquirer : String,
    @c_2("currency") val currency : String,
    @c_2("is_onboarding") val isFromOnBoarding : Boolean
)
