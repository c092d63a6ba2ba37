/*
 * Loads the user's credit-centre record and builds the outstanding-credit and ledger data for the
 * UI, while caching parts of the record in app preferences. getOutstandingPayment fetches the
 * centre response through NetworkManager.getResult and reads only the first centre. It maps that
 * centre's fields into OutstandingCredit and LedgerViewData and wraps both in DCData. The
 * preference writes happen only when a first centre exists, and they finish before the state is
 * returned. An API failure, or a success with no body, becomes UiState.Failure.
 */
package com.pellavio.app.brilelor2.repository

import app.tracking.ComponentProvider
import com.brilelor.androidbase.helper.orFalse
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.floatOrZero
import com.pellavio.app.brilelor2.features.home.presentation.model.DCData
import com.pellavio.app.brilelor2.features.home.presentation.model.LedgerViewData
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.AutoPay
import com.pellavio.app.brilelor2.model.BrilelorCenter
import com.pellavio.app.brilelor2.model.OutstandingCredit
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.solrotec.presentation.extensions.formatAmount
import datetime.DateConverter
import java.util.Locale

class OverduePaymentRepository(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {

    /**
     * Wraps the centre API call so that both outcomes come back as an ApiResult. shouldForceFetch
     * is turned into a query parameter, and the second argument is always true.
     */
    private suspend fun getBrilelorCenterResponse(shouldForceFetch: Boolean) = networkManager.getResult {
        apiClient.getApiService().getBrilelorCenter(
            AppUtils.toQueryParam(shouldForceFetch), true
        )
    }

    /**
     * forceFetchDc is passed straight through to the centre request. A success with a null body
     * reaches the elvis branch, which reports failure with the response code as its message text.
     */
    suspend fun getOutstandingPayment(forceFetchDc: Boolean): UiState<DCData> {
        return when (val response = getBrilelorCenterResponse(forceFetchDc)) {
            is ApiResult.Success -> {
                response.data?.let { brilelorCenterResponse ->
                    // The first centre may be absent; the ledger data is still built from nulls then
                    val brilelorCenter = brilelorCenterResponse.data.firstOrNull()
                    val outstandingCredit = OutstandingCredit(
                        appBlockAmount = brilelorCenter?.appBlockAmount,
                        isAppBlocked = brilelorCenter?.isAppBlocked,
                        appBlockDays = brilelorCenter?.appBlockDays,
                        outstanding = brilelorCenter?.outstanding
                    )
                    // The LMS flag makes isCreditLineStatusOnHold and showOrderingBlocked mutually
                    // exclusive: on hold applies only with LMS on, past-due blocking only with it off.
                    val isLmsActivated = AppPreference.getBoolean("isLMSActivated")
                    // The dialog shows when either ledger amount is present, even a zero one.
                    // Missing dates go through floatOrZero before being formatted as dd MMM in the
                    // device locale. overdueAmount is agedOutstanding minus agedCreditLimit, for
                    // example 12,000 - 10,000 = 2,000, and it goes negative when the user is under
                    // the limit. agedOutstandingAmount uses the same subtraction on a different
                    // field and is formatted into a string.
                    val ledgerViewData = LedgerViewData(
                        showDialog = brilelorCenter?.ledgerInterestAmount != null
                                || brilelorCenter?.ledgerOverdueAmount != null,
                        ledgerOverdueAmount = brilelorCenter?.ledgerOverdueAmount,
                        ledgerEarliestOverdueDate = DateConverter.formatDate(
                            "dd MMM",
                            brilelorCenter?.ledgerEarliestOverdueDate?.toFloat().floatOrZero(),
                            Locale.getDefault()
                        ),
                        ledgerInterestAmount = brilelorCenter?.ledgerInterestAmount,
                        ledgerEarliestInterestDate = DateConverter.formatDate(
                            "dd MMM",
                            brilelorCenter?.ledgerEarliestInterestDate?.toFloat().floatOrZero(),
                            Locale.getDefault()
                        ),
                        overdueStatus = brilelorCenter?.overdueStatus,
                        interestStatus = brilelorCenter?.interestStatus,
                        isCreditLineStatusOnHold = isLmsActivated && brilelorCenter?.creditLineStatus == "ONHOLD",
                        showOrderingBlocked = !isLmsActivated
                                && isAmountExceedingLimit(
                            brilelorCenter?.agedOutstanding.doubleOrZero(),
                            brilelorCenter?.agedCreditLimit.doubleOrZero()
                        ),
                        overdueAmount = brilelorCenter?.agedOutstanding.doubleOrZero()
                            .minus(brilelorCenter?.agedCreditLimit.doubleOrZero()),
                        creditLineSubStatus = brilelorCenter?.creditLineSubStatus,
                        agedOutstandingAmount = (brilelorCenter?.agedOutstandingAmount.doubleOrZero()
                            .minus(brilelorCenter?.agedCreditLimit.doubleOrZero())).formatAmount(),
                        repaymentUnblockAmount = brilelorCenter?.repaymentUnblockAmount.formatAmount(),
                        ageingBannerPriority = brilelorCenter?.ageingBannerMessage?.priority,
                    )
                    // Preferences are written only for a real centre. With no centre, the ledger
                    // data is still returned and the stored values stay as they were.
                    if (brilelorCenter != null) {
                        saveTotalCreditLimit(brilelorCenter.totalCreditLimit)
                        saveLicenseData(brilelorCenter)
                        AppPreference.setUserPaymentMode(brilelorCenter.paymentModes)
                        saveAutoPay(brilelorCenter.autoPay)
                    }
                    DCData(
                        outstandingCredit = outstandingCredit,
                        ledgerViewData = ledgerViewData
                    )
                }?.let {
                    // The inner block always yields a DCData, so the elvis below catches only a
                    // null response body.
                    UiState.Success(it)
                }?: UiState.Failure(
                    responseCode = response.responseCode,
                    errorMessage = response.responseCode.toString()
                )
            }

            is ApiResult.Failure -> UiState.Failure(
                responseCode = response.responseCode,
                errorMessage = response.formattedErrorMessage
            )
        }
    }

    /**
     * Returns true only when the overdue amount is strictly above the threshold and is not zero.
     * For example, 5,000 against 4,000 is true and equal amounts are false. The zero check makes 0
     * against a negative threshold false.
     */
    private fun isAmountExceedingLimit(overdueAmount: Double, thresholdAmount: Double): Boolean =
        (overdueAmount > thresholdAmount && overdueAmount != 0.0)

    /**
     * Stores three license status strings and three enabled flags, each under its own preference
     * key. The seed status key matches the model's seedLicenseLicenseStatus name.
     */
    private fun saveLicenseData(brilelorCenter: BrilelorCenter) {
        saveFertilizerLicenseStatus(brilelorCenter.fertilizerLicenseStatus)
        saveSeedLicenseStatus(brilelorCenter.seedLicenseLicenseStatus)
        savePesticideLicenseStatus(brilelorCenter.pesticideLicenseStatus)
        saveFertilizerEnabled(brilelorCenter.licenseBillFeature.isFertilizerEnable)
        saveSeedEnabled(brilelorCenter.licenseBillFeature.isSeedEnable)
        savePesticideEnabled(brilelorCenter.licenseBillFeature.isPesticideEnable)
    }

    private fun saveTotalCreditLimit(totalCreditLimit: Double) {
        AppPreference.putDouble("total_credit_limit", totalCreditLimit)
    }

    /**
     * For a null autoPay, the enable flag is null before orFalse and the stored maximum amount is
     * null.
     */
    private fun saveAutoPay(autoPay: AutoPay?) {
        AppPreference.setAutoPayEnabled(autoPay?.enableAutoPay.orFalse())
        AppPreference.setMaxAutoPayAmountDeducted(autoPay?.maxCollectionAmount)
    }

    private fun saveFertilizerLicenseStatus(status: String?) {
        AppPreference.putValue("fertilizerLicenseStatus", status)
    }

    private fun saveSeedLicenseStatus(status: String?) {
        AppPreference.putValue("seedLicenseLicenseStatus", status)
    }

    private fun savePesticideLicenseStatus(status: String?) {
        AppPreference.putValue("pesticideLicenseStatus", status)
    }

    private fun saveFertilizerEnabled(enabled: Boolean) {
        AppPreference.putValue("isFertilizerEnabled", enabled)
    }

    private fun savePesticideEnabled(enabled: Boolean) {
        AppPreference.putValue("isPesticideEnabled", enabled)
    }

    private fun saveSeedEnabled(enabled: Boolean) {
        AppPreference.putValue("isSeedEnabled", enabled)
    }
}
