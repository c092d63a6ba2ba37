package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable because BrilelorCatalogProduct holds it and is parcelled too.
 */
@Parcelize
data class Category(
    val id: Long,
    val name: String,
) : Parcelable
