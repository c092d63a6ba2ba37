/*
 * Identifies one product variant by id and a name. BrilelorCatalogProductView reads the second
 * space-separated word of that name as the unit.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Variant(
    val id: Long,
    val name: String,
) : Parcelable
