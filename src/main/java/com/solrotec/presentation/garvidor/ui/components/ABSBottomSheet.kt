/*
 * Shows the body of a bottom sheet that depends on a detail-item state. The hidden state shows a
 * fixed-size "not allowed" message. The quantity-update state shows a quantity entry view. Any
 * other state shows nothing. Quantity edits and confirmations go back out through the caller's
 * callbacks, and this composable keeps no state of its own.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.viewdata.ProductViewData
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.states.DetailItemState

@Composable
internal fun ABSBottomSheet(
    bottomSheetData: DetailItemState,
    uom: String,
    onQtyChanged: (String, String) -> Unit,
    confirmProductQty: (ProductViewData, String) -> Unit,
    slabType: String
) {
    // States other than these two fall to the empty else branch, which leaves the sheet blank.
    when (bottomSheetData) {
        // The theme's dimensions size the message, so the sheet keeps a set height even with only
        // one line of text.
        DetailItemState.HiddenItem -> Text(
            modifier = Modifier
                .height(getDimens().sheetHeight)
                .padding(getDimens().sheetPadding)
                .fillMaxWidth(),
            text = stringResource(StringRes.not_allowed)
        )

        is DetailItemState.UpdateQtyView -> {
            // This value is read again below for the minimum quantity, so both parameters come
            // from the same state object.
            val qtyUpdateData = bottomSheetData.qtyUpdateData
            // The shown value and the confirm button's enabled and loading flags come from the
            // state, so the caller must send a new state after each edit for them to change.
            EnterQuantityView(
                product = qtyUpdateData.selectedProduct,
                uom = uom,
                value = qtyUpdateData.qty,
                // Reports the new quantity together with the selected product's id
                onValueChanged = { onQtyChanged(qtyUpdateData.selectedProduct.id, it) },
                enableButton = qtyUpdateData.enableConfirm,
                isLoading = qtyUpdateData.isLoading,
                onConfirmButtonClick = { productViewData, qty -> confirmProductQty(productViewData, qty) },
                minQty = bottomSheetData.qtyUpdateData.minQtyForCashback,
                quantityBSData = bottomSheetData.quantityBSData,
                slabType = slabType
            )
        }

        else -> {}
    }
}
