package com.pellavio.app.brilelor2.features.onboarding.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * The content_list value is held as JsonArray, not a typed list.
 */
data class OBDynamicContentData(
    @SerializedName("content_list")
    val contentList: JsonArray
)
