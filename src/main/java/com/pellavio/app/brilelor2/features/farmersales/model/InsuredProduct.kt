package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import gd.c_2
import kotlinx.parcelize.Parcelize

/**
 * The multiplier is a nullable string, so callers must handle null and parse it.
 */
@Parcelize
data class InsuredProduct(
    val id: Long,
    @c_2("multiplier_factor")
    val multiplierFactor: String?
) : Parcelable
