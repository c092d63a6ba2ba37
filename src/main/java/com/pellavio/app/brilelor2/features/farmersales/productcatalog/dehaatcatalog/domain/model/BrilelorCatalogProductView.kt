/*
 * Pairs a catalog product with a selection flag and works out which measurement units its variants
 * offer. The unit list is rebuilt from the variants on every read, so it follows later
 * reassignment of the product's variants.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrilelorCatalogProductView(
    val brilelorCatalogProduct: BrilelorCatalogProduct,
    val isSelected: Boolean,
) : Parcelable {
    // Units are the second word of each variant name; mass and volume units are always offered in pairs.
    val unitsForProduct: List<String>
        get() = run {
            // A set drops repeated units, and mutableSetOf keeps insertion order, so units appear
            // in the order first seen and any added partners come last.
            val uniqueUnitsFromVariantsSet = mutableSetOf<String>()
            brilelorCatalogProduct.variants.forEach { variant ->
                variant.name.split(" ").getOrNull(1)?.let {
                    uniqueUnitsFromVariantsSet.add(it)
                }
            }

            if (
                uniqueUnitsFromVariantsSet.contains("GM") || uniqueUnitsFromVariantsSet.contains(
                    "KG"
                )
            ) {
                uniqueUnitsFromVariantsSet.add("GM")
                uniqueUnitsFromVariantsSet.add("KG")
            }
            if (
                uniqueUnitsFromVariantsSet.contains("ML") || uniqueUnitsFromVariantsSet.contains(
                    "L"
                )
            ) {
                uniqueUnitsFromVariantsSet.add("ML")
                uniqueUnitsFromVariantsSet.add("L")
            }
            // Example: variants "1 KG" and "250 ML" give the set {KG, ML}. Adding GM, KG, ML and L
            // then yields [KG, ML, GM, L].
            uniqueUnitsFromVariantsSet.toList()
        }
}
