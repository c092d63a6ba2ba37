/*
 * Models a village list response, extending ArrayList so a JSON array can map straight onto it,
 * with each element as one item.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

class ResponseVillages : ArrayList<ResponseVillages.ResponseVillagesItem>() {
    /**
     * Each field binds to its snake_case JSON key through SerializedName, and the timestamps stay
     * raw strings.
     */
    data class ResponseVillagesItem(
        @SerializedName("block")
        val block: Long,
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
