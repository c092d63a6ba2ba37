/*
 * Describes a location record returned after an update, which Gson fills from snake_case JSON
 * keys. The top-level record nests state, district, block and village objects, each nullable,
 * while farmer is only a numeric id. Block, district and village each point to their parent level
 * by a numeric id rather than by a nested object. Timestamps stay as raw strings, and nothing here
 * parses them.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class UpdateLocationResponse(
    @SerializedName("block")
    val block: Block?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("district")
    val district: District?,
    @SerializedName("farmer")
    val farmer: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("pin_code")
    val pinCode: String,
    @SerializedName("state")
    val state: State?,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("verification_status")
    val verificationStatus: String,
    @SerializedName("village")
    val village: Village?,
) {
    /**
     * A block links up to its district only through the numeric district field.
     */
    data class Block(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("district")
        val district: Long,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String,
    )

    /**
     * A district refers to its parent state by id, not by a nested State object.
     */
    data class District(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("state")
        val state: Long,
        @SerializedName("updated_at")
        val updatedAt: String,
    )

    /**
     * State is the top level of this hierarchy, so it carries no parent id.
     */
    data class State(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String,
    )

    /**
     * A village, the lowest level here, refers to its parent block by id.
     */
    data class Village(
        @SerializedName("block")
        val block: Long,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String,
    )
}
