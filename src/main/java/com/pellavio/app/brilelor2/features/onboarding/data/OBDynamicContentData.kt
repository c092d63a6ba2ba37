package com.pellavio.app.brilelor2.features.onboarding.data

import com.google.gson.e_2
import com.google.gson.annotations.SerializedName

/**
 * The content_list value is held as e_2, not a typed list.
 */
data class OBDynamicContentData(
    @SerializedName("content_list")
    val contentList: e_2
)
