/*
 * Runs the payment step of a farmer transaction for a data-bound screen. It keeps observable flags
 * and amounts for the layout to read, and it passes amounts, mode choices and submissions on to a
 * PaymentListener. initialize must run first, because it sets the lateinit listener, the
 * transaction type and the adapter, and the type decides which of three row callbacks the
 * payment-mode list uses. The type string also steers the rest: "order_placed" checks for a zero
 * balance, "credit_settlement" offers a pay-total or custom amount, and any other value accepts a
 * single-mode payment. Load, submit and transaction results arrive as UiState values through the
 * on…StateChanged methods, which set flags, show errors and record analytics.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.listeners.PaymentModeVHListener
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.AmountInputPresenter
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import listeners.PaymentListener
import viewholder.ViewHolderFactoryRegistry

/**
 * The two analytics objects have separate jobs: analytics receives screen-level events tagged with
 * getScreenName, while sellToFarmerAnalytics receives completed sales, repayments and the
 * ceiling-price event sent by clearSession.
 */
class FarmerPaymentPresenter(
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val templateHelper: FarmerSalesTemplateHelper,
    private val analytics: PosAnalytics,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics
) : AmountInputPresenter() {

    /**
     * Stays null until setFarmerInfo runs; openFarmerInfo passes it on as it is, null included.
     */
    private var farmerInfo: FarmerInfo? = null
    /**
     * Only initialize assigns this, and almost every method reads it, so calling them before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PaymentListener
    private var totalPayableAmount: Double = 0.0
    /**
     * The logic reads this plain flag, and isPayTotalChecked mirrors it for the layout;
     * selectPayTotal, resetCustomAmount, resetPayTotalState and the focus listener always set both
     * together.
     */
    private var isPayTotalSelected = true
    private val isPayTotalChecked = ObservableBoolean(true)
    /**
     * Holds the ids of the modes picked in the list. The payment-mode callback keeps at most one
     * id, while the order and settlement callbacks allow several. The placed-sale and settlement
     * checks look at this set only after a zero balance has already let the submission through;
     * the accept-payment check looks at it first.
     */
    private val selectedModes = hashSetOf<Long>()
    /**
     * True only for a credit settlement with a positive payable, e.g. 1200.0 with
     * "credit_settlement"; a placed sale, or a payable of 0.0, starts in custom-amount mode.
     */
    var isPayTotalApplicable: Boolean = true
        private set

    lateinit var adapter: TemplateListAdapter
        private set

    /**
     * Compared as a raw string everywhere: "order_placed" and "credit_settlement" each have their
     * own branches, and any other value means accepting a payment.
     */
    lateinit var transactionType: String

    var isLenderCreditLimitAvailable: Boolean = false
        private set

    val isLoadInProgress = ObservableBoolean(false)
    val isLoadSuccessful = ObservableBoolean(false)
    val isFailure = ObservableBoolean(false)
    val isSubmissionInProgress = ObservableBoolean(false)
    val isSubmissionSuccessful = ObservableBoolean(false)
    val isSubmissionFailed = ObservableBoolean(false)
    val isBalanceExhausted = ObservableBoolean(false)
    val balanceAmount = ObservableDouble(0.0)
    /**
     * Holds the typed amount after toInt, so 249.75 is stored as 249.
     */
    val enteredCustomAmount = ObservableInt(0)
    val payTotalChecked: ObservableBoolean get() = isPayTotalChecked
    val shouldShowChangeAllToCeilingPrice = ObservableBoolean(false)
    val itemsAboveCeilingPrice = ObservableInt(0)
    val hasPaidInsurancePolicy = ObservableBoolean(false)
    val amountToCollect = ObservableDouble(0.0)
    val creditToPayVisibility = ObservableBoolean(false)
    val inProgressOnBoardingVisibility = ObservableBoolean(false)
    /**
     * Keeps this starting text until bindLoanDetails replaces it.
     */
    val creditToPayAmount = ObservableField("0")
    /**
     * Keeps this starting text until bindOnBoardingStatus sees an enrolled farmer below 100
     * percent.
     */
    val inProgressOnBoardingPercentage = ObservableField("0% Complete")
    val progress = ObservableInt(0)

    /**
     * Adapter position of the row the payment-mode callback has highlighted; -1 means none yet,
     * and clearPreviousSelection skips that case.
     */
    private var lastSelectedPosition = -1
    /**
     * Set by submit for a placed sale, so trackSubmission reports the mode names as they were at
     * submit time; null until then.
     */
    private var paymentModesName: String? = null

    /**
     * Must run before any other method. Order matters here: transactionType is assigned before the
     * adapter is built because createViewHolderCallback chooses the row callback from it. The
     * listener is told the total, and asked about lender credit, only once, here.
     */
    fun initialize(
        paymentListener: PaymentListener,
        payableAmount: Double,
        type: String
    ) {
        listener = paymentListener
        totalPayableAmount = payableAmount
        transactionType = type
        isPayTotalApplicable = payableAmount > 0 && type == "credit_settlement"

        adapter = TemplateListAdapter(viewHolderItemProvider, "", createViewHolderCallback())

        // resetPayTotalState reads isPayTotalApplicable and totalPayableAmount, so it has to come
        // after both are assigned.
        resetPayTotalState()
        amountToCollect.set(totalPayableAmount)
        listener.setTotalPayable(totalPayableAmount)
        isLenderCreditLimitAvailable = listener.hasLenderCredit()
    }

    /**
     * Replaces every row with templates built from the given modes, then refreshes the ceiling and
     * insurance state from the listener. The change-all-to-ceiling prompt appears only for a
     * placed sale with at least one item above the ceiling; for example, 3 such items set
     * itemsAboveCeilingPrice to 3 and turn the prompt on.
     */
    fun setPaymentModes(modes: List<AvailablePaymentMode>) {
        adapter.replaceItems(templateHelper.createTemplatesFromAvailablePaymentModes(modes))
        adapter.notifyDataSetChanged()

        val aboveCeilingCount = listener.getAboveCeilingCount()
        itemsAboveCeilingPrice.set(aboveCeilingCount)

        shouldShowChangeAllToCeilingPrice.set(
            transactionType == "order_placed" && aboveCeilingCount > 0
        )

        hasPaidInsurancePolicy.set(listener.hasPaidInsurance())
    }

    /**
     * Shows the credit limit after a rupee sign and returns the response unchanged, so the caller
     * can keep chaining.
     */
    fun bindLoanDetails(data: LoanDetailResponse): LoanDetailResponse {
        creditToPayAmount.set("₹ ${data.creditLimit}")
        return data
    }

    /**
     * The status check ignores case, so "e_sign_pending" also matches; that case shows the credit
     * amount and hides the progress. Otherwise, an enrolled farmer below 100 percent sees
     * progress, e.g. 42.5 gives "42.5% Complete" and a bar at 42. Any other status leaves both
     * visibilities as they were.
     */
    fun bindOnBoardingStatus(data: OnBoardingStatusResponse): OnBoardingStatusResponse {
        val status = data.status
        if (status?.lowercase() == "E_Sign_Pending".lowercase()) {
            inProgressOnBoardingVisibility.set(false)
            creditToPayVisibility.set(true)
        } else if (data.isEnrolled && data.completionPercentage < 100f) {
            inProgressOnBoardingPercentage.set("${data.completionPercentage}% Complete")
            progress.set(data.completionPercentage.toInt())
            inProgressOnBoardingVisibility.set(true)
            creditToPayVisibility.set(false)
        }
        return data
    }

    fun getFormattedTotal(context: Context): String =
        AppUtils.formatAmount(context, totalPayableAmount)

    /**
     * Routes by type. For a placed sale the mode names are saved before submitOrderWithBalance
     * runs, because trackSubmission, which that path may call, reads the saved names. A settlement
     * goes to its own validation. Any other type records the entered amount when the listener
     * returns a mode, then validates.
     */
    fun submit(context: Context) {
        if (transactionType == "order_placed") {
            analytics.trackPaymentModesSelected(
                listener.getPaymentModesName(),
                getScreenName()
            )
            paymentModesName = listener.getPaymentModesName()
            submitOrderWithBalance(context)
        } else if (transactionType == "credit_settlement") {
            submitCreditSettlement(context)
        } else {
            val mode = listener.getPaxPaymentMode()
            mode?.let {
                analytics.trackAmountEntered(
                    amount = it.amount,
                    selectedPaymentModeNames = it.name,
                    screenName = getScreenName()
                )
            }
            validateAndSubmit(context)
        }
    }

    fun openPaymentOptions() {
        listener.openPaymentOptions()
    }

    /**
     * Tapping the load failure view asks the screen to load the payment modes again.
     */
    fun onFailureClicked() {
        listener.loadPaymentModes()
    }

    fun getGoToBagLabel(context: Context): String = context.getString(AppStringResources.go_to_cart)

    /**
     * Ceiling prices and paid insurance are checked only when a sale is placed, as isSelectable
     * does for the payment modes.
     */
    fun isCeilingPriceCheckEnabled(): Boolean = transactionType == "order_placed"

    fun openFarmerInfo() {
        listener.showFarmerInfo(farmerInfo)
    }

    /**
     * Switches back to paying the whole total: the custom amount is cleared, the balance and the
     * amount to collect both return to the payable total, and the listener is told the amount
     * changed.
     */
    fun selectPayTotal() {
        isPayTotalSelected = true
        enteredCustomAmount.set(0)
        isPayTotalChecked.set(true)
        isBalanceExhausted.set(false)
        balanceAmount.set(totalPayableAmount)
        listener.onAmountChanged()
        amountToCollect.set(totalPayableAmount)
    }

    /**
     * Enters custom-amount mode. The balance shows the listener's current custom amount, and the
     * amount to collect drops to 0.0 until typing sets it, which onCustomAmountChanged does for
     * every type except a placed sale.
     */
    fun resetCustomAmount() {
        isPayTotalSelected = false
        isPayTotalChecked.set(false)
        isBalanceExhausted.set(false)
        balanceAmount.set(listener.getCustomAmount())
        listener.onAmountChanged()
        amountToCollect.set(0.0)
    }

    fun startPosPayment() {
        listener.startPosPayment()
    }

    /**
     * The screen name sent with every analytics event from this presenter, chosen from the current
     * type each time.
     */
    fun getScreenName(): String = when (transactionType) {
        "order_placed" -> "ScreenRegisterSale"
        "credit_settlement" -> "ScreenSettleCredit"
        else -> "ScreenAcceptPayment"
    }

    fun onClose() {
        listener.close()
    }

    /**
     * Changes only the type string. The row callback chosen in initialize stays in place, while
     * getScreenName, isSelectable and the submit routing follow the new type at once.
     */
    fun setOrderPlacedTransactionType() {
        transactionType = "order_placed"
    }

    /**
     * Focusing the amount field while pay total is on switches to custom mode; the balance stays
     * as it is until the text changes.
     */
    val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus && isPayTotalSelected) {
            isPayTotalSelected = false
            isPayTotalChecked.set(false)
            listener.onAmountChanged()
        }
    }

    /**
     * On Next or Done, a non-blank field is parsed and sent to the listener, and the keyboard is
     * hidden either way. Returning false leaves the action unconsumed, so the system still runs
     * its default handling.
     */
    val customAmountEditorActionListener = TextView.OnEditorActionListener { textView, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            if (!textView.text.toString().isBlank()) {
                listener.onCustomAmountEntered(parseAmount(textView.text).toDouble())
            }
            AppUtils.hideKeyboard(textView.context, textView)
        }
        false
    }

    /**
     * Shaped like TextWatcher.onTextChanged, but only s is read. Every change clears the exhausted
     * flag and notifies the listener, and the parsed amount reaches onCustomAmountEntered even
     * when the text is blank.
     */
    fun onCustomAmountChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        isBalanceExhausted.set(false)
        listener.onAmountChanged()
        val amount = parseAmount(s)
        if (!isPayTotalSelected) {
            balanceAmount.set(amount.toDouble())
        }
        if (!s.isBlank()) {
            enteredCustomAmount.set(amount.toInt())
            // ObservableInt.set notifies only when the value is new, so this call forces an update
            // even when the stored value has not changed.
            enteredCustomAmount.notifyChange()
            // In pay-total mode, or for a placed sale, the amount to collect is left alone.
            if (!isPayTotalSelected && transactionType != "order_placed") {
                amountToCollect.set(amount.toDouble())
            }
        }
        listener.onCustomAmountEntered(amount.toDouble())
    }

    /**
     * Handles submit results. Loading and Success drive the two flags. A Failure shows a message
     * that depends on the type, then passes the code and message to the shared API error handling,
     * which needs the context to lead to an Activity. A Success records analytics first, then
     * hands data, which must be TransactionDetails, to the listener.
     */
    fun onSubmitStateChanged(context: Context, state: UiState<*>) {
        isSubmissionInProgress.set(state is UiState.Loading<*>)
        isSubmissionSuccessful.set(state is UiState.Success<*>)

        when (state) {
            is UiState.Failure<*> -> {
                showSubmissionFailure(context)
                AppUtils.handleApiError(
                    context.findActivity() as Activity,
                    state.responseCode,
                    state.errorMessage
                )
            }

            is UiState.Success<*> -> {
                trackSubmission()
                listener.onSubmissionSuccess(state.data as TransactionDetails)
            }

            else -> Unit
        }
    }

    fun onTransactionStateChanged(context: Context, state: UiState<*>) {
        // Unlike onSubmitStateChanged, a Success keeps isSubmissionInProgress true; only a Failure
        // or another state clears it.
        isSubmissionInProgress.set(state is UiState.Loading<*> || state is UiState.Success<*>)
        if (state is UiState.Failure<*>) {
            listener.showError(context.getString(AppStringResources.failed_to_initiate_transaction))
            AppUtils.handleApiError(
                context.findActivity() as Activity,
                state.responseCode,
                state.errorMessage
            )
        }
    }

    /**
     * All three flags are set from the same state, so at most one of them is true. Success data
     * must be a list of AvailablePaymentMode, and the rows are rebuilt from it.
     */
    fun onLoadStateChanged(state: UiState<*>) {
        isLoadInProgress.set(state is UiState.Loading<*>)
        isFailure.set(state is UiState.Failure<*>)

        val success = state is UiState.Success<*>
        isLoadSuccessful.set(success)

        if (success) {
            val data = (state as UiState.Success<*>).data as List<AvailablePaymentMode>
            setPaymentModes(data)
        }
    }

    /**
     * Success carries a Boolean: true raises isSubmissionSuccessful and false raises
     * isSubmissionFailed, and both then call onSubmissionComplete. A Failure goes only to the API
     * error handling. Neither flag is ever lowered here.
     */
    fun onSubmissionStateChanged(context: Context, state: UiState<*>) {
        isSubmissionInProgress.set(state is UiState.Loading<*>)

        if (state is UiState.Success<*>) {
            val success = state.data as Boolean
            if (success) {
                isSubmissionSuccessful.set(true)
                listener.onSubmissionComplete()
            } else {
                isSubmissionFailed.set(true)
                listener.onSubmissionComplete()
            }
        } else if (state is UiState.Failure<*>) {
            AppUtils.handleApiError(
                context.findActivity() as Activity,
                state.responseCode,
                state.errorMessage
            )
        }
    }

    fun setLoadInProgress(loading: Boolean) {
        isLoadInProgress.set(loading)
    }

    fun setFarmerInfo(info: FarmerInfo) {
        farmerInfo = info
    }

    fun onPaymentSuccess(posTxnId: String) {
        analytics.onPaymentSuccess(posTxnId, getScreenName())
    }

    fun onPaymentFailed(message: String) {
        analytics.onPaymentFailed(message, getScreenName())
    }

    fun trackScreenView() {
        analytics.trackScreenView(getScreenName())
    }

    /**
     * Clears the listener's session first, then records the change-to-ceiling-price event.
     */
    fun clearSession() {
        listener.clearSession()
        sellToFarmerAnalytics.onChangeToCeilingPrice()
    }

    /**
     * Handles a placed sale. A zero total balance lets the sale through whether or not a mode was
     * picked, and a non-zero balance is always an error. With a 500.0 total, a balance of 500.0
     * gives enter_the_amount, while 200.0 left gives balance_should_be_zero.
     */
    private fun submitOrderWithBalance(context: Context) {
        when {
            listener.getTotalBalance() == 0.0 -> {
                // Sales sent on to the OTP screen by setPaymentState are registered there and never
                // reach onSubmitStateChanged, so they are recorded here; the others on success.
                if (listener.isBalanceSettled()) {
                    trackSubmission()
                    if (listener.isFreeInsurance()) {
                        listener.setPaymentState(2)
                    } else {
                        listener.setPaymentState(0)
                    }
                } else if (listener.hasBalanceDue()) {
                    trackSubmission()
                    listener.setPaymentState(1)
                } else {
                    // Reached when the balance is zero but the listener reports it neither settled
                    // nor due.
                    listener.onNoPaymentRequired()
                }
            }

            selectedModes.isEmpty() -> {
                listener.showError(context.getString(AppStringResources.select_payment_mode))
            }

            else -> {
                if (totalPayableAmount == listener.getTotalBalance()) {
                    listener.showError(context.getString(AppStringResources.enter_the_amount))
                } else {
                    listener.showError(context.getString(AppStringResources.balance_should_be_zero))
                }
            }
        }
    }

    /**
     * Both branches report the split before validating. id is the payable total; secondaryId is
     * the total again in pay-total mode and the custom amount otherwise. Both go through toLong,
     * so 999.9 becomes 999.
     */
    private fun submitCreditSettlement(context: Context) {
        if (isPayTotalSelected) {
            analytics.trackPaymentSplit(
                id = totalPayableAmount.toLong(),
                secondaryId = totalPayableAmount.toLong(),
                selectedPaymentModeNames = listener.getPaymentModesName(),
                screenName = getScreenName()
            )
            validateCustomAmount(context)
        } else {
            analytics.trackPaymentSplit(
                id = totalPayableAmount.toLong(),
                secondaryId = listener.getCustomAmount().toLong(),
                selectedPaymentModeNames = listener.getPaymentModesName(),
                screenName = getScreenName()
            )
            validateCreditAmount(context)
        }
    }

    /**
     * Handles accepting a payment: a mode must be picked and the remaining amount must not be 0.0,
     * otherwise the listener submits.
     */
    private fun validateAndSubmit(context: Context) {
        when {
            selectedModes.isEmpty() -> {
                listener.showError(context.getString(AppStringResources.select_payment_mode))
            }

            listener.getRemainingAmount() == 0.0 -> {
                listener.showError(context.getString(AppStringResources.please_enter_amount_to_be_accepted))
            }

            else -> {
                listener.submitPayment()
            }
        }
    }

    private fun validateCustomAmount(context: Context) {
        // In pay-total mode the checks run in order: a non-positive payable, then a fully paid
        // total (submitted), then no mode, then an untouched total, and otherwise the balance
        // message.
        if (totalPayableAmount <= 0) {
            listener.showError(context.getString(AppStringResources.please_enter_custom_amount))
        } else if (listener.getPayTotal() == 0.0) {
            listener.submitPayment()
        } else if (selectedModes.isEmpty()) {
            listener.showError(context.getString(AppStringResources.select_payment_mode))
        } else if (totalPayableAmount == listener.getPayTotal()) {
            listener.showError(context.getString(AppStringResources.enter_the_amount))
        } else {
            listener.showError(context.getString(AppStringResources.balance_should_be_zero))
        }
    }

    /**
     * In custom mode the checks run in this order: no custom amount, then nothing remaining
     * (submitted), then no mode, then remaining still equal to the custom amount, e.g. both 300.0,
     * which gives enter_the_amount; anything else, such as 100.0 remaining, gives
     * balance_should_be_zero.
     */
    private fun validateCreditAmount(context: Context) {
        if (listener.getCustomAmount() == 0.0) {
            listener.showError(context.getString(AppStringResources.please_enter_custom_amount))
        } else if (listener.getRemainingAmount() == 0.0) {
            listener.submitPayment()
        } else if (selectedModes.isEmpty()) {
            listener.showError(context.getString(AppStringResources.select_payment_mode))
        } else if (listener.getCustomAmount() == listener.getRemainingAmount()) {
            listener.showError(context.getString(AppStringResources.enter_the_amount))
        } else {
            listener.showError(context.getString(AppStringResources.balance_should_be_zero))
        }
    }

    /**
     * Only placed sales and settlements can ever flag the balance as exhausted.
     */
    private val isBalanceTrackedTransaction: Boolean
        get() = transactionType == "order_placed" ||
            transactionType == "credit_settlement"

    private fun showSubmissionFailure(context: Context) {
        when (transactionType) {
            "order_placed" -> {
                listener.showError(context.getString(AppStringResources.failed_to_register_sale))
            }

            "credit_settlement" -> {
                listener.showError(context.getString(AppStringResources.failed_to_settle_credit))
            }

            else -> {
                listener.showError(context.getString(AppStringResources.failed_to_accept_payment))
            }
        }
    }

    /**
     * Records a finished transaction: a settlement as a repayment with the current mode names, a
     * placed sale with the names saved by submit, and nothing for any other type.
     * isLenderLineAvailable uses the same ceiling and paid-insurance test as isSelectable, and the
     * coupon code falls back to an empty string.
     */
    private fun trackSubmission() {
        if (transactionType == "credit_settlement") {
            sellToFarmerAnalytics.recordDcRepayment(
                paymentMode = listener.getPaymentModesName()
            )
        } else if (transactionType == "order_placed") {
            sellToFarmerAnalytics.recordSaleToFarmer(
                paymentMode = paymentModesName,
                isLenderLineAvailable = listener.getAboveCeilingCount() == 0 && !listener.hasPaidInsurance(),
                transactionType = getInsuranceLabel(),
                newBagAmount = totalPayableAmount,
                numOfProduct = listener.getItemCount(),
                couponCode = listener.getCoupon()?.code.orEmpty()
            )
        }
    }

    private fun clearPreviousSelection() {
        if (lastSelectedPosition < 0) {
            return
        }

        // Only a row that holds an AvailablePaymentMode is cleared and redrawn; other rows are
        // left as they are.
        val previous = adapter.getTemplateAt(lastSelectedPosition).templateData
        if (previous is AvailablePaymentMode) {
            previous.isSelected = false
            adapter.notifyItemChanged(lastSelectedPosition)
        }
    }

    private fun markSelected(position: Int) {
        val current = adapter.getTemplateAt(position).templateData
        if (current is AvailablePaymentMode) {
            current.isSelected = true
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Paid insurance is checked first, so it wins when both checks return true.
     */
    private fun getInsuranceLabel(): String = when {
        listener.hasPaidInsurance() -> "Paid Insurance"
        listener.isFreeInsurance() -> "Free Insurance"
        else -> "No Insurance"
    }

    /**
     * Keeps one highlighted row. Picking the position that is already highlighted does nothing;
     * otherwise the old row is cleared before the new one is marked.
     */
    private fun updateSelection(position: Int) {
        if (lastSelectedPosition != position) {
            clearPreviousSelection()
            markSelected(position)
            lastSelectedPosition = position
        }
    }

    /**
     * The balance comes from getPayTotal in pay-total mode and from getRemainingAmount otherwise.
     * Any value at or below zero counts as exhausted, so 0.0 and -50.0 both do.
     */
    private fun updateBalance() {
        val amount = if (isPayTotalSelected) {
            listener.getPayTotal()
        } else {
            listener.getRemainingAmount()
        }

        balanceAmount.set(amount)
        isBalanceExhausted.set(amount <= 0.0 && isBalanceTrackedTransaction)
    }

    /**
     * Used by the placed-sale rows. Unlike updateBalance, only exactly 0.0 counts as exhausted, so
     * -50.0 does not.
     */
    private fun updateBalanceFromListener() {
        val amount = listener.getTotalBalance()
        balanceAmount.set(amount)
        isBalanceExhausted.set(amount == 0.0 && isBalanceTrackedTransaction)
    }

    private fun resetPayTotalState() {
        // Pay total starts on only when applicable, and the balance starts at the total then, or
        // at 0.0 otherwise.
        isPayTotalSelected = isPayTotalApplicable
        isPayTotalChecked.set(isPayTotalSelected)
        balanceAmount.set(if (isPayTotalApplicable) totalPayableAmount else 0.0)
    }

    /**
     * Chosen once, from the type, when initialize builds the adapter; all three callbacks use the
     * PAYMENT_MODE template type.
     */
    private fun createViewHolderCallback(): VHCallbackType = when (transactionType) {
        "order_placed" -> createOrderPlacedCallback()
        "credit_settlement" -> createCreditSettlementCallback()
        else -> createPaymentModeCallback()
    }

    /**
     * Single-choice callback: selecting a mode replaces the whole set with that id, tells the
     * listener, and moves the highlight. Per-mode amounts are not checked here: isAmountValid
     * returns false and getPaidAmount returns 0.0 for every id.
     */
    private fun createPaymentModeCallback() = VHCallbackType(
        ViewTemplateType.PAYMENT_MODE,
        object : PaymentModeVHListener {
            // All three callbacks use the same test, and it is read on each call, so it follows
            // later type changes. It is true only for a placed sale with nothing above the ceiling
            // price and no paid insurance.
            override fun isSelectable(): Boolean {
                return (listener.getAboveCeilingCount() == 0) &&
                    transactionType == "order_placed" &&
                    !listener.hasPaidInsurance()
            }

            override fun isAmountValid(id: Long, amount: Double): Boolean = false

            override fun onAmountChange(id: Long, amount: Double) {
                listener.onAmountChange(id, amount)
                updateBalance()
            }

            override fun onPaymentModeSelect(id: Long, position: Int) {
                selectedModes.clear()
                selectedModes.add(id)
                listener.onModeSelected(id)
                updateSelection(position)
            }

            // Only removes the id; the highlight and lastSelectedPosition stay as they are.
            override fun onPaymentModeUnselect(id: Long, position: Int) {
                selectedModes.remove(id)
            }

            override fun onRemove(id: Long) {
                listener.onRemove(id)
                updateBalance()
            }

            override fun getPaidAmount(id: Long): Double = 0.0
        }
    )

    /**
     * Multi-choice callback for a placed sale. The first mode picked is prefilled with the whole
     * payable and marked selected, e.g. 800.0; later picks are added with no prefill. Picking the
     * only selected id again keeps the set at one and prefills it again. The listener is not told
     * about selections; amount edits and removals go through it, and the balance is then refreshed
     * from getTotalBalance.
     */
    private fun createOrderPlacedCallback() = VHCallbackType(
        ViewTemplateType.PAYMENT_MODE,
        object : PaymentModeVHListener {
            override fun isSelectable(): Boolean {
                return (listener.getAboveCeilingCount() == 0) &&
                    transactionType == "order_placed" &&
                    !listener.hasPaidInsurance()
            }

            override fun isAmountValid(id: Long, amount: Double): Boolean {
                return listener.isAmountValid(id, amount)
            }

            override fun onAmountChange(id: Long, amount: Double) {
                listener.onAmountChange(id, amount)
                updateBalanceFromListener()
            }

            override fun onPaymentModeSelect(id: Long, position: Int) {
                selectedModes.add(id)
                if (selectedModes.size == 1) {
                    val mode =
                        adapter.getTemplateAt(position).templateData as? AvailablePaymentMode
                    mode?.let {
                        it.amount = totalPayableAmount
                        it.isSelected = true
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            override fun onPaymentModeUnselect(id: Long, position: Int) {
                selectedModes.remove(id)
            }

            override fun onRemove(id: Long) {
                listener.onRemove(id)
                updateBalanceFromListener()
            }

            override fun getPaidAmount(id: Long): Double = listener.getPaidAmount(id)
        }
    )

    /**
     * Works like the placed-sale callback, except that the first pick gets the total in pay-total
     * mode or the listener's custom amount otherwise, e.g. 300.0. Validity and paid amounts are
     * asked of the listener for whichever mode is current.
     */
    private fun createCreditSettlementCallback() = VHCallbackType(
        ViewTemplateType.PAYMENT_MODE,
        object : PaymentModeVHListener {
            override fun isSelectable(): Boolean {
                return (listener.getAboveCeilingCount() == 0) &&
                    transactionType == "order_placed" &&
                    !listener.hasPaidInsurance()
            }

            override fun isAmountValid(id: Long, amount: Double): Boolean {
                return if (isPayTotalSelected) {
                    listener.isPayTotalAmountValid(id, amount)
                } else {
                    listener.isCustomAmountValid(id, amount)
                }
            }

            override fun onAmountChange(id: Long, amount: Double) {
                listener.onAmountChange(id, amount)
                updateBalance()
            }

            override fun onPaymentModeSelect(id: Long, position: Int) {
                selectedModes.add(id)
                if (selectedModes.size == 1) {
                    val mode =
                        adapter.getTemplateAt(position).templateData as? AvailablePaymentMode
                    mode?.let {
                        val amountToSet = if (isPayTotalSelected) {
                            totalPayableAmount
                        } else {
                            listener.getCustomAmount()
                        }
                        it.amount = amountToSet
                        it.isSelected = true
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            override fun onPaymentModeUnselect(id: Long, position: Int) {
                selectedModes.remove(id)
            }

            override fun onRemove(id: Long) {
                listener.onRemove(id)
                updateBalance()
            }

            override fun getPaidAmount(id: Long): Double {
                return if (isPayTotalSelected) {
                    listener.getPayTotalPaidAmount(id)
                } else {
                    listener.getCustomPaidAmount(id)
                }
            }
        }
    )
}
