/*
 * Parcelable, JSON-mapped pair of optional name and type strings; @Parcelize generates the code
 * that writes and reads the Parcel.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderPlacedBy(
    @Json(name = "name")
    val name: String?,
    @Json(name = "type")
    val type: String?
):Parcelable
