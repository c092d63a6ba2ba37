/*
 * Maps an e-sign status string, ignoring case, to view-model actions: failure offers a retry and
 * success registers the sale.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel

class OnBoardingStepsEsignStatusHandler(

    private val eSignViewModel: EsignViewModel,

    private val saleTransactionViewModel: SaleTransactionViewModel,


){
    fun handleStatus(status: String) {
        // Statuses other than failure or successful match no branch and do nothing.
        when (status.lowercase()) {
            "Failure".lowercase() -> {
                eSignViewModel.showEsignRetry()
                eSignViewModel.setEsignInProgress(false)
            }

            "Successful".lowercase() -> {
                eSignViewModel.setEsignLoading(true)
                saleTransactionViewModel.updateCreditAmount(7,saleTransactionViewModel.getCartTotal())
                // Called after updateCreditAmount receives the current cart total; the sale is
                // registered with OTP validation skipped.
                saleTransactionViewModel.registerSale(
                    skipOtpValidation = true,
                )
            }
        }

    }
}
