/*
 * Parcelable record of a farmer's id, name, number, optional auth id and image URL.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FarmerInfo(
    val id: Long,
    var name: String,
    val number: String,
    val authId: String? = "",
    val imageUrl: String? = null,
) : Parcelable
