/*
 * Unwraps the array under the JSON key data into scheme objects.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

data class ResponseSchemeList(
    @SerializedName("data") val responseSchemeList: List<ResponseScheme>
)
