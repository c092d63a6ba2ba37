package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * The districts of one state as the API returns them: a bare JSON array of districts.
 */
class ResponseDistricts : ArrayList<ResponseDistricts.ResponseDistrictsItem>() {
    data class ResponseDistrictsItem(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("state")
        val state: Long,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
