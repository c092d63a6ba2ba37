/*
 * Shows the result screen after a payment attempt and routes the user onward from it. The screen
 * type arrives as a Payment enum in the arguments built by create; onCreate reads it,
 * onViewCreated picks the image, texts and extra buttons for it, and onResume reports a screen
 * view labelled from it. Taps on any of the five wired buttons go through onClick, which logs each
 * action on the injected PaymentStatusController before navigating. Navigation back to
 * MainActivity goes through openMainActivity, and a retry swaps this fragment for
 * PaymentRZPFragment in place.
 */
package com.pellavio.app.brilelor2.fragments

import imageloader.ImageBinder
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.controllers.PaymentStatusController
import com.pellavio.app.brilelor2.databinding.FragmentPaymentRzpCallbackBinding
import com.pellavio.app.brilelor2.enums.Payment
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.replaceFragment
import com.pellavio.app.brilelor2.extensions.showInAppReviewSheet
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui.AutoPaySetup
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.BrilelorNavigator

/**
 * Hilt field injection fills imageBinder and controller, so both are ready before onViewCreated or
 * onClick use them.
 */
@AndroidEntryPoint
class PaymentRZPCallbackFragment : HiltPaymentRZPCallbackFragment(), View.OnClickListener {

    @Inject
    lateinit var imageBinder: ImageBinder

    @Inject
    lateinit var controller: PaymentStatusController

    private lateinit var binding: FragmentPaymentRzpCallbackBinding

    /**
     * Stays null when the arguments carry no "screenType"; in that case no status branch in
     * onViewCreated runs and the screen-view label is null.
     */
    private var screenType: Payment? = null

    companion object {
        private val TAG = PaymentRZPCallbackFragment::class.java.simpleName
        /**
         * Only the "screenType" and "isUpiFlow" keys written here are read back, in onCreate and
         * in the retry branch of onClick.
         */
        fun create(screenType: Payment, isUpiFlow: Boolean = false): PaymentRZPCallbackFragment {
            val fragment = PaymentRZPCallbackFragment()
            fragment.arguments = bundleOf(
                "screenType" to screenType,
                "isUpiFlow" to isUpiFlow
            )
            return fragment
        }
    }

    /**
     * Hides the action bar after the base reset, so the result screen shows without a toolbar.
     */
    override fun resetToolbar() {
        super.resetToolbar()

        getActionBar()?.hide()
    }

    /**
     * Gives the label passed to onGAScreenView; for example PENDING yields "Payment Failure" and a
     * null type yields null.
     */
    private fun getStatusMessage(screenType: Payment?): String? {
        return when (screenType) {
            Payment.SUCCESS -> "Payment Success"
            Payment.ERROR, Payment.PENDING -> {
                "Payment Failure"
            }
            else -> {
                null
            }
        }
    }

    /**
     * With isWalletCall set, the intent also carries the deeplink extra "ldg" and marks itself as
     * coming from a deep link.
     */
    private fun openMainActivity(isWalletCall: Boolean) {
        val intent = Intent(activity, MainActivity::class.java)

        if (isWalletCall) {
            intent.putExtra(getString(R.string.deeplink), "ldg")
            intent.putExtra("isFromDeepLink", true)
        }
        // Together with SINGLE_TOP, an existing MainActivity in the task has everything above it
        // cleared and gets the intent through onNewIntent rather than being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Unlike the goToLedger button, this passes true to trackBackNavigation before opening
     * MainActivity with the wallet extras.
     */
    fun openLedger() {
        controller.trackBackNavigation(true)
        openMainActivity(isWalletCall = true)
    }


    /**
     * Calls BrilelorNavigator.openMainWithDeeplink and is the callback given to the AutoPaySetup
     * composable.
     */
    private fun hideSoftKeyboard() {
        BrilelorNavigator.openMainWithDeeplink(requireContext())
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.callTollFree -> {
                val phoneNumber = "+9100-55501234"
                controller.trackTollFreeCall(phoneNumber)
                AppUtils.dialNumber(requireActivity(), phoneNumber)
            }

            R.id.home -> {
                controller.trackGoToHome()
                openMainActivity(false)
            }

            // Both buttons log a back navigation and reopen MainActivity with the wallet deep
            // link; goToLedger is only made visible for PENDING.
            R.id.collectCashback, R.id.goToLedger -> {
                controller.trackBackNavigation()
                openMainActivity(isWalletCall = true)
            }

            // The retry button is only made visible for ERROR, and the new payment fragment keeps
            // the UPI flag from this fragment's arguments.
            R.id.retryPayment -> {
                controller.onRetry()
                replaceFragment(
                    PaymentRZPFragment.createInstance(
                        bundleOf(
                            "isUpiFlow" to arguments?.getBoolean(
                                "isUpiFlow"
                            ).booleanOrFalse()
                        )
                    ),
                    tag
                )
            }
        }
    }

    /**
     * Renders the AutoPaySetup composable inside the binding's autoPaySetup view.
     */
    private fun setupAutoPayView() {
        binding.autoPaySetup.setContent {
            AutoPaySetup {
                hideSoftKeyboard()
            }
        }
    }


    /**
     * The cast to Payment throws if "screenType" holds some other Serializable; create always
     * stores a Payment there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            (getSerializable("screenType"))?.let {
                screenType = it as Payment
            }
        }
    }


    /**
     * Binding is assigned here, so onViewCreated and setupAutoPayView may rely on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_rzp_callback,
            container,
            false
        )
        return binding.root
    }

    /**
     * Runs on every resume, so returning to this screen reports the screen view again.
     */
    override fun onResume() {
        super.onResume()
        val statusMessage: String? = getStatusMessage(screenType)
        controller.onGAScreenView(statusMessage)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (screenType) {
            Payment.SUCCESS -> {
                imageBinder.loadImage(R.drawable.payment_success, binding.statusPic)
                binding.paymentStatusText.setText(getString(R.string.payment_successful))
                binding.paymentStatusText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.primaryTextColor
                    )
                )
                // The amount comes from the stored "TransactionAmount" float rendered with
                // toString, so 250 shows as "250.0".
                binding.paymentText.setText(
                    getString(
                        R.string.payment_successful_line,
                        AppPreference.getFloatValue("TransactionAmount").toString()
                    )
                )

                // Opens the in-app review sheet only on a successful payment.
                showInAppReviewSheet()
            }

            // ERROR reuses the stored amount in the failure line and reveals the retry button.
            Payment.ERROR -> {
                binding.retryPayment.visibility = View.VISIBLE
                imageBinder.loadImage(R.drawable.payment_error, binding.statusPic)
                binding.paymentStatusText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red
                    )
                )
                binding.paymentStatusText.setText(getString(R.string.payment_failed))
                binding.paymentText.setText(
                    getString(
                        R.string.transaction_failed_line,
                        AppPreference.getFloatValue("TransactionAmount").toString()
                    )
                )
            }

            // PENDING shows no amount, only a verification notice.
            Payment.PENDING -> {
                binding.goToLedger.visibility = View.VISIBLE
                imageBinder.loadImage(R.drawable.payment_pending, binding.statusPic)
                binding.paymentStatusText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.primaryTextColor
                    )
                )
                binding.paymentStatusText.setText(getString(R.string.payment_is_in_process))
                binding.paymentText.setText(getString(R.string.once_payment_is_verified))
            }

            else -> {}
        }

        val callTollFreeText: String = getString(R.string.query_toll_free)

        // Bold and underline the last 11 characters of the text
        val tollFreeText = SpannableString(callTollFreeText)
        // Styles the last 11 characters of query_toll_free; the string must be at least 11
        // characters long, or setSpan throws on a negative start.
        val startSpanIndex = tollFreeText.length - 11
        tollFreeText.setSpan(
            StyleSpan(Typeface.BOLD),
            startSpanIndex, tollFreeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tollFreeText.setSpan(
            UnderlineSpan(),
            startSpanIndex, tollFreeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.callTollFree.text = tollFreeText
        // All five buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        binding.callTollFree.setOnClickListener(this)
        binding.home.setOnClickListener(this)
        binding.goToLedger.setOnClickListener(this)
        binding.retryPayment.setOnClickListener(this)
        binding.collectCashback.setOnClickListener(this)

        // Set up after the click wiring and for every screen type, including a null one.
        setupAutoPayView()

    }

}
