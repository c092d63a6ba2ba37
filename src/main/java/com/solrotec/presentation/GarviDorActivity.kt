/*
 * Shows the scheme screen for the intent's scheme_id, sends the screen's navigation requests to
 * the external module, and opens two payment paths: the in-app gateway for bookings and a checkout
 * started on request. Injection fills the module, preferences and analytics fields, and onCreate
 * then applies the saved locale, starts collecting gateway events from the view model and sets the
 * Compose content. A booking redirect event launches the gateway, and its results come back
 * through the three PaymentCallback methods. lastTxnAmount is shared state: it is recorded when a
 * payment starts and passed along with whichever result arrives.
 */
package com.solrotec.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.payment.PGPaymentResult
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import com.brilelor.core_ui.theme.AppTheme
import com.brilelor.pg.domain.PGConstants
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.solrotec.presentation.analytics.IAbsAnalytics
import com.solrotec.presentation.extensions.applyStatusBarStyle
import com.solrotec.presentation.extensions.setAppLocale
import com.solrotec.presentation.extensions.showToast
import com.solrotec.presentation.navigation.GarviDorNavigation
import com.solrotec.presentation.garvidor.GarviDorViewModel
import dependencies.AbsPreferences
import dependencies.ExternalCommunicationModule
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigDecimal
import callback.PaymentCallback
import com.pellavio.app.brilelor2.activity.BaseActivity

class GarviDorActivity : BaseActivity(), PaymentCallback {

    private val garviDorViewModel: GarviDorViewModel by viewModels()

    /**
     * Built while the activity is constructed, with this activity passed as both arguments;
     * handlePaymentEvent uses it to open the gateway.
     */
    private val brilelorPGLauncher = PaymentGatewayActivity.register(this, this)

    /**
     * These are assigned from outside the class. absPreferences and BaseActivity's firebaseUtils
     * are read during onCreate, so they must be set before it runs or access throws.
     */
    lateinit var absAnalytics: IAbsAnalytics

    lateinit var absPreferences: AbsPreferences

    lateinit var absExternalCommunicationModule: ExternalCommunicationModule

    /**
     * Guard so a second inject() call on the same instance does nothing.
     */
    private var schemesInjected = false

    /**
     * Injects through SchemesActivityInjector, which fills BaseActivity's fields and the three
     * above, in place of BaseActivity's injection; once per instance.
     */
    override fun inject() {
        if (!schemesInjected) {
            schemesInjected = true
            (generatedComponent() as SchemesActivityInjector).inject(this)
        }
    }

    private var lastTxnId: String? = null

    /**
     * Amount of the most recently started payment, set by handlePaymentEvent or startRZPPayment;
     * it stays null until one of them runs, and null is then what the result callbacks pass on.
     */
    private var lastTxnAmount: BigDecimal? = null

    override fun onPaymentSuccess(paymentResult: PGPaymentResult) {
        garviDorViewModel.onPaymentSuccess(paymentResult, lastTxnAmount);
    }

    override fun onPaymentFailed(paymentResult: PGPaymentResult) {
        garviDorViewModel.onPaymentFailure(paymentResult, lastTxnAmount);
    }

    /**
     * A pending result goes to the view model's cancellation handler, since there is no separate
     * pending path here.
     */
    override fun onPaymentPending(paymentResult: PGPaymentResult) {
        garviDorViewModel.onPaymentCancelled(paymentResult, lastTxnAmount);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyStatusBarStyle()
        applySavedLocale()
        // Collection starts before the content is set and runs in lifecycleScope, so redirect
        // events emitted by the screen are handled for the activity's whole life; the locale is
        // applied first so the content is built under the saved language.
        observeInitPGPaymentFlow()
        val schemeId = intent.getStringExtra("scheme_id")
        // Without a scheme_id no content is set; a toast is shown and the activity finishes.
        if (schemeId != null) {
            setContent {
                AppTheme {
                    GarviDorNavigation(
                        viewModel = garviDorViewModel,
                        schemeId = schemeId,
                        onOverduePayClick = { amount: BigDecimal ->
                            startExternalPayment(this, amount)
                        },
                        startPayment = { amount: BigDecimal, orderId: String, txnId: String ->
                           startRZPPayment(amount,orderId,txnId)
                        },
                        showToast = { message: String ->
                            showToast(message)
                        },
                        finishActivity = {
                            navigateBack()
                        },
                        firebaseUtils = firebaseUtils,
                        onSessionExpired = {
                            showSessionExpiredDialog()
                        },
                        navigateToProductList = { productIds, schemeName ->
                            navigateToProductList(productIds, schemeName.orEmpty())
                        },
                        navigateToLedger = {
                            navigateToLedger()
                        },
                        navigateToProductDetail = { productId ->
                            navigateToProductDetail(productId)
                        },
                        navigateToAccountDetails = {
                            navigateToAccountDetails()
                        },
                        navigateToOfflinePaymentDetail = { id -> navigateToOfflinePaymentDetails(id) },
                        bundle = intent.extras,
                        changeScheme = { schemeId ->
                            schemeId?.let { changeScheme(it) }
                        },
                    )
                }
            }
        } else {
            // The string resolves after applySavedLocale, so the toast uses the saved language.
            showToast(getString(R.string.invalid_scheme_id))
            finish()
        }

        // Every system back press ends the activity through navigateBack with RESULT_OK, instead
        // of the default back handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only reloads through the view model; the activity's intent is not replaced here, so
        // extras read elsewhere still come from the first launch.
        garviDorViewModel.loadInitialData()
    }

    /**
     * The new scheme is opened through the external module, while this activity stays open.
     */
    private fun changeScheme(schemeId:String){
        // log new scheme clicked.
        garviDorViewModel.logOnChangeSchemeClicked()
        absExternalCommunicationModule.openScheme(this,schemeId)
    }

    private fun navigateBack() {
        // Each exit through this method, whether from back or from the screen's finishActivity,
        // reports RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    private fun navigateToAccountDetails() {
        absExternalCommunicationModule.openAccountDetails(this)
    }

    private fun navigateToLedger() {
        absExternalCommunicationModule.openLedger(this)
    }

    private fun navigateToOfflinePaymentDetails(entityId: String) {
        absExternalCommunicationModule.openBookingPayment(this, entityId)
    }

    private fun navigateToProductDetail(productId: String) {
        absExternalCommunicationModule.openProductDetail(this, productId)
    }

    private fun navigateToProductList(productIds: String, schemeName: String) {
        absExternalCommunicationModule.openSchemeProductList(this, productIds, schemeName)
    }

    /**
     * Collects payment gateway events emitted by the view model
     * and opens the gateway for online redirects.
     */
    private fun observeInitPGPaymentFlow() {
        lifecycleScope.launch {
            // collectLatest would cancel an unfinished handler when a new event arrives, but
            // handlePaymentEvent does not suspend, so each redirect is handled fully; Cancelled
            // and Offline events are ignored.
            garviDorViewModel.getCreatePGSessionFlowPublic().collectLatest { event ->
                when (event) {
                    is PaymentOutcome.OnlineOutcome.OnlineRedirect -> {
                        handlePaymentEvent(event)
                    }
                    PaymentOutcome.Cancelled -> Unit
                    PaymentOutcome.Offline -> Unit
                }
            }
        }
    }

    private fun startExternalPayment(context: Context, amount: BigDecimal) {
        // If injection has not filled the module yet, the tap does nothing and shows no message.
        if (this::absExternalCommunicationModule.isInitialized) {
            absExternalCommunicationModule.openRazorpayPayment(context, amount)
        }
    }

    private fun handlePaymentEvent(onlineOutcome: PaymentOutcome.OnlineOutcome.OnlineRedirect) {
        // Extract fields from the base event
        val paymentRequestType = onlineOutcome.paymentRequestType

        // Only booking requests open the gateway; other request types leave lastTxnAmount as it
        // was. The amount is recorded before the error check, so even an event that only shows an
        // error toast replaces it. For example, a booking of 250 rupees stores 250 here, while the
        // gateway receives the view model's paisa conversion.
        if (paymentRequestType is PaymentRequest.Booking) {
            lastTxnAmount = paymentRequestType.bookingAmountInRupees.toBigDecimal()
            if (!onlineOutcome.error.isNullOrEmpty()) {
                showToast(onlineOutcome.error.toString())
            } else {
                // The booking order id is the gateway entity, and the session, success, failure
                // and pending URLs come unchanged from the redirect event.
                PaymentGatewayActivity.launch(
                    ctx = this,
                    gatewayPaymentLauncher = brilelorPGLauncher,
                    amountInPaisa = garviDorViewModel.convertRupeesToPaisa(paymentRequestType.bookingAmountInRupees),
                    entityId = paymentRequestType.bookingOrderId,
                    entityType = PGConstants.EntityType.ABS_BOOKING.value,
                    entityStatus = null,
                    sessionUrl = onlineOutcome.url,
                    successUrl = onlineOutcome.successUrl,
                    failureUrl = onlineOutcome.failureUrl,
                    pendingUrl = onlineOutcome.pendingUrl
                )
            }
        }
    }

    /**
     * Applies the language stored in the preferences.
     */
    private fun applySavedLocale() {
        setAppLocale(this, absPreferences.getLanguage())
    }

    private fun showSessionExpiredDialog() {
        absExternalCommunicationModule.showSessionExpiredDialog(this)
    }

    private fun startRZPPayment(amount: BigDecimal, orderId: String,txnId: String) {
        // Analytics are flushed before the checkout is built, so the flush happens even if a later
        // step throws.
        absAnalytics.flush()
        try {
            if (this::absExternalCommunicationModule.isInitialized) {
                val checkout = absExternalCommunicationModule.createCheckout()
                val options = absExternalCommunicationModule.createPaymentOrder(amount, orderId)
                // The ids are stored only after the checkout and the order options are built, so a
                // failure in either keeps the previous transaction's values.
                lastTxnId = txnId
                lastTxnAmount = amount
                checkout.open(this, options)
            } else {
                showToast("External payment communication not initialize")
            }
        } catch (e: Exception) {
            showToast("Error start payment ${e.message}")
        }
    }
}
