package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * returnTncUrl is read from the return_tnc_url key.
 */
data class ReturnPolicy(
    @c_2("return_tnc_url")
    val returnTncUrl: String
)
