/*
 * Product id with an optional multiplier factor kept as text; a missing multiplier_factor key
 * leaves it null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuredProduct(
    val id: Long,
    @SerializedName("multiplier_factor")
    val multiplierFactor: String?
) : Parcelable
