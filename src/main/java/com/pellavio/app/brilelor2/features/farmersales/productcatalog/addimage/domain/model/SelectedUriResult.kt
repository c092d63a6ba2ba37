/*
 * Parcelable record of a chosen URI string and its ImageType, so it can be put in a Bundle.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedUriResult(
    val uri: String,
    val imageType: ImageType
) : Parcelable
