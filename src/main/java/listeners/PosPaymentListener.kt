package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails

/**
 * Taps on a POS payment or its details in the farmer payment list.
 */
interface PosPaymentListener : ItemCallback {
    fun onPosPaymentClicked(transactionId: String)

    fun onPaymentDetailsClicked(paymentDetails: PaymentDetails)
}
