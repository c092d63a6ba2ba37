/*
 * Holds the text and visibility flag for the know-why bottom sheet's amounts.
 */
package alnezo.ui

internal data class KnowWhyBottomSheetUiState(
    val isVisible: Boolean,
    val amountNeeded: String,
    val amountPending: String,
    val shortFallAmount: String
)
