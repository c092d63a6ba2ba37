/*
 * Host contract for the farmer payment screen. Its getters let the screen read totals, credit,
 * coupon, counts and per-mode paid amounts from the host, and its callbacks report mode choice,
 * amounts and submission. Amounts are Doubles. Payment modes are addressed by a Long id that
 * onModeSelected, onAmountChange, onRemove and the per-id getters and validators all share.
 */
package listeners

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails

/**
 * What the farmer payment screen asks of its fragment: amounts, credit and the sale flow.
 */
interface PaymentListener {
    fun getCartTotal(): Double

    fun showError(message: String)

    fun loadPaymentModes()

    fun openPaymentOptions()

    fun startEsign()

    fun getPaymentModesName(): String

    fun onAmountChanged()

    fun getItemCount(): Int

    fun onNoPaymentRequired()

    /**
     * The payment state is picked by an Int verification type.
     */
    fun setPaymentState(otpVerificationType: Int)

    fun getAvailableCredit(): Double

    fun getCreditLimit(): Double

    fun getCustomPaidAmount(id: Long): Double

    fun getPaxPaymentMode(): PaxPaymentMode?

    fun onCustomAmountEntered(amount: Double)

    fun submitPayment()

    fun getCoupon(): Coupon?

    fun getAboveCeilingCount(): Int

    fun isSplitPaymentEnabled(): Boolean

    fun isFreeInsurance(): Boolean

    fun isBalanceSettled(): Boolean

    fun onSubmissionComplete()

    fun onAmountChange(id: Long, amount: Double)

    fun setTotalPayable(amount: Double)

    fun onModeSelected(id: Long)

    fun clearSession()

    fun onRemove(id: Long)

    fun showFarmerInfo(farmerInfo: FarmerInfo?)

    fun startPosPayment()

    /**
     * onSubmissionSuccess carries the transaction details, while onSubmissionComplete carries
     * nothing.
     */
    fun onSubmissionSuccess(details: TransactionDetails)

    /**
     * Three validators check an amount for one mode id: as typed, against the pay total, and as a
     * custom amount. Each one matches a paid-amount getter that takes the same id.
     */
    fun isAmountValid(id: Long, amount: Double): Boolean

    fun isPayTotalAmountValid(id: Long, amount: Double): Boolean

    fun getPaidAmount(id: Long): Double

    fun getRemainingAmount(): Double

    fun isCustomAmountValid(id: Long, amount: Double): Boolean

    fun hasLenderCredit(): Boolean

    fun hasBalanceDue(): Boolean

    fun getPayTotalPaidAmount(id: Long): Double

    fun hasPaidInsurance(): Boolean

    fun getCustomAmount(): Double

    fun getTotalBalance(): Double

    fun getPayTotal(): Double

    fun close()
}
