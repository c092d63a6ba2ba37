package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails

/**
 * What the farmer transaction list asks of its screen when a row is picked.
 */
interface FarmerTransactionsListener {
    fun onPosPaymentSelected(transactionId: String)

    fun onPaymentDetailsSelected(paymentDetails: PaymentDetails)

    fun onTransactionSelected(transaction: FarmerTransactionViewData)
}
