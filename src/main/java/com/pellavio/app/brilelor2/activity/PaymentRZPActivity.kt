/*
 * Hosts the make-payment screen: `onCreate` shows `PaymentRZPFragment` with the intent extras,
 * logs the screen view and observes `openLenderVAFlow`, while each `onResume` reloads customer
 * info. When that flow emits, the activity hands its extras to `PayByOptionsActivity` and
 * finishes. `onPaymentSucceeded` turns an outstanding-amount redirect into a gateway launch, with
 * the amount in paise and the redirect URLs. The `PGPaymentResult` callbacks report to the
 * controller using the amounts last stored by `setPaymentAmounts`, then swap in
 * `PaymentRZPCallbackFragment` with a matching status.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.brilelor.pg.domain.PGConstants
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.controllers.PaymentController
import com.pellavio.app.brilelor2.enums.Payment
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.features.ledger.view.PayByOptionsActivity
import com.pellavio.app.brilelor2.fragments.PaymentRZPCallbackFragment
import com.pellavio.app.brilelor2.fragments.PaymentRZPFragment
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.LocaleUtils
import com.pellavio.app.brilelor2.viewmodel.PaymentViewModel
import java.math.BigDecimal
import javax.inject.Inject
import callback.PaymentCallback
import app.payment.PGPaymentResult
import app.payment.PaymentOutcome
import app.payment.PaymentRequest

class PaymentRZPActivity : PaymentRZPBaseActivity(), PaymentCallback {

    /**
     * Created as a property initializer, so registration happens at construction, before
     * `onCreate` runs.
     */
    private val brilelorPGLauncher = PaymentGatewayActivity.register(this, this)

    @Inject
    lateinit var controller: PaymentController

    /**
     * These stay zero and false unless `setPaymentAmounts` runs before a result arrives, and those
     * defaults are then what gets reported.
     */
    private var totalOutstanding: BigDecimal = BigDecimal.ZERO
    private var amountToPay: BigDecimal = BigDecimal.ZERO
    private var isPayTotal: Boolean = false

    @Inject
    lateinit var libLedgerAnalytics: LedgerAnalyticsImpl

    private val paymentViewModel: PaymentViewModel by viewModels()

    private fun observeCustomerInfo() {
        // The observer is tied to this activity's lifecycle, and each emission leaves this screen
        // for `PayByOptionsActivity`.
        paymentViewModel.openLenderVAFlow.observe(this) {
            startActivity(PayByOptionsActivity.buildIntent(this, false).apply {
                // Forwards the original extras, or an empty bundle when the intent had none.
                putExtras(intent.extras ?: bundleOf())
            })
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase))
    }

    /**
     * Must be called before the gateway result arrives, since the `show*Result` methods read these
     * fields.
     */
    fun setPaymentAmounts(_totalOutstanding: BigDecimal, _amountToPay: BigDecimal, isPayTotal: Boolean) {
        this.totalOutstanding = _totalOutstanding
        this.amountToPay = _amountToPay
        this.isPayTotal = isPayTotal
    }

    override fun onPaymentSuccess(paymentResult: PGPaymentResult) {
        showSuccessResult()
    }

    override fun onPaymentFailed(paymentResult: PGPaymentResult) {
        showFailureResult()
    }

    override fun onPaymentPending(paymentResult: PGPaymentResult) {
        showPendingResult(null)
    }

    private fun showSuccessResult() {
        controller.onPaymentCompleted(
            totalOutstanding.toDouble(),
            amountToPay.toDouble(),
            isPayTotal,
            "Success", "Payment Success"
        )
        AppUtils.replaceFragment(
            this, PaymentRZPCallbackFragment.create(Payment.SUCCESS),
            R.id.frag_container, null
        )
    }

    /**
     * On failure the controller gets two calls: `onPaymentFailure` first, then
     * `onPaymentCompleted` with the same fixed reason text.
     */
    private fun showFailureResult() {
        controller.onPaymentFailure("Payment state is not done")
        controller.onPaymentCompleted(
            totalOutstanding.toDouble(),
            amountToPay.toDouble(),
            isPayTotal,
            "Failure", "Payment Failure", "Payment state is not done"
        )
        AppUtils.replaceFragment(
            this, PaymentRZPCallbackFragment.create(Payment.ERROR),
            R.id.frag_container, ""
        )
    }

    /**
     * Every current caller passes null, so no description is reported for pending results.
     */
    private fun showPendingResult(description: String?) {
        controller.onPaymentCompleted(
            totalOutstanding.toDouble(),
            amountToPay.toDouble(),
            isPayTotal,
            "Pending", "Payment Failure", description
        )
        AppUtils.replaceFragment(
            this, PaymentRZPCallbackFragment.create(Payment.PENDING),
            R.id.frag_container, null
        )
    }

    /**
     * While a result fragment is showing, back goes to the ledger rather than popping the
     * fragment. With any other fragment, or none, the default back handling runs.
     */
    override fun onBackPressed() {
        getCurrentFragment()?.apply {
            if (this is PaymentRZPCallbackFragment) {
                openLedger()
            } else {
                super.onBackPressed()
            }
        } ?: run {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        val fragment = PaymentRZPFragment.createInstance(intent.extras ?: Bundle())
        AppUtils.replaceFragment(this, fragment, R.id.frag_container, null)
        paymentViewModel.logScreenView("ScreenMakePayment")
        observeCustomerInfo()
    }

    override fun onResume() {
        super.onResume()
        paymentViewModel.loadCustomerInfo()
    }

    /**
     * Only `PaymentRequest.OutStanding` requests launch the gateway; any other type just hides the
     * progress bar. For example, `amountInRupees` 250.50 is stored as the float 250.5 and launched
     * as 25050.00 paise.
     */
    override fun onPaymentSucceeded(pgViewResult: PaymentOutcome.OnlineOutcome.OnlineRedirect) {
        progressBar?.visibility = View.GONE
        pgViewResult.paymentRequestType.apply {
            if (this is PaymentRequest.OutStanding) {
                val amount = amountInRupees
                AppPreference.putValue("TransactionAmount", amount.toFloat())
                AppPreference.putValue("PGName", "PAYMENT_SERVICE")
                val amountInPais = amount.multiply(BigDecimal(100))
                PaymentGatewayActivity.launch(
                    this@PaymentRZPActivity,
                    brilelorPGLauncher,
                    amountInPais,
                    null,
                    PGConstants.EntityType.OUTSTANDING.value,
                    null,
                    pgViewResult.url,
                    pgViewResult.successUrl,
                    pgViewResult.failureUrl,
                    pgViewResult.pendingUrl
                )
            }
        }
    }

    /**
     * The progress bar is shown here and hidden again when `onPaymentSucceeded` runs.
     */
    override fun onPaymentPending() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun onPaymentFailed() {
        // Do nothing
    }
}
