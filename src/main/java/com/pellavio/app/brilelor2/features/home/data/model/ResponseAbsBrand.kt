/*
 * Gson maps a brand's nullable "id" and "name" keys onto this.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

data class ResponseAbsBrand(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
