package com.pellavio.app.brilelor2.features.ledger.model

import gd.c_2

/**
 * All three fields are non-nullable strings.
 */
data class DataUrl(
    @c_2("type") val type: String,
    val name: String,
    @c_2("redirection_url") val redirectionUrl: String
)
