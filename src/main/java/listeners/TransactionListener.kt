/*
 * Row callbacks for farmer transaction lists: a transaction's view data, a POS payment by its
 * transaction id, or a payment's details.
 */
package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails

/**
 * Taps in the farmer transaction lists.
 */
interface TransactionListener : ItemCallback {
    fun onTransactionClick(transaction: FarmerTransactionViewData)

    fun onPosPaymentClick(transactionId: String)

    fun onPaymentDetailsClick(paymentDetails: PaymentDetails)
}
