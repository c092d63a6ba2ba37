package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * The states list as the API returns it: a bare JSON array of states.
 */
class ResponseStates : ArrayList<ResponseStates.ResponseStatesItem>() {
    data class ResponseStatesItem(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
