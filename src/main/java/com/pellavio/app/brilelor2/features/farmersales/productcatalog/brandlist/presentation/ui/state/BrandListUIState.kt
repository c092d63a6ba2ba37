/*
 * Holds the brand-list screen's state: the loading flag, the loaded brands, the error text, the
 * typed search and the chosen brand.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui.state

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import uitext.UiText

/**
 * The defaults give an idle, empty screen with no brand chosen and a blank error message.
 */
data class BrandListUIState(
    val isLoading: Boolean = false,
    val brandList: List<ProductBrandEntity> = emptyList(),
    val errorMessage: UiText = UiText.PlainText(""),
    val otherBrandName: String = "",
    val checkedBrand: ProductBrandEntity = emptyBrandEntity,
    val searchQueryText: String = ""
) {
    companion object {
        // Placeholder brand meaning "nothing selected"
        val emptyBrandEntity = ProductBrandEntity("-1", "")
    }
}
