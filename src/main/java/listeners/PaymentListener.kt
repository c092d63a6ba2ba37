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

    fun showMessage(message: String)

    fun loadPaymentModes()

    fun openPaymentPicker()

    fun startEsign()

    fun paymentModeSummary(): String

    fun refreshPaymentModes()

    fun getSelectedItemCount(): Int

    fun finishSaleFlow()

    fun verifyFarmerOtp(otpVerificationType: Int)

    fun getAvailableCredit(): Double

    fun getCreditLimit(): Double

    fun getItemPrice(itemId: Long): Double

    fun getPaxPaymentMode(): PaxPaymentMode?

    fun setSettlementAmount(amount: Double)

    fun settleCredit()

    fun getSelectedCoupon(): Coupon?

    fun getCouponCount(): Int

    fun isSplitPaymentEnabled(): Boolean

    fun isInsuranceAvailable(): Boolean

    fun isCreditByLenderAvailable(): Boolean

    fun openFarmerDetail()

    fun updateCreditAmount(itemId: Long, amount: Double)

    fun updateCreditBalance(amount: Double)

    fun cancelSaleOrder(orderId: Long)

    fun openSaleCart()

    fun cancelSaleItem(itemId: Long)

    fun openCreditOnBoarding(farmerInfo: FarmerInfo)

    fun fetchPosTransactionId()

    fun openTransactionDetail(details: TransactionDetails)

    fun isPaymentAllowed(itemId: Long, amount: Double): Boolean

    fun isFullPaymentAllowed(itemId: Long, amount: Double): Boolean

    fun getItemSubtotal(itemId: Long): Double

    fun getRemainingAmount(): Double

    fun isCreditWithinLimit(itemId: Long, amount: Double): Boolean

    fun hasLenderCredit(): Boolean

    fun isCreditByLenderEnabled(): Boolean

    fun getItemTotal(itemId: Long): Double
}
