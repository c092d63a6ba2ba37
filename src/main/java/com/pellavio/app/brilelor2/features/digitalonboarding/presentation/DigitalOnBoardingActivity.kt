/*
 * Hosts the digital onboarding Compose navigation and connects it to the payment gateway. Intent
 * extras are copied into Compose-observed fields, so a later intent refreshes what the navigation
 * graph receives and also pops its top screen. The UI asks for a payment through
 * onClickInitiatePayment. Gateway callbacks then toggle the shared view model's loader, launch
 * PaymentGatewayActivity for a security deposit, or post a success, failure or pending result to
 * PaymentSharedViewModel.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.payment.PGPaymentResult
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import app.payment.ResultState
import callback.PaymentCallback
import com.brilelor.pg.domain.PGConstants
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation.DigitalOnboardingNavigation
import com.pellavio.app.brilelor2.features.productlist.presentation.utils.ProductNewAnalytics
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel
import com.solrotec.presentation.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
class DigitalOnBoardingActivity : DigitalOnBoardingHiltBase(), PaymentCallback {
    /**
     * These fields are backed by Compose state, so assigning them in handleIntent recomposes
     * DigitalOnboardingNavigation with the new values.
     */
    private var number: String by mutableStateOf("")
    private var isFromLogin: Boolean by mutableStateOf(false)
    private var isExistingBrilelorPartner: Boolean by mutableStateOf(false)
    private var scDeeplink: String? by mutableStateOf<String?>(null)
    private var arguments: Bundle? by mutableStateOf<Bundle?>(null)
    /**
     * Assigned inside setContent and kept across recompositions by rememberNavController. It is
     * null until the first composition, which is why onNewIntent uses a safe call.
     */
    private var navController: NavHostController? = null
    private val paymentSharedViewModel: PaymentSharedViewModel by viewModels()
    private val brilelorPGLauncher = PaymentGatewayActivity.register(this, this)

    @Inject
    lateinit var productNewAnalytics: ProductNewAnalytics

    companion object {
        const val FROM_LOGIN = "FROM_LOGIN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before the preference write and setContent, so both see the intent's
        // values. With no extras, the defaults stay: an empty number, false flags and a null deep
        // link and arguments.
        handleIntent(intent)
        AppPreference.putValue("from_login", isFromLogin)
        setContent {
            navController = rememberNavController()
            AppTheme {
                DigitalOnboardingNavigation(
                    finish = { finish() },
                    phoneNumber = number,
                    fromLogin = isFromLogin,
                    isExistingBrilelorPartner = isExistingBrilelorPartner,
                    navController = navController!!,
                    paymentSharedViewModel = paymentSharedViewModel,
                    deepLink = scDeeplink,
                    arguments = arguments,
                    onClickInitiatePayment = { orderId: String, depositAmount: Double? ->
                        onClickInitiatePayment(orderId, depositAmount)
                    }
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        // Runs after the new extras are applied and pops the current destination. Before
        // setContent has run, this does nothing.
        navController?.popBackStack()
    }

    private fun handleIntent(intent: Intent) {
        // A missing extras bundle keeps the earlier values rather than clearing them.
        val bundle = intent.extras ?: return
        number = bundle.getString("phone_number") ?: ""
        isFromLogin = bundle.getBoolean(FROM_LOGIN)
        scDeeplink = bundle.getString("deeplink")
        isExistingBrilelorPartner = bundle.getBoolean("existing_brilelor_partner")
        arguments = bundle
    }

    /**
     * The three result callbacks only forward the outcome, wrapped in the matching ResultState, to
     * the shared view model.
     */
    override fun onPaymentSuccess(paymentResult: PGPaymentResult) {
        paymentSharedViewModel.updatePaymentState(ResultState.Success(paymentResult))

    }

    override fun onPaymentFailed(paymentResult: PGPaymentResult) {
        paymentSharedViewModel.updatePaymentState(ResultState.Failed(paymentResult))

    }

    override fun onPaymentPending(paymentResult: PGPaymentResult) {
        paymentSharedViewModel.updatePaymentState(ResultState.Pending(paymentResult))
    }

    override fun onPaymentSucceeded(
        createdPGSessionResultViewData: PaymentOutcome.OnlineOutcome.OnlineRedirect
    ) {
        // The loader is cleared before branching, so it is off even when an error toast is shown
        // or the request type is not a security deposit.
        paymentSharedViewModel.updateLoaderState(false)
        when (val requestType =
            createdPGSessionResultViewData.paymentRequestType
        ) {
            is PaymentRequest.SecurityDeposit -> {
                val amountRupees = requestType.amountInRupees
                val errorMessage = createdPGSessionResultViewData.error

                // A non-empty error from the outcome shows a toast and skips the gateway launch.
                if (!errorMessage.isNullOrEmpty()) {
                    showToast(errorMessage.toString())
                } else {
                    // The rupee amount is converted to paise and the request's ticketId becomes
                    // the entity id. The session and redirect URLs are passed through from the
                    // outcome unchanged.
                    PaymentGatewayActivity.launch(
                        ctx = this,
                        gatewayPaymentLauncher = brilelorPGLauncher,
                        amountInPaisa = amountRupees.toPaise(),
                        entityId = requestType.ticketId,
                        entityType = PGConstants.EntityType.SECURITY_DEPOSIT.value,
                        entityStatus = null,
                        sessionUrl = createdPGSessionResultViewData.url,
                        successUrl = createdPGSessionResultViewData.successUrl,
                        failureUrl = createdPGSessionResultViewData.failureUrl,
                        pendingUrl = createdPGSessionResultViewData.pendingUrl
                    )
                }
            }
            else -> {}
        }

    }

    override fun onPaymentPending() {
        // Turns the shared loader on; onPaymentSucceeded turns it off again.
        paymentSharedViewModel.updateLoaderState(true)
    }

    override fun onPaymentFailed() {
    }

    /**
     * Scales the Double's decimal string form rather than its binary expansion. For example,
     * 199.99 becomes BigDecimal("199.99") times 100, which is 19999.00.
     */
    private fun Double.toPaise(): BigDecimal = BigDecimal(this.toString())
        .multiply(BigDecimal(100))

    private fun onClickInitiatePayment(orderId: String, depositAmount: Double?) {
        // A null amount shows a toast and sends neither the analytics event nor a payment request.
        if (depositAmount != null) {
            productNewAnalytics.onPaymentInitiated(
                depositAmount,
                "Payment Initiated",
                "SecurityDepositScreen"
            )
            // The analytics event is logged before the request is submitted. The request carries
            // the order id and the rupee amount unchanged.
            submitPaymentRequest(
                paymentRequestType = PaymentRequest.SecurityDeposit(orderId, depositAmount)
            )
        } else {
            showToast("Invalid amount")
        }
    }
}
