/*
 * Runs a payment for an amount passed in the launching intent, by one of two paths chosen by the
 * "make_payment" preference. For a lender virtual account it loads a VPA through PaymentViewModel
 * and shows a UPI payment-mode fragment, and the activity's own result comes back through
 * onActivityResult. For any other value it submits an outstanding-payment request, and an online
 * redirect outcome opens PaymentGatewayActivity through a launcher that has this activity as its
 * callback. The gateway's PGPaymentResult callbacks then set the result and finish.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.payment.PGPaymentResult
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import app.payment.resources.StringIds
import com.brilelor.androidbase.helper.showMessageToast
import com.brilelor.pg.domain.PGConstants
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.databinding.ActivityBuzzOrderPaymentBinding
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.extensions.toBigDecimalOrZero
import com.pellavio.app.brilelor2.features.ledger.view.fragment.UpiPaymentModesFragment
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.viewmodel.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import callback.PaymentCallback

@AndroidEntryPoint
class BuzzOrderPaymentActivity : BuzzOrderPaymentActivityHiltBase(), PaymentCallback {
    private lateinit var binding: ActivityBuzzOrderPaymentBinding

    private val paymentViewModel: PaymentViewModel by viewModels()

    /**
     * Parsed once, on first use, from the "amount" string extra.
     */
    private val amount by lazy {
        intent.getStringExtra("amount").toBigDecimalOrZero()
    }

    private var rzpKey: String? = null
    private var acquirerOrderId: String? = null

    /**
     * Built in a property initializer, so registration happens while the activity is being
     * constructed, before onCreate runs.
     */
    private val brilelorPGLauncher =
        PaymentGatewayActivity.register(this, this)

    private fun observeViewModel() {
        paymentViewModel.vpaId.observe(
            this,
            Observer { vpaId ->
                if (vpaId != null) {
                    AppUtils.replaceFragment(
                        this@BuzzOrderPaymentActivity,
                        UpiPaymentModesFragment
                            .newInstance(
                                amount = amount.toFloat(),
                                vpaAddress = vpaId,
                            ),
                        R.id.frag_container,
                        null,
                    )
                }
            },
        )
        // The observers write to binding, so they must be attached only after onCreate has
        // assigned it.
        paymentViewModel.showLoader.observe(
            this,
            Observer { showLoader -> binding.progressBar.setVisibleOrGone(showLoader) },
        )
        paymentViewModel.showError.observe(
            this,
            Observer { errorMessage ->
                showMessageToast(message = errorMessage)
            },
        )
    }

    private fun startPayment() {
        // Example: the value "LENDER_VIRTUAL_ACCOUNT" loads the VPA, and the fragment appears only
        // once the vpaId observer fires. Any other value, including a missing one, pays the intent
        // amount as an outstanding request.
        if (AppPreference.getString("make_payment") == "LENDER_VIRTUAL_ACCOUNT") {
            paymentViewModel.loadVpaId()
        } else {
            submitPaymentRequest(PaymentRequest.OutStanding(amount))
        }
    }

    override fun onPaymentFailed() {
    }

    override fun onPaymentPending() {
        // The loader stays visible until an online redirect outcome arrives and hides it.
        binding.progressBar.setVisibleOrGone(true)
    }

    override fun onPaymentSucceeded(createdPGSessionResultViewData: PaymentOutcome.OnlineOutcome.OnlineRedirect) {
        binding.progressBar.setVisibleOrGone(false)
        val paymentRequestType = createdPGSessionResultViewData.paymentRequestType
        // Other request types only hide the loader and launch nothing.
        if (paymentRequestType is PaymentRequest.OutStanding) {
            val amount = paymentRequestType.amountInRupees
            AppPreference.putValue("TransactionAmount", amount.toFloat())
            // Rupees are converted to paisa by multiplying by 100, so 250.50 becomes 25050.00. The
            // session, success, failure and pending URLs are passed through from the outcome
            // unchanged.
            PaymentGatewayActivity.launch(
                this,
                brilelorPGLauncher,
                amountInPaisa = amount.multiply(BigDecimal(100)),
                entityId = null,
                entityType = PGConstants.EntityType.OUTSTANDING.value,
                entityStatus = null,
                sessionUrl = createdPGSessionResultViewData.url,
                successUrl = createdPGSessionResultViewData.successUrl,
                failureUrl = createdPGSessionResultViewData.failureUrl,
                pendingUrl = createdPGSessionResultViewData.pendingUrl,
            )
        }
    }

    override fun onPaymentFailed(paymentResult: PGPaymentResult) {
        // A gateway failure reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onPaymentPending(paymentResult: PGPaymentResult) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A captured payment and an accepted (pending) payment both return RESULT_OK to the caller.
     */
    override fun onPaymentSuccess(paymentResult: PGPaymentResult) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the lender virtual account flow ends here with the returned result code. Other
        // flows report back through the PaymentCallback methods instead. This check must stay in
        // step with startPayment.
        if (AppPreference.getString("make_payment") == "LENDER_VIRTUAL_ACCOUNT") {
            // The result code is passed through unchanged, so a RESULT_CANCELED from the returning
            // screen reaches the caller as RESULT_CANCELED.
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned first because the toolbar, the observers and the callbacks all
        // reach views through it.
        binding = ActivityBuzzOrderPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.title = getString(StringIds.pg_title_make_payment)
        observeViewModel()
        // Payment starts only after the observers are attached, so the loader, error and VPA
        // updates it triggers are handled.
        startPayment()
    }
}
