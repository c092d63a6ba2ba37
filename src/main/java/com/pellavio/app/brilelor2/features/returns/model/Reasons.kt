package com.pellavio.app.brilelor2.features.returns.model

import gd.c_2

/**
 * isSelected has no c_2 key, defaults to false and can be changed after creation.
 */
data class Reasons(
    @c_2("reason_id")
    val id: String,

    @c_2("reason_name")
    val name: String,

    var isSelected: Boolean = false
)
