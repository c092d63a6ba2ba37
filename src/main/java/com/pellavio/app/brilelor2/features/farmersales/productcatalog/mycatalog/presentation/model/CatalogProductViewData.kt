/*
 * Describes one catalog product for display; @Parcelize generates the Parcelable code so it can be
 * passed in a Parcel.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model

import android.os.Parcelable
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogProductViewData(
    val id: Long,
    val name: String,
    val variant: String,
    var currentPrice: Double,
    var isInStock: Boolean,
    val imageUrl: String? = null,
    var oldPrice: Double,
    val brand: SaleItem.ProductBrand,
): Parcelable {
    /**
     * Returns a copy that takes only currentPrice and isInStock from modifiedData, while id, name,
     * variant, imageUrl, oldPrice and brand stay as they are here; neither object is changed.
     */
    fun update(modifiedData: CatalogProductViewData) : CatalogProductViewData {
        return this.copy(
            currentPrice = modifiedData.currentPrice,
            isInStock = modifiedData.isInStock,
        )
    }
}
