package state

import alnezo.ui.KnowWhyBottomSheetUiState

/**
 * The know-why sheet of an order that the money received cannot cover: hidden until a row asks
 * for it.
 */
internal data class KnowWhyBottomSheetViewModelState(
    val isVisible: Boolean = false,
    val amountNeeded: String = "",
    val amountPending: String = "",
    val shortFallAmount: String = ""
) {
    fun toUiState() = KnowWhyBottomSheetUiState(
        isVisible = isVisible,
        amountNeeded = amountNeeded,
        amountPending = amountPending,
        shortFallAmount = shortFallAmount
    )
}
