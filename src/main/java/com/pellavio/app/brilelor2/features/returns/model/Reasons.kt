package com.pellavio.app.brilelor2.features.returns.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName key, defaults to false and can be changed after creation.
 */
data class Reasons(
    @SerializedName("reason_id")
    val id: String,

    @SerializedName("reason_name")
    val name: String,

    var isSelected: Boolean = false
)
