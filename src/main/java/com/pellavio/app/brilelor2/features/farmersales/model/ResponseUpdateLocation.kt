/*
 * Models the JSON body returned after a farmer's location is updated, as a tree of immutable
 * values filled by Gson. Each property is read from the snake_case key in its SerializedName
 * annotation, so a Kotlin property can be renamed but its key string must match the server. The
 * top level nests full block, district and state objects, while the inner objects refer to each
 * other only by integer ids.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds these objects by reflection, so a key missing from the JSON can leave a non-null
 * property holding null without any Kotlin null check firing.
 */
data class ResponseUpdateLocation(
    @SerializedName("block")
    val block: Block,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("district")
    val district: District,
    @SerializedName("farmer")
    val farmer: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("meta_data")
    val metaData: MetaData,
    @SerializedName("pin_code")
    val pinCode: String,
    @SerializedName("state")
    val state: State,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("verification_status")
    val verificationStatus: String,
    @SerializedName("village")
    val village: Village
) {
    /**
     * The district property holds the numeric id of a district, not a nested District object.
     */
    data class Block(
        @SerializedName("centroid")
        val centroid: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("district")
        val district: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )

    /**
     * The state property is an integer id, presumably matching State.id.
     */
    data class District(
        @SerializedName("centroid")
        val centroid: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("state")
        val state: Int,
        @SerializedName("updated_at")
        val updatedAt: String
    )

    data class MetaData(
        @SerializedName("hyperlocal_address_id")
        val hyperlocalAddressId: Int,
        @SerializedName("source")
        val source: String,
        @SerializedName("updated_by")
        val updatedBy: UpdatedBy
    ) {
        /**
         * Records the app code and user id behind the change.
         */
        data class UpdatedBy(
            @SerializedName("app_code")
            val appCode: String,
            @SerializedName("user_id")
            val userId: Int
        )
    }

    data class State(
        @SerializedName("aeros_id")
        val aerosId: Int,
        @SerializedName("centroid")
        val centroid: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )

    /**
     * Unlike the other places, Village has no id, and its block is a String rather than an Int id.
     */
    data class Village(
        @SerializedName("block")
        val block: String,
        @SerializedName("centroid")
        val centroid: String,
        @SerializedName("name")
        val name: String
    )
}
