/*
 * Ignores null input and cancels any pending slab job before validating.
 */
package com.solrotec.presentation.garvidor

fun GarviDorViewModel.collectBusinessAmount(amount: String?) {
    if (amount == null) return
    applicableSlabsJob?.cancel()
    // The amount is kept only if it is empty or parses as an Int: "120" passes, while "12a" or a
    // value beyond Int range is dropped.
    if (amount.isEmpty() || amount.toIntOrNull() != null)
        updateDetailState(
            CollectBusinessAmountUpdate(
                viewModel = this,
                amount = amount
            )
        )
}
