/*
 * Runs the farmer payment screen. It reads a transaction type from the navigation arguments and
 * gives the presenter a PaymentListener whose methods mostly forward to the activity-scoped
 * SaleTransactionViewModel, then feeds that view model's LiveData states back to the presenter. A
 * POS payment runs as a chain: the listener's startPosPayment requests a POS transaction id, a
 * Success for that id starts the payment through PosPaymentHandler, and the DropDownItem callback
 * reports the result back to the view model and presenter. Lender-credit sales go through
 * LenderOtpViewModel, whose OTP result either shows an inline error or opens the OTP screen. The
 * four UiState observers turn a 401 Failure into a session-expired exit.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.brilelor.androidbase.helper.navigateFragment
import com.squareup.moshi.Moshi
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.FragmentFarmerPaymentBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.extensions.setGone
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivity
import com.pellavio.app.brilelor2.features.farmersales.PosPaymentHandler
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAndCreditDetail
import com.brilelor.kyc.model.InsuranceErrorResponse
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.LenderOTPViewData
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.LenderOtpViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import callbacks.DropDownItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.PaymentListener
import snackbar.ErrorSnackbar

@AndroidEntryPoint
class FarmerPaymentFragment : BaseFarmerPaymentFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, which sets it back to null.
     */
    private var _binding: FragmentFarmerPaymentBinding? = null

    /**
     * activityViewModels scopes these view models to the host activity, so the cart, payment modes
     * and OTP state are shared with the other fragments of that activity and survive navigation
     * between them.
     */
    private val transactionViewModel: SaleTransactionViewModel by activityViewModels()
    private val onBoardingViewModel: FarmerOnBoardingViewModel by activityViewModels()
    private val viewModel: LenderOtpViewModel by activityViewModels()

    @Inject
    lateinit var paxGateway: PaxMessageFactory

    @Inject
    lateinit var presenter: FarmerPaymentPresenter

    @Inject
    lateinit var posPaymentHandler: PosPaymentHandler

    /**
     * This default is always overwritten in onCreate by initTransactionType, before the toolbar,
     * the loads or the listener read it.
     */
    private var transactionType: String = "order_placed"

    /**
     * Holds the collection started by setPaymentState, so the next call can cancel it and only one
     * collector runs at a time.
     */
    private var otpStateJob: Job? = null

    /**
     * Throws a NullPointerException when read outside the view's lifetime, so callbacks that touch
     * the UI must only run while the view exists.
     */
    private val binding get() = _binding!!

    override fun resetToolbar() {
        super.resetToolbar()
        // Picks the title from transactionType, e.g. "credit_settlement" gives record_repayment;
        // any value other than the two constants gets accept_payment.
        getActionBar()?.title = when (transactionType) {
            TRANSACTION_TYPE_ORDER -> getString(AppStringResources.select_payment_method)
            TRANSACTION_TYPE_CREDIT_SETTLEMENT -> getString(AppStringResources.record_repayment)
            else -> getString(AppStringResources.accept_payment)
        }
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    private fun initTransactionType() {
        // With no arguments bundle, the screen falls back to credit settlement rather than to an
        // order.
        transactionType =
            arguments?.let {
                FarmerPaymentFragmentArgs.fromBundle(it).transactionType
            } ?: TRANSACTION_TYPE_CREDIT_SETTLEMENT

        // The presenter's starting amount depends on the type: the cart total for an order, the
        // remaining credit for a settlement, and 0.0 for any other string.
        val defaultAmount = when (transactionType) {
            TRANSACTION_TYPE_ORDER -> transactionViewModel.getCartTotal()
            TRANSACTION_TYPE_CREDIT_SETTLEMENT -> transactionViewModel.getRemainingCredit()
            else -> 0.0
        }
        // The listener is built here, before any view exists; its UI methods, such as showError,
        // read binding only when they are called, so they need a live view at that point.
        presenter.initialize(createSaleListener(), defaultAmount, transactionType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTransactionType()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFarmerPaymentBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed first, so a loader that is still showing does not outlive the view.
        AppUtils.dismissLoader(requireActivity())
        super.onDestroyView()
        // The adapter is cleared while _binding is still set; nulling _binding first would make
        // the binding getter throw here.
        binding.recyclerView.adapter = null
        _binding = null
        // Releases the payment service bound in onViewCreated, so each recreation of the view
        // binds and unbinds once.
        posPaymentHandler.unbindPaymentService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen or activity, so a screen
        // view is tracked each time.
        presenter.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding the presenter instance that was initialized in onCreate.
        binding.setPresenter(presenter)
        // All observers use viewLifecycleOwner, so they are removed with the view and registered
        // again when it is recreated.
        observePaymentModes()
        observePaymentSubmission()
        observePosTransactionId()
        observeSavePosPayment()
        observeOnBoardingStatus()
        observeEsignStatus()

        // Starts the loads whose results arrive through the observers registered just above.
        transactionViewModel.loadPaymentModes(transactionType)
        transactionViewModel.getApplicationStatus()
        // A new DropDownItem callback is built on each bind, so it always refers to the current
        // view model states.
        posPaymentHandler.bindToPaymentService(requireContext(), viewLifecycleOwner, createPaxCallback())
    }

    private fun createPaxCallback(): DropDownItem {
        return object : DropDownItem {
            override fun showError(responseMessage: String) {
                presenter.onPaymentFailed(responseMessage)
            }

            override fun onPaxSuccess() {
                // An id that is absent is passed on as an empty string instead of null.
                presenter.onPaymentSuccess(transactionViewModel.getPosTransactionIdValue().orEmpty())
            }

            override fun onPaxResult(
                state: PaxResponseState,
                paymentSuccessful: Boolean
            ) {
                // onPaxResult stores the terminal's result together with its success flag, while
                // onPaxFailure only updates the stored transaction with the failure state.
                transactionViewModel.savePosPaymentTransaction(state, paymentSuccessful)
            }

            override fun onPaxFailure(paxResponseState: PaxResponseState) {
                transactionViewModel.updatePosPaymentTransaction(paxResponseState)
            }

            override fun getPosTransactionId(): String? {
                return transactionViewModel.getPosTransactionIdValue()
            }

            override fun getPaxPaymentMode(): PaxPaymentMode? {
                return transactionViewModel.getPaxPaymentMode()
            }
        }
    }

    private fun observePaymentModes() {
        transactionViewModel.paymentModes.observe(viewLifecycleOwner) {
            // 401 means the session has expired
            if (it is UiState.Failure && it.responseCode == 401) {
                // On expiry the presenter is not notified; the activity handles the exit.
                AppUtils.handleSessionExpired(requireActivity())
            } else {
                presenter.onLoadStateChanged(it)
            }
        }
    }

    private fun observePaymentSubmission() {
        transactionViewModel.paymentSubmissionState.observe(viewLifecycleOwner) {
            if (it is UiState.Failure && it.responseCode == 401) {
                AppUtils.handleSessionExpired(requireActivity())
            } else {
                // Onboarding loading is cleared only on Success; Loading and other Failures leave
                // it as it is.
                presenter.onSubmitStateChanged(requireContext(), it)
                if (it is UiState.Success) {
                    onBoardingViewModel.setLoading(false)
                }
            }
        }
    }

    private fun observePosTransactionId() {
        transactionViewModel.posTransactionIdState.observe(viewLifecycleOwner) {
            if (it is UiState.Failure && it.responseCode == 401) {
                AppUtils.handleSessionExpired(requireActivity())
            } else {
                presenter.onTransactionStateChanged(requireContext(), it)
                if (it is UiState.Success) {
                    // A Success here must carry the POS transaction id as a String; it becomes the
                    // payload sent to the terminal.
                    startPosPayment(it.data as String)
                }
            }
        }
    }

    private fun observeSavePosPayment() {
        transactionViewModel.savePosPaymentState.observe(viewLifecycleOwner) {
            if (it is UiState.Failure && it.responseCode == 401) {
                AppUtils.handleSessionExpired(requireActivity())
            } else {
                presenter.onSubmissionStateChanged(requireContext(), it)
            }
        }
    }

    private fun startPosPayment(response: String) {
        // If no PAX payment mode is selected, nothing is sent and the id that was fetched stays
        // unused.
        transactionViewModel.getPaxPaymentMode()?.let {
            posPaymentHandler.sendPayment(response, it)
        }
    }

    private fun observeOnBoardingStatus() {
        transactionViewModel.getOnBoardingStatusResponseEvent().observe(viewLifecycleOwner) {
            // Farmer info is refreshed for every onboarding status, before the status itself is
            // bound.
            presenter.setFarmerInfo(transactionViewModel.getFarmerInfo())
            // The comparison ignores case, so "E_SIGN_PENDING" and "e_sign_pending" both match;
            // only then are loan details fetched and observed, with the loader on until they
            // arrive.
            if (it.status.toString().lowercase() == "E_Sign_Pending".lowercase()) {
                presenter.setLoadInProgress(true)
                transactionViewModel.getLoanDetailsUseCase()
                observeLoanDetail()
            }
            presenter.bindOnBoardingStatus(it)
        }
    }

    private fun observeEsignStatus() {
        transactionViewModel.getEsignStatusEvent().observe(viewLifecycleOwner) {
            // "Failure" closes the screen, "Successful" completes the sale, and any other status
            // is ignored, which leaves the loader showing.
            if (it.status.toString()
                    .lowercase() == "Failure".lowercase()
            ) {
                presenter.setLoadInProgress(false)
                presenter.onClose()
            } else if (it.status.toString().lowercase() ==
                "Successful".lowercase()
            ) {
                transactionViewModel.setFromOnboarding(true)
                presenter.setLoadInProgress(false)
                transactionViewModel.updateCreditAmount(7, transactionViewModel.getCartTotal())
                // Unlike onNoPaymentRequired, this finishes the sale with isEsignCompleted set and
                // after marking the flow as coming from onboarding.
                transactionViewModel.finishSaleFlow(isEsignCompleted = true)
            }
        }
    }
    /**
     * Registered only from observeOnBoardingStatus once a pending e-sign status is seen; each
     * result turns the loader off and binds the loan details.
     */
    private fun observeLoanDetail() {
        transactionViewModel.getLoanDataEvent().observe(viewLifecycleOwner) {
            presenter.setLoadInProgress(false)
            presenter.bindLoanDetails(it)
        }
    }

    /**
     * Builds the detail action used when isFromRecordSale is set. It passes farmerId as a Long,
     * transactionId as a String and the same source tag as buildOrderDetailAction; the two differ
     * only in the navigation action.
     */
    private fun buildRecordSaleAction(details: TransactionDetails): NavDirections {
        return PaymentFragmentDirections.actionToTransactionDetail(
            details.farmerId.toLong(),
            details.transactionId.toString(),
            "dc_orders_and_credit_settlements"
        )
    }

    private fun buildOrderDetailAction(details: TransactionDetails): NavDirections {
        return PaymentFragmentDirections.actionToTransactionDetailFromRecordRepayment(
            details.farmerId.toLong(),
            details.transactionId.toString(),
            "dc_orders_and_credit_settlements"
        )
    }

    /**
     * Most methods are one-line forwards to the view model; the ones with their own logic are the
     * amount reset, the OTP flow, custom amount entry, delayed exit, cart clearing, onboarding
     * launch and post-submission navigation.
     */
    private fun createSaleListener(): PaymentListener {
        return object : PaymentListener {

            override fun getCartTotal(): Double = transactionViewModel.getCartTotal()

            override fun showError(message: String) {
                ErrorSnackbar.show(binding.root, message)
            }

            override fun loadPaymentModes() {
                transactionViewModel.loadPaymentModes(transactionType)
            }

            override fun openPaymentOptions() {
                this@FarmerPaymentFragment.navigateFragment(
                    PaymentFragmentDirections.actionToEsignPendingBottomsheet()
                )
            }

            override fun startEsign() {
                presenter.setLoadInProgress(true)
                transactionViewModel.getEsignData()
            }

            override fun getPaymentModesName(): String {
                return transactionViewModel.getPaymentModeSummary()
            }

            override fun onAmountChanged() {
                // Clears the stored payment details, then gives the presenter every available mode
                // deselected and set to 0.0; copy makes new objects, so the view model's own items
                // are not changed by this map.
                transactionViewModel.clearPaymentDetails()
                presenter.setPaymentModes(
                    transactionViewModel.getAvailablePaymentModesCopy().map { it.copy(isSelected = false, amount = 0.0) }
                )
            }

            override fun getItemCount(): Int {
                return transactionViewModel.getSelectedItemCount()
            }

            override fun onNoPaymentRequired() {
                transactionViewModel.finishSaleFlow()
            }

            override fun setPaymentState(otpVerificationType: Int) {
                // An empty pending list does nothing: no OTP request, no loader and no navigation.
                val paymentModes = transactionViewModel.getPendingOrders()
                if (paymentModes.isNotEmpty()) {

                    // Cancels any earlier collection before starting a new one, so repeated calls
                    // do not stack collectors that would send duplicate OTP requests.
                    otpStateJob?.cancel()
                    otpStateJob = viewLifecycleOwner.lifecycleScope.launch {
                        // collectLatest restarts this block for every Success from
                        // farmerDetailsState. Each one rebuilds the OTP view data and sends a new
                        // validate-and-generate request, and the previous uiState collection is
                        // cancelled. The coroutine runs in the view's lifecycleScope, so it
                        // ends when the view is destroyed.
                        transactionViewModel.farmerDetailsState.collectLatest {
                            if (it is UiState.Success) {
                                viewModel.loadViewData(
                                    buildLenderOtpData(
                                        it,
                                        paymentModes,
                                        otpVerificationType,
                                        transactionViewModel.getFarmerAuthId(),
                                        transactionViewModel.getCreditByLenderAmountText(),
                                        transactionViewModel.getDueAmount().toString(),
                                        transactionViewModel.getSelectedCoupon()
                                    )
                                )
                                // The view data must be loaded before this request so the OTP view
                                // model has the sale details to validate.
                                viewModel.validateOrderAndGenerateOtp(
                                    isFromClickAndConfirm = false,
                                    coupon = transactionViewModel.getSelectedCoupon()
                                )
                                presenter.setLoadInProgress(true)

                                // collectLatest on uiState replaces the handling of an older state
                                // as soon as a newer one is emitted.
                                viewModel.uiState.collectLatest { lenderOtpUiState ->
                                    lenderOtpUiState.saleOTPResponse?.let { saleOTPResponse ->
                                        if (saleOTPResponse.otpFailure == true) {
                                            // The loader is turned off on every OTP failure, but
                                            // the error group is shown only when an error message
                                            // is present.
                                            presenter.setLoadInProgress(false)

                                            lenderOtpUiState.errorMessageStr?.let { errorMessage ->
                                                binding.run {
                                                    errorGroup.setVisible()
                                                    // Resetting the flag on the shared response object
                                                    // keeps a later emission of the same state from
                                                    // showing the error again.
                                                    saleOTPResponse.otpFailure = false
                                                    val errorMessageResult = getInsuranceErrorMessage(errorMessage)

                                                    errorText.text = errorMessageResult
                                                    // The close button hides the error group and clears
                                                    // the failure flag again.
                                                    cross.setOnClickListener {
                                                        errorGroup.setGone()
                                                        saleOTPResponse.otpFailure = false
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    lenderOtpUiState.saleOTPResponse?.takeIf { it.otpSuccess == true }?.let {
                                        // Cleared before navigating, so the same success state
                                        // collected again does not open the OTP screen a second
                                        // time.
                                        it.otpSuccess = false
                                        findNavController().navigateWithDirectionsIfExists(
                                            PaymentFragmentDirections.actionToLenderOtpFragment(
                                                otpVerificationType
                                            )
                                        )
                                    }

                                }
                            }
                        }
                    }
                }
            }

            override fun getAvailableCredit(): Double {
                return transactionViewModel.getAvailableCredit()
            }

            override fun getCreditLimit(): Double {
                return transactionViewModel.getCreditLimit()
            }

            override fun getCustomPaidAmount(id: Long): Double {
                return transactionViewModel.getItemPrice(id)
            }

            override fun getPaxPaymentMode(): PaxPaymentMode? {
                return transactionViewModel.getPaxPaymentMode()
            }

            override fun onCustomAmountEntered(amount: Double) {
                transactionViewModel.setSettlementAmount(amount)
                binding.customAmount.run {
                    // Puts the cursor at the end of the field after each entered amount.
                    setSelection(text.length)
                }
            }

            override fun submitPayment() {
                // Submission settles the credit; its progress comes back through
                // paymentSubmissionState.
                transactionViewModel.settleCredit()
            }

            override fun getCoupon(): Coupon? {
                return transactionViewModel.getSelectedCoupon()
            }

            override fun getAboveCeilingCount(): Int {
                return transactionViewModel.getItemsAboveCeilingPriceCount()
            }

            override fun isSplitPaymentEnabled(): Boolean {
                return transactionViewModel.isSplitPaymentEnabled
            }

            override fun isFreeInsurance(): Boolean {
                return transactionViewModel.isInsuranceAvailable()
            }

            override fun isBalanceSettled(): Boolean {
                return transactionViewModel.isCreditByLenderAvailable()
            }

            override fun onSubmissionComplete() {
                // Tied to the view's lifecycleScope, so the delayed navigation is cancelled if the
                // view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Waits 3000 ms, i.e. three seconds, which keeps the completion state visible
                    // before leaving for the farmer detail screen.
                    delay(3000)
                    findNavController().navigateWithDirectionsIfExists(
                        PaymentFragmentDirections.actionToFarmerDetail(
                            transactionViewModel.getFarmerId(),
                            transactionViewModel.getFarmerAuthId()
                        )
                    )
                }
            }

            override fun onAmountChange(id: Long, amount: Double) {
                transactionViewModel.updateCreditAmount(id, amount)
            }

            override fun setTotalPayable(amount: Double) {
                transactionViewModel.updateCreditBalance(amount)
            }

            override fun onModeSelected(id: Long) {
                transactionViewModel.cancelSaleOrder(id)
            }

            override fun clearSession() {
                // The cart is cleared before navigating back to it, so the cart screen opens
                // empty.
                transactionViewModel.clearSaleCart()
                findNavController().navigateWithDirectionsIfExists(
                    PaymentFragmentDirections.actionPaymentFragmentToSaleCart()
                )
            }

            override fun onRemove(id: Long) {
                transactionViewModel.cancelSaleItem(id)
            }

            override fun showFarmerInfo(farmerInfo: FarmerInfo?) {
                // Opens the onboarding activity with flowFrom set to "farmerDetail"; when the
                // fragment has no activity, the safe call skips the start.
                val intent = Intent(activity, CreditOnBoardingActivity::class.java)
                intent.putExtra("flowFrom", "farmerDetail")
                intent.putExtra("farmerInfo", farmerInfo)
                activity?.startActivity(intent)
            }

            override fun startPosPayment() {
                // Only requests a POS transaction id; the payment itself starts in
                // observePosTransactionId once that id arrives as a Success.
                transactionViewModel.getPosTransactionId()
            }

            override fun onSubmissionSuccess(details: TransactionDetails) {
                // isFromRecordSale alone decides between the two transaction-detail actions.
                val action = if (details.isFromRecordSale) {
                    buildRecordSaleAction(details)
                } else {
                    buildOrderDetailAction(details)
                }
                findNavController().navigateWithDirectionsIfExists(action)
            }

            override fun isAmountValid(id: Long, amount: Double) =
                transactionViewModel.isPaymentAllowed(id, amount)

            override fun isPayTotalAmountValid(id: Long, amount: Double) =
                transactionViewModel.isFullPaymentAllowed(id, amount)

            override fun getPaidAmount(id: Long) =
                transactionViewModel.getItemSubtotal(id)

            override fun getRemainingAmount(): Double {
                return transactionViewModel.remainingAmount
            }

            override fun isCustomAmountValid(id: Long, amount: Double) =
                transactionViewModel.isCreditWithinLimit(id, amount)

            override fun hasLenderCredit(): Boolean {
                // True only when the available lender credit is strictly above 0.0.
                return transactionViewModel.getAvailableLenderCredit() > 0.0
            }

            override fun hasBalanceDue(): Boolean {
                return transactionViewModel.isCreditByLenderEnabled()
            }

            override fun getPayTotalPaidAmount(id: Long): Double {
                return transactionViewModel.getItemTotal(id)
            }

            override fun hasPaidInsurance(): Boolean = transactionViewModel.isSellingPaidInsurance()

            override fun getCustomAmount(): Double = transactionViewModel.getSettlementAmount()

            override fun getTotalBalance(): Double = transactionViewModel.getTotalBalance()

            override fun getPayTotal(): Double = transactionViewModel.getPayTotal()

            override fun close() {
                // Pops this screen and returns to the previous back-stack entry.
                findNavController().popBackStack()
            }
        }
    }

    private fun buildLenderOtpData(
        farmerDetails: UiState.Success<FarmerAndCreditDetail>,
        paymentModes: List<PaymentModeRequest>,
        otpVerificationType: Int,
        farmerAuthId: String,
        creditByLenderAmount: String,
        dueAmount: String,
        selectedCoupon: Coupon?
    ): LenderOTPViewData {
        // Name and phone come from the Success payload, while the cart, proofs and flags are read
        // from the view model at call time, so each new Success carries the view model's current
        // state.
        val farmerInfo = farmerDetails.data.farmer.details
        return LenderOTPViewData(
            farmerId = transactionViewModel.getFarmerId(),
            name = farmerInfo.name,
            phoneNumber = farmerInfo.phoneNumber,
            otpVerificationType = otpVerificationType,
            saleItems = transactionViewModel.getCartItems(),
            selectedPaymentModes = paymentModes,
            farmerProofRequest = transactionViewModel.getFarmerProofRequest(),
            registerSaleApiVersion = transactionViewModel.getPaymentModeLabel(),
            isSellingInsurance = transactionViewModel.isInsuranceAvailable(),
            isSellingViaLenderCredit = transactionViewModel.isCreditByLenderAvailable(),
            farmerAuthId = farmerAuthId,
            lenderCreditAmount = creditByLenderAmount,
            totalPayableAmount = dueAmount,
            coupon = selectedCoupon
        )
    }

    // Turns an insurance error JSON into a readable message; returns the input unchanged if it cannot be parsed
    // or its type and reason match none of the known pairs
    private fun getInsuranceErrorMessage(errorResponse: String): String {
        return try {
            // A null parse result fails the !! and, like a malformed JSON string, ends in the
            // catch, which returns the raw input.
            val result = Moshi.Builder().build().adapter(InsuranceErrorResponse::class.java).fromJson(errorResponse)!!
            // Collects the names of cart items whose variantId, as a string, is in
            // insuranceSkuIds, each followed by a comma; e.g. items "Seed A" and "Seed B" both
            // listed give "Seed A,Seed B,".
            var skuNames = ""
            transactionViewModel.getCartItems().forEach { item ->
                if (result.insuranceSkuIds.orEmpty().contains(item.variantId.toString()))
                    skuNames += item.name + ","
            }
            when {
                // Free and paid insurance produce the same messages: "insured_cart_value_exceeded"
                // reports the maximum cart value and "insufficient_insured_cart_value" reports the
                // minimum.
                result.insuranceType == "free" && result.reason == "insured_cart_value_exceeded" -> getString(
                    AppStringResources.sum_of_sale_price_of_the_products_should_not_be_more_than_rs,
                    skuNames,
                    result.cartThresholdData.maximumCartValue
                )

                result.insuranceType == "free" && result.reason == "insufficient_insured_cart_value" -> getString(
                    AppStringResources.sum_of_sale_price_for_the_products_should_be_more_than_rs,
                    skuNames,
                    result.cartThresholdData.minimumCartValue
                )

                result.insuranceType == "paid" && result.reason == "insured_cart_value_exceeded" -> getString(
                    AppStringResources.sum_of_sale_price_of_the_products_should_not_be_more_than_rs,
                    skuNames,
                    result.cartThresholdData.maximumCartValue
                )

                result.insuranceType == "paid" && result.reason == "insufficient_insured_cart_value" -> getString(
                    AppStringResources.sum_of_sale_price_for_the_products_should_be_more_than_rs,
                    skuNames,
                    result.cartThresholdData.minimumCartValue
                )
                else -> errorResponse
            }
        } catch (e: Exception) {
            // Any exception while parsing or formatting shows the server text unchanged instead of
            // failing the error display.
            return errorResponse
        }
    }

    companion object {
        /**
         * Compared against the navigation argument; TRANSACTION_TYPE_ORDER equals the field's
         * initial value.
         */
        const val TRANSACTION_TYPE_ORDER = "order_placed"
        const val TRANSACTION_TYPE_CREDIT_SETTLEMENT = "credit_settlement"
    }
}
