/*
 * Wraps product display data with a selection flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model

import android.os.Parcelable
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrilelorCatalogProductViewData(
    val data: CatalogProductViewData,
    val isSelected: Boolean,
) : Parcelable {
    /**
     * Takes only isSelected from the argument and keeps this instance's data, even when
     * modifiedData carries different data.
     */
    fun update(modifiedData: BrilelorCatalogProductViewData): BrilelorCatalogProductViewData = this.copy(
        isSelected = modifiedData.isSelected
    )
}
