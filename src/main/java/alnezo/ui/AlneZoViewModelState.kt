/*
 * Formats the outstanding amount and derives the dialog, details-section and empty-screen flags
 * from the loaded orders when mapping this raw state into AlneZoUiState.
 */
package alnezo.ui

import app.format.formatRupee
import app.payment.viewdata.AlneZoViewData
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import app.resources.strings.StringIds
import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue

internal data class AlneZoViewModelState(
    val outStanding: Float,
    val showOutSanding: Boolean = true,
    val isLoading: Boolean = true,
    val alneZoViewData: AlneZoViewData? = null,
    val cancelOrderDialogData: AllocatePendingPaymentOrderItem? = null,
    val cancelDialogText: Int = StringIds.cancel_order,
    val showAutoConfirmed: Boolean = false,
    val shouldLogLandedOnScreenEvent: Boolean = true
) {
    fun toUiState(): AlneZoUiState {
        // The Float is turned into its string form before formatting, so 1250.5f reaches
        // formatRupee as "1250.5".
        val outStanding = formatRupee(this.outStanding.toString())
        val alneZoViewData = alneZoViewData
        val orders = alneZoViewData?.orders?.orders
        // The cancel dialog shows exactly when an order to cancel is held.
        val showCancelDialog = cancelOrderDialogData != null
        val showViewDetailsSection =
            if (alneZoViewData == null || orders == null) false
            else {
                // Any order selected for allocation hides the details; otherwise they need no
                // allocation in progress, no auto-confirmed state and at least one order.
                if (orders.any { it.isSelectedForAllocation }) false
                else !alneZoViewData.allocationInProgress && !showAutoConfirmed && orders.isNotEmpty()
            }
        val showAllocatableEmptyScreen =
            if (alneZoViewData == null || orders == null) false
            else {
                // Both empty-screen flags need no pending-payment order in the list;
                // canAllocateFunds then picks which one applies.
                !orders.any { it is AllocatePendingPaymentOrderItem } &&
                        alneZoViewData.canAllocateFunds.isTrue()
            }

        val showNonAllocatableEmptyScreen =
            if (alneZoViewData == null || orders == null) false
            else {
                !orders.any { it is AllocatePendingPaymentOrderItem } &&
                        alneZoViewData.canAllocateFunds.isFalse()
            }
        // The UI's showAutoConfirmed receives the allocatable empty-screen result, not this
        // state's showAutoConfirmed field.
        return AlneZoUiState(
            outStanding = outStanding,
            showOutSanding = showOutSanding,
            isLoading = isLoading,
            alneZoViewData = alneZoViewData,
            showViewDetailsSection = showViewDetailsSection,
            cancelOrderDialogData = cancelOrderDialogData,
            cancelDialogText = cancelDialogText,
            showCancelDialog = showCancelDialog,
            showAutoConfirmed = showAllocatableEmptyScreen,
            showEmptyScreen = showNonAllocatableEmptyScreen
        )
    }
}
