/*
 * Immutable holder for an amount sheet's text values, with flags for confirm-enabled and loading.
 */
package app.scheme.process

data class AmountBottomSheetData(
    val amount: String,
    val minAmountForCashback: String,
    val totalBookingAmount: String,
    val cashbackPercent: String,
    val enableConfirm: Boolean,
    val isLoading: Boolean
)
