/*
 * Lets the user pay either the total outstanding amount, read from preferences, or a custom amount
 * typed into a row, and then sends the payment down one of two paths. In the UPI flow it asks the
 * view model for a VPA id and, once one arrives, opens UpiPaymentModesActivity and closes the host
 * activity. In the other flow a tap submits a PaymentRequest to the host PrePaymentActivity, and
 * when addListener is invoked it makes sure a Razorpay key is loaded, creates an order through
 * PaymentViewModel with the amount in paise, stores the order and transaction details, and opens
 * Razorpay Checkout. The fields isPayTotal, totalAmt, outstandingAmt, rzpKey and acquirerOrderId
 * are the state these steps share, so they must be set in the order that onViewCreated and onClick
 * use.
 */
package com.pellavio.app.brilelor2.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brilelor.androidbase.helper.showMessageToast
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.MipmapResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.activity.UpiPaymentModesActivity
import com.pellavio.app.brilelor2.controllers.PaymentController
import com.pellavio.app.brilelor2.databinding.FragmentPaymentRzpBinding
import com.pellavio.app.brilelor2.extensions.setGone
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.features.home.presentation.ui.OutStandingPaymentView
import com.pellavio.app.brilelor2.features.paymentgateway.PrePaymentActivity
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.PaymentOrder
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.pellavio.app.brilelor2.utilities.PaymentOptions
import com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel
import com.pellavio.app.brilelor2.viewmodel.PaymentViewModel
import com.razorpay.Checkout
import app.ui.contract.UserSessionContract
import dagger.hilt.android.AndroidEntryPoint
import app.listeners.ListenerRegistry
import app.payment.PaymentRequest
import java.math.BigDecimal
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Serves as the click listener for the pay-now button, and takes the payment callback through
 * ListenerRegistry.addListener; Hilt injects firebaseUtils and controller.
 */
@AndroidEntryPoint
class PaymentRZPFragment : HiltPaymentRZPFragment(), ListenerRegistry, View.OnClickListener {

    private lateinit var binding: FragmentPaymentRzpBinding
    private val paymentViewModel: PaymentViewModel by viewModels()
    private val overdueViewModel: OverduePaymentViewModel by activityViewModels()

    /**
     * Copy of payableAmount taken on each pay-now tap; order creation, the stored
     * TransactionAmount and the checkout options all read this copy, and it stays zero until the
     * first tap.
     */
    private var totalAmt: BigDecimal = BigDecimal.ZERO
    /**
     * Filled from the "OutstandingAmount" preference in showOutstandingTotal; while it is zero or
     * below, the pay-total row is hidden.
     */
    private var outstandingAmt: BigDecimal = BigDecimal.ZERO
    /**
     * Set from the PaymentOrder in onOrderCreated; startRazorpayCheckout passes an empty string
     * while it is still null.
     */
    private var acquirerOrderId: String? = null
    /**
     * Null until fetchRazorpayKey runs, and initiatePayment uses that null to decide whether the
     * key must be fetched before the order is created.
     */
    private var rzpKey: String? = null

    @Inject
    lateinit var firebaseUtils: UserSessionContract

    @Inject
    lateinit var controller: PaymentController
    private val fragmentArgs: PaymentRZPFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use rather than while the fragment is
     * being built.
     */
    private val isUpiFlow: Boolean by lazy {
        fragmentArgs.isUpiFlow
    }
    /**
     * True when the pay-total row is selected; it decides what payableAmount returns and which row
     * shows validation or server errors.
     */
    private var isPayTotal: Boolean = false
    /**
     * Time of the last pay-now tap taken by checkAmountAndProceed; zero means the next tap is
     * never throttled, which is why onPause and handlePaymentResponse reset it.
     */
    private var doneButtonClickTime: Long = 0


    private fun observeViewModels() {
        // The amount is read from payableAmount when the VPA id is emitted, not from totalAmt, and
        // a null id does nothing.
        paymentViewModel.vpaId.observe(viewLifecycleOwner) { vpaId ->
            vpaId?.let {
                val amount = payableAmount.toFloat()
                requireActivity().startActivity(
                    Intent(requireContext(), UpiPaymentModesActivity::class.java).apply {
                        putExtra("amount", amount)
                        putExtra("vpaAddress", it)
                    },
                )
                requireActivity().finish()
            }
        }

        paymentViewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            binding.progressBar.setVisibleOrGone(showLoader)
        }

        paymentViewModel.showError.observe(viewLifecycleOwner) { message ->
            context?.showMessageToast(message)
        }
    }

    /**
     * With isPayTotal true and an outstanding of 1500 this returns 1500; otherwise it returns
     * whatever amount the custom row currently holds.
     */
    private val payableAmount: BigDecimal
        get() = if (isPayTotal) {
            outstandingAmt
        } else {
            binding.customRB.amount
        }

    /**
     * UPI-path check: any amount below one rupee, such as 0.50, puts an error on the selected row
     * and stops; otherwise the VPA id load starts and its result is handled by the vpaId observer.
     */
    private fun validateAmountInput() {
        if (payableAmount < BigDecimal.ONE) {
            if (isPayTotal) {
                binding.payTotalRB.showError(
                    getString(AppStringResources.enter_the_amount),
                )
            } else {
                binding.customRB.showError(
                    getString(AppStringResources.enter_the_amount),
                )
            }
            return
        }

        paymentViewModel.loadVpaId()
    }

    private fun showOutstandingTotal(binding: FragmentPaymentRzpBinding) {
        val totalOutstandingValue = AppPreference.getFloatValue("OutstandingAmount")
        // The BigDecimal is built from the float's string form, so a stored 1234.5f becomes
        // exactly 1234.5 rather than the float's binary expansion.
        outstandingAmt = BigDecimal("$totalOutstandingValue")
        binding.outstandingLayout.totalOutstanding.text =
            AppUtils.formatRupees(requireContext(), outstandingAmt.toFloat())
    }

    /**
     * Custom row is editable and prefilled from the "amount" argument; isSelected only controls
     * whether its calculation section shows.
     */
    private fun setupCustomRadioButton(isSelected: Boolean) = binding.customRB.apply {
        populate(
            titleText = getString(AppStringResources.custom),
            amountText = getAmountArgument(),
            isEditable = true,
            interestAmount = paymentViewModel.getMinimumInterest(),
            totalOutstandingAmount = outstandingAmt.toString(),
        )
        setCalculationVisible(isSelected)
        setClickListener { selectCustomAmount() }
    }

    /**
     * Pay-total row shows the outstanding amount read-only; both rows take the same minimum
     * interest and outstanding total.
     */
    private fun setupPayTotalRadioButton(isSelected: Boolean) = binding.payTotalRB.apply {
        populate(
            titleText = getString(AppStringResources.pay_total_outstanding),
            amountText = AppUtils.formatAmount(outstandingAmt.toFloat()),
            isEditable = false,
            interestAmount = paymentViewModel.getMinimumInterest(),
            totalOutstandingAmount = outstandingAmt.toString(),
        )
        setCalculationVisible(isSelected)
        setClickListener { selectPayTotal() }
    }

    private fun updateBrileLorNoteVisibility() = binding.paymentToBrileLorNote.apply {
        // The note appears only when the LMS-activated preference is set and the screen is not in
        // the UPI flow.
        visibility = if (AppPreference.getBoolean("isLMSActivated") && !isUpiFlow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Stores the selection flag before rebuilding both rows, so the pay-total row's calculation
     * follows isPayTotal while the custom row follows customRuluesVisible.
     */
    private fun selectPaymentOption(isPayTotal: Boolean, customRuluesVisible: Boolean) {
        this.isPayTotal = isPayTotal
        setupPayTotalRadioButton(isPayTotal)
        setupCustomRadioButton(customRuluesVisible)
    }

    private fun FragmentPaymentRzpBinding.updatePayTotalVisibility() {
        payTotalRB.isVisible = outstandingAmt > BigDecimal(0)
    }

    private fun setupOutstandingView() {
        binding.outstandingView.setContent {
            OutStandingPaymentView(paymentViewModel.unpaidOutstandingLiveData)
        }
    }

    private fun showOutstandingPaymentDialog(outstandingData: OutstandingData) {
        // The composable outstanding view shows or hides by the showDialog flag, the custom row
        // reflects the same data as an error, and the view model keeps it for that view.
        binding.outstandingView.setVisibleOrGone(outstandingData.showDialog)
        binding.customRB.showOutstandingError(outstandingData)
        paymentViewModel.updateUnpaidOutstanding(outstandingData)
    }

    /**
     * Does nothing without a network connection; otherwise it shows the progress dialog and opens
     * checkout with the stored order id and amount, and any exception on the way is sent to
     * onCheckoutError so the dialog is hidden.
     */
    private fun startRazorpayCheckout() {
        if (AppUtils.isNetworkAvailable(activity)) {
            controller.trackPaymentInit()
            AppUtils.showProgressDialog(activity)
            val checkout = createCheckout()
            try {
                val options = PaymentOptions.createCheckoutOptions(
                    context = requireContext(),
                    acquirerOrderId = acquirerOrderId.orEmpty(),
                    amount = totalAmt,
                    expiryTime = firebaseUtils.expiryTime,
                )
                checkout.open(activity, options)
            } catch (e: Exception) {
                onCheckoutError(e)
            }
        }
    }

    private fun initiatePayment() {
        // If the key was already loaded in onViewCreated the order is created at once; otherwise
        // the key is fetched first and the order created right after.
        if (rzpKey != null) {
            createPaymentOrder()
        } else {
            fetchRazorpayKey(shouldCreateOrder = true)
        }
    }

    private fun createCheckout(): Checkout {
        val checkout = Checkout()
        checkout.setKeyID(rzpKey)
        checkout.setImage(MipmapResources.app_logo)
        return checkout
    }


    /**
     * Parses the "amount" argument as a float and turns it back into a string, so "250" becomes
     * "250.0"; a missing or unparseable value gives an empty string.
     */
    private fun getAmountArgument() =
        arguments?.getString("amount")?.toFloatOrNull()?.toString().orEmpty()

    private fun createPaymentOrder() {
        AppUtils.showProgressDialog(activity)

        // Converts rupees to paise, e.g. 250.50 becomes 25050.00.
        val amountInPaise = totalAmt.multiply(BigDecimal.valueOf(100))
        // Each call observes the LiveData that getPaymentOptions returns; the guard skips the
        // response if the fragment has been detached before it arrives.
        paymentViewModel.getPaymentOptions(amountInPaise).observe(
            viewLifecycleOwner,
        ) { baseResponse ->
            if (activity != null && isAdded) {
                handlePaymentResponse(baseResponse)
            }
        }
    }

    /**
     * Hides the progress dialog and logs the exception after reporting it to the controller.
     */
    private fun onCheckoutError(e: Exception) {
        controller.trackPaymentStart()
        AppUtils.hideProgressDialog(requireActivity(), this)
        Log.e(TAG, getString(AppStringResources.error_razorpay), e)
    }

    /**
     * Changes only the selection flag and which row shows its calculation; the rows are not
     * rebuilt.
     */
    private fun selectCustomAmount() {
        controller.onPaymentAmountOptionSelected(false)
        binding.payTotalRB.setCalculationVisible(false)
        binding.customRB.setCalculationVisible(true)
        isPayTotal = false
    }

    private fun selectPayTotal() {
        controller.onPaymentAmountOptionSelected(true)
        binding.payTotalRB.setCalculationVisible(true)
        binding.customRB.setCalculationVisible(false)
        isPayTotal = true
    }

    private fun showResponseError(baseResponse: BaseResponse) {
        // Server validation errors appear under the selected row; when the response has no error
        // message nothing is shown.
        baseResponse.error?.let { error ->
            controller.trackError(error)
            if (isPayTotal) {
                binding.payTotalRB.showError(error)
            } else {
                binding.customRB.showError(error)
            }
        }
    }

    /**
     * Clears the tap timestamp so a retry after any response passes the throttle; 200 starts
     * checkout, 400 shows an inline error, and every other code opens an error dialog.
     */
    private fun handlePaymentResponse(baseResponse: BaseResponse) {
        AppUtils.hideProgressDialog(requireActivity(), this)
        doneButtonClickTime = 0
        when (baseResponse.code) {
            HttpURLConnection.HTTP_OK -> onOrderCreated(baseResponse)
            HttpURLConnection.HTTP_BAD_REQUEST -> showResponseError(baseResponse)
            else -> AppUtils.showErrorDialog(
                requireActivity(),
                baseResponse.code,
                baseResponse.error,
            )
        }
    }

    private fun onOrderCreated(baseResponse: BaseResponse) {
        // The response is cast to PaymentOrder for the order id and transaction id;
        // TransactionAmount is stored and checkout still starts even when the response is null.
        baseResponse.response?.let {
            it as PaymentOrder
            this.acquirerOrderId = it.acquirerOrderId
            AppPreference.putValue("TransactionId", it.transactionId)
        }
        AppPreference.putValue("TransactionAmount", totalAmt.toFloat())
        startRazorpayCheckout()
    }

    private fun checkAmountAndProceed() {
        // Amounts below one rupee are rejected on the selected row, and no request is submitted.
        if (totalAmt < BigDecimal.ONE) {
            if (isPayTotal) {
                binding.payTotalRB.showError(getString(AppStringResources.enter_the_amount))
            } else {
                binding.customRB.showError(getString(AppStringResources.enter_the_amount))
            }
        } else {
            // Repeated taps closer than 3000 to the previous one are ignored
            val diff = DateTimeUtils.toTimestamp(DateTimeUtils.getCurrentDate()) - doneButtonClickTime
            if (diff > 3000) {
                (activity as? PrePaymentActivity)?.submitPaymentRequest(
                    PaymentRequest.OutStanding(
                        amountInRupees = totalAmt,
                    ),
                )
            }
            // Updated on ignored taps too, so continuous tapping keeps being ignored: after a tap
            // at t, one at t+2000 is ignored and moves the mark to t+2000, and one at t+5500
            // passes.
            doneButtonClickTime = DateTimeUtils.toTimestamp(DateTimeUtils.getCurrentDate())
        }
    }

    private fun hidePayNowButton() {
        binding.outstandingLayout.payNow.setGone()
    }

    /**
     * Sets the make-payment title and the green action bar colour on top of the base toolbar
     * reset.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.make_payment)
        setActionBarColor(ColorResIds.ledgerPrimaryGreen)
    }

    // Implementation of the callback method. On receiving call back method responses are handled here
    override fun addListener(outStanding: PaymentRequest.OutStanding) {
        // In the UPI flow this callback starts nothing, because that path goes through the VPA id
        // instead.
        if (!isUpiFlow) {
            initiatePayment()
        }
    }

    companion object {
        private val TAG = PaymentRZPFragment::class.java.simpleName
        const val MINIMUM_INTEREST = "MINIMUM_INTEREST"

        fun getMinimumInterest(arguments: Bundle?) =
            arguments?.getString(MINIMUM_INTEREST)

        /**
         * The bundle is attached as is, so the "amount" and MINIMUM_INTEREST keys read later come
         * from it.
         */
        fun createInstance(arguments: Bundle?): PaymentRZPFragment {
            val fragment = PaymentRZPFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onClick(v: View?) {
        // Only the pay-now button is handled; the keyboard is hidden first and nothing else runs
        // without a network connection.
        if (v?.id == ResourceIds.payNowRzp) {
            AppUtils.hideKeyboard(requireContext(), requireView())
            if (AppUtils.isNetworkAvailable(activity)) {
                if (isUpiFlow) {
                    AppPreference.putValue("PGName", "UPI")
                }
                // Copies the chosen amount before analytics and validation so that every later
                // step works with the same value.
                totalAmt = payableAmount
                controller.payNowClicked(
                    isPayTotal,
                    isUpiFlow,
                    outstandingAmt.toDouble(),
                    totalAmt.toDouble(),
                    arguments,
                )

                if (isUpiFlow) {
                    validateAmountInput()
                } else {
                    checkAmountAndProceed()
                    // After the checks, a PaymentRZPActivity host is given the outstanding amount,
                    // the chosen amount and the selection flag.
                    if (requireActivity() is PaymentRZPActivity) {
                        (requireActivity() as PaymentRZPActivity).setPaymentAmounts(
                            outstandingAmt,
                            totalAmt,
                            isPayTotal,
                        )
                    }
                    binding.animationView.visibility = View.GONE
                }
            } else {
                AppUtils.showToast(getString(AppStringResources.no_internet))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentViewModel.logScreenView("ScreenMakePayment")
        paymentViewModel.setFromOnboarding(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_payment_rzp, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The toolbar is set up again before the view is torn down.
        setupToolbar()
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        // Clears the throttle so the first tap after returning to the screen is taken.
        doneButtonClickTime = 0
    }

    override fun onResume() {
        super.onResume()
        controller.onGAScreenView(arguments)
    }

    override fun onStop() {
        super.onStop()
        // Hides a progress dialog still showing from order creation or checkout, only while the
        // fragment is attached.
        if (null != activity) {
            AppUtils.hideProgressDialog(requireActivity(), this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before any setup step that may trigger them, and Razorpay
        // preload and key fetching happen only outside the UPI flow.
        restoreToolbar()
        observeMandatoryDialog()
        observeViewModels()
        setupOutstandingView()
        updateBrileLorNoteVisibility()
        if (!isUpiFlow) {
            Checkout.preload(activity)
            fetchRazorpayKey(shouldCreateOrder = false)
        }
        // Minimum interest must be set before the rows are populated, since populate reads it.
        getMinimumInterest(arguments)?.let { paymentViewModel.setMinimumInterest(it) }
        // Must run before the pay-total visibility and row setup, because both read
        // outstandingAmt.
        showOutstandingTotal(binding)
        binding.updatePayTotalVisibility()
        binding.payNowRzp.setOnClickListener(this)
        hidePayNowButton()
        // A numeric "amount" argument opens with the custom row selected; otherwise pay-total is
        // selected.
        if (arguments?.getString("amount")?.toFloatOrNull() != null) {
            selectPaymentOption(isPayTotal = false, customRuluesVisible = true)
        } else {
            selectPaymentOption(isPayTotal = true, customRuluesVisible = false)
        }
    }

    private fun observeMandatoryDialog() {
        overdueViewModel.outstandingPayment.observe(viewLifecycleOwner) {
            showOutstandingPaymentDialog(it)
        }
    }

    /**
     * Reads the key synchronously, so when shouldCreateOrder is true the order is created with the
     * key already set.
     */
    private fun fetchRazorpayKey(shouldCreateOrder: Boolean) {
        AppUtils.hideKeyboard(requireContext(), requireView())
        rzpKey = BrilelorFirebaseUtils.getRazorpayKeyId()
        if (shouldCreateOrder) createPaymentOrder()
    }
}
