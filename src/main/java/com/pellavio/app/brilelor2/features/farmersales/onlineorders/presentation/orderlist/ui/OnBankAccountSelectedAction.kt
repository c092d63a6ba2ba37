/*
 * Wraps the ViewModel's bank-account selection handler as a no-argument callback, holding only the
 * ViewModel reference and no state of its own.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

/**
 * Delegates to viewModel.onBankAccountSelected().
 */
class OnBankAccountSelectedAction(
    private val viewModel: OnlineOrdersViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onBankAccountSelected()
    }
}
