/*
 * Holds one catalog product as a Parcelable value, with its category and variants. Only variants
 * is var, so it can be reassigned after the product is built.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrilelorCatalogProduct(
    val id: Long,
    val name: String,
    val brand: String,
    val imgUrl: String,
    val category: Category,
    var variants: List<Variant>,
) : Parcelable {
    companion object {
        /**
         * A placeholder with id -1, blank strings and no variants. It is one shared instance, so
         * reassigning its variants changes it for every holder.
         */
        val emptyBrilelorCatalogProduct = BrilelorCatalogProduct(
            id = -1,
            name = "",
            brand = "",
            imgUrl = "",
            category = Category(
                id = -1,
                name = ""
            ),
            variants = emptyList()
        )
    }
}
