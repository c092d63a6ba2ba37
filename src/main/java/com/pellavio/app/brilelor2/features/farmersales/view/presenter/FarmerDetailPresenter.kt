/*
 * Drives the farmer detail screen by turning detail load states, onboarding status and reminder
 * dates into observable fields, and by forwarding each user action to a FarmerDetailListener while
 * logging analytics. setListener must run before any state change or click, because nearly every
 * method calls the listener, and singleOnBoardingAnalytics must be assigned before
 * onFarmerInfoClicked. The loaded Farmer is kept in a lateinit field set on a Success state. Later
 * actions such as reminders, settlement and sale recording read that field.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmersales.FarmerReminderAnalytics
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAndCreditDetail
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditViewData
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import javax.inject.Inject
import listeners.FarmerDetailListener

class FarmerDetailPresenter @Inject constructor(
    private val analytics: PosAnalytics,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
    private val farmerReminderAnalytics: FarmerReminderAnalytics,
) : BaseFarmerPresenter() {

    private val screenName = "ScreenFarmerDetail"

    val totalSalesValue = ObservableDouble(0.0)

    val pendingCreditValue = ObservableDouble(0.0)

    val isDetailsLoading = ObservableBoolean(false)

    val isSingleFarmerLoading = ObservableBoolean(false)

    val isDetailSuccess = ObservableBoolean(false)

    val isDetailsFailure = ObservableBoolean(false)

    val availableLenderCredit = ObservableDouble(0.0)

    val totalLenderCredit = ObservableDouble(0.0)

    val lenderOutstanding = ObservableDouble(0.0)

    val repaidTillNow = ObservableDouble(0.0)

    val isCreditInfoVisible = ObservableBoolean(false)

    val isAutoPayVisible = ObservableBoolean(false)

    /**
     * Unlike the other fields, this is Compose state rather than a data-binding observable, and it
     * is always set together with isCreditInfoVisible.
     */
    val showDottedLine = mutableStateOf(false)

    val lastReminderDate = ObservableField("")

    /**
     * The tooltip needs pending credit strictly above this value: 200.0 shows nothing, while 250.0
     * shows it.
     */
    private val minPendingCreditToShowToolTip = 200.0

    /**
     * Starts true, so a Success that arrives without a prior Loading never shows the tooltip.
     * Loading sets it to false, and showing the tooltip sets it back to true.
     */
    private var isFarmerDetailsCached = true

    /**
     * Set on each Success. onSendReminder, onPendingCreditClicked and onRecordSale read it without
     * an isInitialized check, so they must only run after a Success.
     */
    private lateinit var farmer: Farmer

    var isPaymentAcceptableViaPos: Boolean = false
        private set

    private lateinit var listener: FarmerDetailListener

    /**
     * Public and lateinit, so it is assigned from outside before onFarmerInfoClicked is used.
     */
    lateinit var singleOnBoardingAnalytics: SingleOnBoardingAnalytics

    val startOnBoardingVisibility = ObservableBoolean(false)

    val inProgressOnBoardingVisibility = ObservableBoolean(false)

    val rejectedOnBoardingVisibility = ObservableBoolean(false)

    /**
     * The starting text matches the "<percent>% Complete" form built in updateOnBoardingStatus.
     */
    val inProgressOnBoardingPercentage = ObservableField("0% Complete")

    val progress = ObservableInt(0)

    val isDepositEmiFarmerVisible = ObservableBoolean(false)

    /**
     * Null data hides the credit section. Otherwise four amounts are filled and the remaining
     * share is reported as a percentage: an available credit of 3000 against a limit of 12000
     * gives 0.25 * 100 = 25f. Because the division is on Double, a zero limit yields NaN or
     * Infinity rather than an exception.
     */
    private fun updateCreditInfo(data: FarmerCreditViewData?) {
        data?.let {
            availableLenderCredit.set(data.availableLenderCredit)
            totalLenderCredit.set(data.totalLenderCreditLimit)

            lenderOutstanding.set(data.lenderOutstanding)

            repaidTillNow.set(data.repaidAmount)

            listener.showPercentageCreditLimitLeft(
                (
                    (data.availableLenderCredit / data.totalLenderCreditLimit)
                        .toFloat() *
                        100
                    ),
            )

            isCreditInfoVisible.set(true)

            showDottedLine.value = true

            isDepositEmiFarmerVisible.set(data.isDepositEmiVisible)
        } ?: run {
            isCreditInfoVisible.set(false)
            showDottedLine.value = false
        }
    }

    /**
     * The cast assumes the Success payload is a FarmerAndCreditDetail; any other type throws
     * ClassCastException.
     */
    private fun onFarmerLoaded(success: UiState.Success<*>) {
        val data = success.data as FarmerAndCreditDetail

        bindDetails(details = data.farmer.details)

        totalSalesValue.set(data.farmer.totalSales.toDouble())

        val pendingCredit = data.farmer.pendingCredit
        // A null pending credit shows as 0.0 on screen, but the analytics call below receives the
        // string "0.00".
        pendingCreditValue.set(pendingCredit?.toDouble() ?: 0.0)

        updateCreditInfo(data.creditViewData)

        sellToFarmerAnalytics.onFarmerDetailsViewed(
            farmerNumber = data.farmer.details.phoneNumber,
            creditPending = pendingCredit ?: "0.00",
        )

        // Assigned before showPhoneNumber, so the listener and later clicks see the newly loaded
        // farmer.
        farmer = data.farmer

        listener.showPhoneNumber(farmer = data.farmer)
    }

    fun onViewDetailsClicked() {
        listener.openLoanForeclosure()
    }

    fun onSellClicked() {
        sellToFarmerAnalytics.onLenderOutstandingInformation()
        listener.openOutstandingDetails()
    }

    fun trackScreenView() {
        analytics.trackScreenView(screenName)
    }

    fun onFarmerInfoClicked() {
        // If no farmer has loaded yet, the analytics event is still logged with empty name and
        // number, but no onboarding screen is opened.
        val farmerInfo = if (::farmer.isInitialized) {
            FarmerInfo(
                id = farmer.details.id,
                name = farmer.details.name ?: "",
                number = farmer.details.phoneNumber,
                authId = farmer.details.authId,
                imageUrl = farmer.details.imageFile,
            )
        } else {
            null
        }
        singleOnBoardingAnalytics.onClickOnBoardingCTAInFarmerProfile(
            farmerName = farmerInfo?.name ?: "",
            phoneNumber = farmerInfo?.number ?: "",
        )
        farmerInfo?.let { listener.openCreditOnBoarding(farmer = it) }
    }

    fun onShareFarmer() {
        // The name falls back to the phone number. With nothing loaded, both values are empty
        // strings and the listener is still called.
        val farmerName = if (::farmer.isInitialized) {
            farmer.details.name ?: farmer.details.phoneNumber
        } else {
            ""
        }

        val farmerMobileNo = if (::farmer.isInitialized) {
            farmer.details.phoneNumber
        } else {
            ""
        }
        listener.openBelviRa(farmerName = farmerName, phoneNumber = farmerMobileNo)
    }

    fun onEditFarmer() {
        listener.onSecondaryAction()
    }

    fun onViewHistoryClicked() {
        listener.postRecommendFarmer()
    }

    fun onCreditClicked() {
        listener.openSaleProducts()
        analytics.trackBack(
            screenName = screenName,
        )
        sellToFarmerAnalytics.onInitiatedRecordSaleToFarmer()
    }

    fun onDetailsRefresh() {
        listener.refreshFarmerDetails()
    }

    fun onSendReminder() {
        farmerReminderAnalytics.onSendReminderClicked()

        // The reminder uses the phone number as the display name when no name exists.
        farmer.run {
            listener.sendPaymentReminder(
                phoneNumber = details.phoneNumber,
                name = details.name ?: details.phoneNumber,
            )
        }
    }

    /**
     * Exactly one of the three flags is true for Loading, Success or Failure, and any other state
     * clears all three. Credit info is hidden on every change and is shown again only through
     * onFarmerLoaded when a Success carries credit data.
     */
    fun onDetailsStateChanged(state: UiState<*>) {
        val showLoading = state is UiState.Loading
        val showSuccess = state is UiState.Success<*>

        isDetailsLoading.set(showLoading)
        isDetailSuccess.set(showSuccess)
        isDetailsFailure.set(state is UiState.Failure)

        isCreditInfoVisible.set(false)
        showDottedLine.value = false

        // A fresh Loading clears the cached flag, so the next Success may show the tooltip.
        if (showLoading) {
            isFarmerDetailsCached = false
        }

        // After a fresh load, the pending-credit tooltip is shown once when the credit is high enough
        if (showSuccess && !isFarmerDetailsCached) {
            // The farmer is assigned here so the threshold check uses the new data; onFarmerLoaded
            // assigns it again.
            farmer = ((state as UiState.Success<*>).data as FarmerAndCreditDetail).farmer
            val pendingCreditToShowToolTip =
                farmer.pendingCredit?.toDouble() ?: 0.0

            if (pendingCreditToShowToolTip > minPendingCreditToShowToolTip) {
                listener.showReminderToolTip()
                // The flag is set only when the tooltip shows. For example, Loading followed by
                // Success with 150 shows nothing and leaves the flag false, so a later Success
                // with 300 shows the tooltip.
                isFarmerDetailsCached = true
            }
        }
        // Runs for every Success, whether or not the tooltip check ran.
        if (showSuccess) {
            onFarmerLoaded(state as UiState.Success<*>)
        }
    }

    /**
     * The string is parsed with toLong, so a non-numeric value throws NumberFormatException. An
     * empty string keeps the previous date.
     */
    fun updateLastReminderDate(date: String) {
        if (date?.isNotEmpty() == true) {
            lastReminderDate.set(
                DateTimeUtils.formatSecondsLocalZone(
                    date.toLong(),
                    "d MMM",
                ),
            )
        }
    }

    /**
     * Checks run in priority order. If the preference is off, all three banners are hidden. If the
     * farmer is not enrolled, the start banner shows. If enrolled with a non-empty reason, the
     * rejected banner shows. If enrolled with no reason and under 100, the in-progress banner
     * shows; for example, 42.5 gives "42.5% Complete" and progress 42. At 100 or above, no field
     * changes, so earlier values stay. The input is returned unchanged.
     */
    fun updateOnBoardingStatus(onBoardingStatusResponse: OnBoardingStatusResponse): OnBoardingStatusResponse {
        if (!AppPreference.getBoolean("showSingleFarmerCreditOnBoarding")) {
            startOnBoardingVisibility.set(false)
            rejectedOnBoardingVisibility.set(false)
            inProgressOnBoardingVisibility.set(false)
        } else {
            if (onBoardingStatusResponse.isEnrolled.not()) {
                startOnBoardingVisibility.set(true)
                rejectedOnBoardingVisibility.set(false)
                inProgressOnBoardingVisibility.set(false)
            } else {
                if ((onBoardingStatusResponse.reason?.length ?: 0) > 0) {
                    rejectedOnBoardingVisibility.set(true)
                    startOnBoardingVisibility.set(false)
                    inProgressOnBoardingVisibility.set(false)
                } else {
                    if (onBoardingStatusResponse.completionPercentage < 100f) {
                        inProgressOnBoardingPercentage.set(
                            onBoardingStatusResponse.completionPercentage.toString() + "% Complete",
                        )
                        progress.set(onBoardingStatusResponse.completionPercentage.toInt())
                        inProgressOnBoardingVisibility.set(true)
                        rejectedOnBoardingVisibility.set(false)
                        startOnBoardingVisibility.set(false)
                    }
                }
            }
        }
        return onBoardingStatusResponse
    }

    fun setListener(_listener: FarmerDetailListener) {
        listener = _listener
    }

    fun setSingleFarmerLoading(isFarmerSensitiveInfoLoading: Boolean) {
        isSingleFarmerLoading.set(isFarmerSensitiveInfoLoading)
    }

    fun onPendingCreditClicked() {
        sellToFarmerAnalytics.onInitiatedRecordRepayment()
        // A null pending credit settles an amount of 0.0.
        farmer.let {
            listener.settleCredit(
                amount = it.pendingCredit?.toDouble() ?: 0.0,
                farmerId = it.details.id,
            )
        }
    }

    fun onRecordSale() {
        listener.acceptPayment(
            farmerId = farmer.details.id,
        )
    }

    fun onCallClicked(phoneNumber: String) {
        listener.callFarmer(phoneNumber)
    }
}
