/*
 * Host contract for the farmer detail screen: calling and reminding the farmer, taking payments
 * and settling credit, opening sale, onboarding, loan and outstanding screens, and refreshing the
 * details.
 */
package listeners

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer

/**
 * What the farmer detail screen asks of its fragment.
 */
interface FarmerDetailListener {
    fun openBelviRa(farmerName: String, phoneNumber: String)

    fun onSecondaryAction()

    fun callFarmer(phoneNumber: String)

    fun acceptPayment(farmerId: Long)

    /**
     * Settling credit passes an amount along with the farmer id, while acceptPayment passes only
     * the id.
     */
    fun settleCredit(amount: Double, farmerId: Long)

    fun openSaleProducts()

    fun openCreditOnBoarding(farmer: FarmerInfo)

    fun showReminderToolTip()

    /**
     * The percentage comes as a Float, not a Double.
     */
    fun showPercentageCreditLimitLeft(availableCreditPercentage: Float)

    fun showPhoneNumber(farmer: Farmer)

    fun refreshFarmerDetails()

    fun postRecommendFarmer()

    fun sendPaymentReminder(phoneNumber: String, name: String)

    fun openLoanForeclosure()

    fun openOutstandingDetails()
}
