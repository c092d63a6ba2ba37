/*
 * Handles the payment activity's result: RESULT_OK is reported to the view model as a success,
 * while any other code, including cancellation, hides the bottom sheet and reports a failure.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.material.ModalBottomSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PaymentResultHandler(
    private val viewModel: OnlineOrdersViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        onPaymentResult(result)
    }

    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPaymentSuccess()
        } else {
            // The hide runs in its own coroutine, so onPaymentFailed is called right away rather
            // than after the sheet has closed.
            coroutineScope.launch {
                sheetState.hide()
            }
            viewModel.onPaymentFailed()
        }
    }
}
