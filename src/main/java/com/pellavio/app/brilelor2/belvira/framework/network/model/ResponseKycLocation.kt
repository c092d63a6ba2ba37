/*
 * Maps the KYC location JSON into nested data classes through Moshi's generated adapters and makes
 * the whole tree Parcelable through the Parcelize plugin. The block, district and village point to
 * their parent places by plain Long ids, not by nested objects. The non-null properties have no
 * defaults. A payload that lacks farmer, state, updated_at, verification_status or meta_data, or
 * sends null for one of them, therefore fails to parse.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The farmer's KYC location as the digilocker details return it. It is handed between the sale
 * screens as a navigation argument, so it and its parts are Parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ResponseKycLocation(
    @Json(name = "block") val block: Block?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "district") val district: District?,
    @Json(name = "farmer") val farmer: Long,
    @Json(name = "id") val id: Long?,
    @Json(name = "pin_code") val pinCode: String?,
    @Json(name = "state") val state: State,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "verification_status") val verificationStatus: String,
    @Json(name = "village") val village: Village?,
    @Json(name = "meta_data") val metadata: MetaData,
) : Parcelable {

    /**
     * Block names its district only by the id in district. Its name and updatedAt are required, so
     * a block missing either of them fails the whole response.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Block(
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "district") val district: Long,
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String,
        @Json(name = "updated_at") val updatedAt: String,
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class District(
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String,
        @Json(name = "state") val state: Long,
        @Json(name = "updated_at") val updatedAt: String,
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class State(
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String,
        @Json(name = "updated_at") val updatedAt: String,
    ) : Parcelable

    /**
     * All Village fields are nullable, unlike the other place types, so a village object with no
     * fields still parses.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Village(
        @Json(name = "block") val block: Long?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String?,
        @Json(name = "updated_at") val updatedAt: String?,
    ) : Parcelable

    /**
     * updatedBy may be null, but the outer class requires the meta_data object itself.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "updated_by") val updatedBy: UpdateBy?,
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class UpdateBy(
        @Json(name = "user_id") val userId: Long,
    ) : Parcelable
}
