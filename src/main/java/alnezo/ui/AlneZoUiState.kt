/*
 * Immutable state handed to the UI, with the outstanding amount already formatted and every
 * visibility flag precomputed by AlneZoViewModelState.toUiState.
 */
package alnezo.ui

import app.payment.viewdata.AlneZoViewData
import app.payment.viewdata.AllocatePendingPaymentOrderItem

data class AlneZoUiState(
    val outStanding: String,
    val showOutSanding: Boolean,
    val isLoading: Boolean,
    val alneZoViewData: AlneZoViewData?,
    val showViewDetailsSection: Boolean,
    val cancelOrderDialogData: AllocatePendingPaymentOrderItem?,
    val cancelDialogText: Int,
    val showCancelDialog: Boolean,
    val showAutoConfirmed: Boolean,
    val showEmptyScreen: Boolean
)
