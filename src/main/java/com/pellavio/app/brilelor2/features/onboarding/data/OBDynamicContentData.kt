package com.pellavio.app.brilelor2.features.onboarding.data

import com.google.gson.e_2
import gd.c_2

/**
 * The content_list value is held as e_2, not a typed list.
 */
data class OBDynamicContentData(
    @c_2("content_list")
    val contentList: e_2
)
