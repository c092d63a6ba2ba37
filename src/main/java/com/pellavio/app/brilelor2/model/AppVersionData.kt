/*
 * Gson-mapped version info: the current and minimum supported version codes, plus a flag for
 * whether the app is usable.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class AppVersionData(
    @SerializedName("current_version_code")
    val currentVersionCode: Int,
    @SerializedName("minimum_supported_version_code")
    val minimumVersionCode: Int,
    @SerializedName("app_usable")
    val isAppUsable: Boolean,
)
