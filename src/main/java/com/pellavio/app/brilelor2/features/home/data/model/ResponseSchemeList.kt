package com.pellavio.app.brilelor2.features.home.data.model

import gd.c_2

/**
 * Holds the schemes under the "data" key. The list is declared non-null but may be empty.
 */
data class ResponseSchemeList(
    @c_2("data") val responseSchemeList: List<ResponseScheme>
)
