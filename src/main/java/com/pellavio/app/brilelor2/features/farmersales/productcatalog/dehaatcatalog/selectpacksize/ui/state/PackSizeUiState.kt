/*
 * Holds the pack-size dialog's screen state. The defaults describe no chosen variant, no custom
 * size and an empty error.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state

import uitext.UiText

data class PackSizeUiState(
    val selectedProdcutVariantId: Long = NOT_SELCTED_ID,
    val customPackSize: String = "",
    val customPackUnit: String = "",
    val errorMessage: UiText = UiText.PlainText(""),
    val alreadyExistedVariantIndex: Int = -1,
    val isCustomVariantTextVisible: Boolean = false
) {
    companion object {
        /**
         * NOT_SELCTED_ID is the default of selectedProdcutVariantId.
         */
        const val NOT_SELCTED_ID = -1L
        const val OTHER_PACK_SIZE = -2L
    }
}
