/*
 * Quantity entry state for a selected product, with confirm and loading flags.
 */
package app.booking.viewdata

data class QtyUpdateData(
    val selectedProduct: ProductViewData,
    val qty: String,
    val enableConfirm: Boolean,
    val isLoading: Boolean,
    val minQtyForCashback: String
)
