/*
 * Runs a Razorpay checkout for a security deposit and returns the outcome to the calling activity.
 * onCreate passes the amount and ticket id extras to the view model. The Compose content then
 * collects the view model's openRazorPay flow and opens checkout for each emitted
 * RazorPayViewData. Razorpay reports back through the PaymentResultWithDataListener callbacks,
 * which record the result on the view model and finish with a PaymentResultViewData only when
 * success arrives with data. Every other exit (back press, checkout exception, retry after an API
 * error, payment error) finishes with a null result.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.ui.contract.UserSessionContract
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.PaymentResultViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.RazorPayViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositRZPViewModel
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.PaymentOptions
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SecurityDepositRZPActivity : SecurityDepositRZPHiltBase(), PaymentResultWithDataListener {
    @Inject lateinit var firebaseUtils: UserSessionContract
    private val viewModel: SecurityDepositRZPViewModel by viewModels()

    @Composable
    fun OpenRazorPay(openRazorPay: SharedFlow<RazorPayViewData>) {
        val context = LocalContext.current
        // Keyed on Unit, so collection starts once when this composable enters composition and is
        // not restarted by recomposition.
        LaunchedEffect(Unit) {
            openRazorPay.collectLatest { data ->
                openRazorPayCheckout(context, data)
            }
        }
    }

    private fun handleCheckoutError(e: Exception) {
        AppUtils.showToast(getString(com.pellavio.app.brilelor2.AppStringResources.try_again))
        // The caller receives the same null result as for a cancelled payment; the exception is
        // still sent to Crashlytics afterwards.
        setResultAndFinish(null)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * RESULT_OK is used for every outcome, so callers tell success from failure only by whether
     * the "paymentResultViewData" extra is null.
     */
    private fun setResultAndFinish(data: PaymentResultViewData?) {
        val response = Intent().apply {
            putExtra("paymentResultViewData", data)
        }
        setResult(RESULT_OK, response)
        finish()
    }

    private fun openRazorPayCheckout(context: Context, data: RazorPayViewData) {
        try {
            data.checkout.open(
                context.getActivity(),
                PaymentOptions.createCheckoutOptions(
                    context = context,
                    acquirerOrderId = data.acquirerOrderId,
                    amount = data.amount.toString().toBigDecimal(),
                    expiryTime = firebaseUtils.expiryTime
                )
            )
        } catch (e: Exception) {
            // Any exception thrown while building the options or opening checkout ends up here.
            handleCheckoutError(e)
        }
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would get the default result instead.
        setResultAndFinish(null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0.0 and an empty ticket id; nothing here checks them before
        // the view model starts payment.
        viewModel.onStartPayment(
            intent.getDoubleExtra("security_amount", 0.0),
            intent.getStringExtra("ticket_id").orEmpty()
        )
        setContent {
            AppTheme {
                val scaffoldState = rememberScaffoldState()
                Scaffold(scaffoldState = scaffoldState) {
                    HandleApiException(
                        apiExceptionEvent = viewModel.apiExceptionEvent,
                        scaffoldState = scaffoldState,
                        onRetry = {
                            setResultAndFinish(null)
                        }
                    )
                }
                // Placed outside the Scaffold, so the flow is collected independently of the error
                // handling inside it.
                OpenRazorPay(viewModel.openRazorPay)
            }
        }
    }

    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {
        viewModel.trackPaymentResult(false)
        setResultAndFinish(null)
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {
        // A success callback without PaymentData is treated as a failure, tracked as false and
        // finished with a null result.
        data?.let {
            viewModel.trackPaymentResult(true)
            setResultAndFinish(
                PaymentResultViewData(
                    orderId = it.orderId,
                    paymentId = it.paymentId,
                    signature = it.signature
                )
            )
        } ?: run {
            viewModel.trackPaymentResult(false)
            setResultAndFinish(null)
        }
    }
}
