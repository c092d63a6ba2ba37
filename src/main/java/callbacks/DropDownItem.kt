package callbacks

import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState

/**
 * What the POS payment handler reports back to the payment screen: the terminal's results and
 * errors, and the POS transaction id and payment mode it re-sends a UPI check with.
 */
interface DropDownItem {
    fun showError(responseMessage: String)

    fun onPaxSuccess()

    fun onPaxResult(state: PaxResponseState, paymentSuccessful: Boolean)

    fun onPaxFailure(paxResponseState: PaxResponseState)

    fun getPosTransactionId(): String?

    fun getPaxPaymentMode(): PaxPaymentMode?
}
