/*
 * Hosts the credit program summary screen in Compose and runs card repayments in two stages. A tap
 * in the UI becomes a repayment request. When the created-session callback arrives, the gateway
 * activity is launched with that session's URLs. The gateway's final result is then pushed into
 * PaymentSharedViewModel as a ResultState. That view model is handed to the navigation composable,
 * so the activity and the screens share loader and payment state through it.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brilelor.androidbase.helper.showMessageToast
import com.brilelor.pg.domain.PGConstants
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel
import java.math.BigDecimal
import app.payment.PGPaymentResult
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import app.payment.ResultState
import callback.PaymentCallback

class CreditProgramSummaryActivity : CreditProgramSummaryActivityBase(), PaymentCallback {

    companion object {
        const val CREDIT_PORTFOLIO_FLOW = "CREDIT_PORTFOLIO_FLOW"
    }

    /**
     * Created as a field initializer, so it exists before the activity starts; the same launcher
     * is passed to PaymentGatewayActivity.launch below, and passing this as callback routes
     * gateway results to the onPayment overrides.
     */
    private val brilelorPGLauncher = PaymentGatewayActivity.register(this, this)
    private val paymentSharedViewModel: PaymentSharedViewModel by viewModels()

    /**
     * A null amount only shows a toast and submits nothing; any non-null value, including zero or
     * a negative one, is passed through unchanged.
     */
    private fun onClickInitiatePayment(farmerId: String, amount: Double?) {
        amount?.let {
            submitPaymentRequest(
                PaymentRequest.Repayment(
                    farmerId = farmerId,
                    amountInRupees = amount
                )
            )
        } ?: run {
            showMessageToast("Invalid amount")
        }
    }

    override fun onPaymentFailed() {
    }

    /**
     * Turns the loader on; onPaymentSucceeded is the place that turns it off again.
     */
    override fun onPaymentPending() {
        paymentSharedViewModel.updateLoaderState(true)
    }

    override fun onPaymentSucceeded(
        createdPGSessionResultViewData: PaymentOutcome.OnlineOutcome.OnlineRedirect
    ) {
        paymentSharedViewModel.updateLoaderState(false)
        // The loader is cleared first, so a non-Repayment request type ends here with the loader
        // hidden and no gateway launched.
        when (val paymentRequestType = createdPGSessionResultViewData.paymentRequestType) {
            is PaymentRequest.Repayment -> {
                val totalPgAmountInRupee = paymentRequestType.amountInRupees
                // The rupee amount is saved before the gateway takes over the screen.
                AppPreference.putDouble("TransactionAmount", totalPgAmountInRupee)
                // toMinorUnits builds the BigDecimal from the Double's string form, so 12.34
                // becomes exactly 1234.00 rather than carrying the Double's binary rounding error.
                PaymentGatewayActivity.launch(
                    ctx = this,
                    gatewayPaymentLauncher = brilelorPGLauncher,
                    amountInPaisa = toMinorUnits(totalPgAmountInRupee),
                    entityId = paymentRequestType.farmerId,
                    entityType = PGConstants.EntityType.PG_REPAYMENT.value,
                    entityStatus = null,
                    sessionUrl = createdPGSessionResultViewData.url,
                    successUrl = createdPGSessionResultViewData.successUrl,
                    failureUrl = createdPGSessionResultViewData.failureUrl,
                    pendingUrl = createdPGSessionResultViewData.pendingUrl
                )
            }
            else -> {}
        }
    }

    override fun onPaymentSuccess(paymentResult: PGPaymentResult) {
        // Each result overload wraps the gateway result in the matching ResultState so screens
        // observing the shared view model can react.
        paymentSharedViewModel.updatePaymentState(ResultState.Success(paymentResult))
    }

    override fun onPaymentFailed(paymentResult: PGPaymentResult) {
        paymentSharedViewModel.updatePaymentState(ResultState.Failed(paymentResult))
    }

    override fun onPaymentPending(paymentResult: PGPaymentResult) {
        paymentSharedViewModel.updatePaymentState(ResultState.Pending(paymentResult))
    }

    // Converts rupees to paise for the payment gateway
    private fun toMinorUnits(amountInRupees: Double): BigDecimal =
        BigDecimal(amountInRupees.toString())
            .multiply(BigDecimal(100))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // Arguments in order: the shared view model, the finish callback, the flow type
                // (an empty string when the "flowtype" extra is absent), a callback that marks the
                // result OK, the farmer sales opener and the payment handler.
                CreditProgramSummaryNavigation(
                    paymentSharedViewModel,
                    ::finish,
                    intent.getStringExtra("flowtype") ?: "",
                    { setResult(RESULT_OK) },
                    { farmerId, farmerAuthId ->
                        val intent = Intent(this, FarmerSalesActivity::class.java)
                        intent.putExtra("screenType", "fd")
                        intent.putExtra("farmer_id", farmerId)
                        intent.putExtra("farmer_auth_id", farmerAuthId)
                        // Marks the opened FarmerSalesActivity as entered from this credit
                        // portfolio flow.
                        intent.putExtra(CREDIT_PORTFOLIO_FLOW, true)
                        startActivity(intent)
                    },
                    ::onClickInitiatePayment
                )
            }
        }
    }
}
