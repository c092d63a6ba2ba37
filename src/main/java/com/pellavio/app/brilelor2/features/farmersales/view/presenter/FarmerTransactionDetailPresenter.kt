/*
 * Turns a loaded farmer transaction into data-binding observables and two list adapters for a
 * detail screen, and forwards user actions to a FarmerTransactionDetailListener. Call initialize
 * first: it sets the listener and builds both adapters, and all later binding and click handling
 * uses them. updateState sets the loading, success and failure flags. On success it binds the
 * detail, stores it for the print and loan actions, and then binds the credit breakdown. While
 * binding, the sold-items, payment-status and paid-to steps each set some visibility flags. Their
 * order decides which value each shared flag ends with.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.LenderCreditPaymentDetail
import com.pellavio.app.brilelor2.features.farmersales.model.PosPaymentStatus
import com.pellavio.app.brilelor2.features.farmersales.model.ProductSoldToFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import listeners.FarmerTransactionDetailListener
import listeners.ProductSoldListener
import listeners.SaleItemUpdateListener
import ui.decoration.DividerItemDecoration
import viewholder.ViewHolderFactoryRegistry

/**
 * Does no loading itself. It only maps the UiState it is given onto observables, and it reads
 * labels, colours and analytics through the injected helpers.
 */
class FarmerTransactionDetailPresenter(
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val templateHelper: FarmerSalesTemplateHelper,
    private val analytics: PosAnalytics,
    private val posPaymentPresenterHelper: PosPaymentStatusMapper,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
) : BaseFarmerPresenter() {

    /**
     * Assigned in initialize. Every navigation, print, refresh and sale-item callback goes through
     * it, so any of these before initialize fails on the uninitialized lateinit.
     */
    private lateinit var listener: FarmerTransactionDetailListener

    private lateinit var transactionCategory: String
    /**
     * Assigned only when a Success state arrives. onPrintClicked and onLoanIdsClicked read it, so
     * they may only run after a successful updateState.
     */
    private lateinit var farmerTransactionDetail: FarmerTransactionDetail

    /**
     * The same name is sent with both the screen-view event and the retry event.
     */
    private val screenName: String = "ScreenFarmerTransactionDetail"

    // Observable fields
    val dateText = ObservableField("")
    val totalAmountPaidLabel = ObservableField("")
    val amountValue = ObservableDouble(0.0)
    /**
     * Stays 0.0 when the transaction has no coupon. See the elvis in bindTransactionDetail.
     */
    val discountValue = ObservableDouble(0.0)
    val creditNoteValue = ObservableField("")
    val totalItems = ObservableField("")

    /**
     * updateState sets these three together, so at most one is true. Any other UiState subtype
     * sets all three false.
     */
    val isLoading = ObservableBoolean(false)
    val isFailure = ObservableBoolean(false)
    val isSuccess = ObservableBoolean(false)
    val isSaleItemsVisible = ObservableBoolean(false)

    val transactionTypeText = ObservableField("")
    /**
     * The defaults match the sale-items look until bindSoldItems picks the sale-items or
     * payment-date variant.
     */
    val transactionTypeDrawable = ObservableInt(DrawableIds.ic_invoice)
    val isPaymentModeAvailable = ObservableBoolean(true)
    val isPaymentStatusAvailable = ObservableBoolean(false)
    val paymentStatusText = ObservableField("")
    /**
     * This colour and the background below are only defaults. They are replaced once a non-null
     * status is bound.
     */
    val paymentStatusColor = ObservableInt(ColorResIds.voice_search_2)
    val paymentStatusBg = ObservableInt(DrawableIds.rounded_yellow_outline_stroke_1)
    /**
     * Stays false, because canPrintReceipt returns false for every status.
     */
    val isPrintReceiptAllowed = ObservableBoolean(false)

    val isViewDetailsLabelVisible = ObservableBoolean(false)
    val isCreditDetailVisible = ObservableBoolean(false)
    /**
     * The five settled amounts are written only when credit detail exists. When it is null, only
     * isCreditDetailVisible changes and these keep their earlier values.
     */
    val principalSettled = ObservableDouble(0.0)
    val interestSettled = ObservableDouble(0.0)
    val processingFeeSettled = ObservableDouble(0.0)
    val penaltySettled = ObservableDouble(0.0)
    val advancedPayment = ObservableDouble(0.0)
    /**
     * Only ever set to true here. bindPaymentStatus reads it to keep the status chip hidden next
     * to the paid-to label.
     */
    val showPaidToLabel = ObservableBoolean(false)
    val paidToUser = ObservableField("")

    // Adapters
    lateinit var soldItemsAdapter: TemplateListAdapter
        /**
         * Only initialize assigns the adapters. The setters are private so the view can read the
         * adapters but cannot swap them.
         */
        private set
    lateinit var paymentModesAdapter: TemplateListAdapter
        private set

    fun initialize(
        _transactionCategory: String,
        _listener: FarmerTransactionDetailListener
    ) {
        this.listener = _listener
        // Only the sold-items adapter gets a callback, so row clicks and edit requests can reach
        // the listener. The payment-mode rows have no callback.
        this.soldItemsAdapter =
            TemplateListAdapter(viewHolderItemProvider, "", createSoldItemCallback())
        this.paymentModesAdapter =
            TemplateListAdapter(viewHolderItemProvider)
        this.transactionCategory = _transactionCategory
    }

    fun updateState(
        context: Context,
        state: UiState<*>
    ) {
        isLoading.set(state is UiState.Loading)
        isSuccess.set(state is UiState.Success)
        isFailure.set(state is UiState.Failure)

        if (state is UiState.Success) {
            // bindTransactionDetail casts the data itself. A payload that is not a
            // FarmerTransactionDetail therefore throws here, before the field below is stored.
            bindTransactionDetail(context, state)
            farmerTransactionDetail = state.data as FarmerTransactionDetail
            // Credit binding runs after the main binding. It only touches the credit observables,
            // so the order does not affect the flags set above.
            bindCreditDetail((state.data as FarmerTransactionDetail).lenderCreditPaymentDetail)
        }
    }

    fun onViewDetailsClicked() {
        onLoanIdsClicked()
    }

    open fun onScreenShown() {
        analytics.trackScreenView(screenName)
    }

    // Hands the loaded transaction to the screen to print its receipt.
    fun onPrintClicked() = listener.printReceipt(farmerTransactionDetail)

    fun onBackClicked() {
        listener.openDashboard()
    }

    fun onRetryClicked() {
        listener.refresh()
            .also { analytics.trackRetry(screenName) }
    }

    /**
     * Returns null, and logs and navigates nothing, when loanIds is null. Otherwise it sends the
     * IDs as one comma-joined string, for example [12, 15] becomes "12,15".
     */
    fun onLoanIdsClicked(): Unit? =
        farmerTransactionDetail
            .loanIds
            ?.let {
                sellToFarmerAnalytics.onViewDetailsClicked()
                listener.openLoans(it.joinToString(","))
            }

    private fun bindTransactionDetail(
        context: Context,
        currentState: UiState.Success<*>
    ) {
        val transactionDetail = currentState.data as FarmerTransactionDetail
        bindDetails(transactionDetail.farmerDetails)
        // Formats the transaction date as a two-digit day, abbreviated month and four-digit year,
        // separated by hyphens.
        dateText.set(
            DateTimeUtils.formatDate(
                transactionDetail.date,
                "dd-MMM-yyyy"
            )
        )
        amountValue.set(transactionDetail.amount)
        discountValue.set(transactionDetail.coupon?.discount ?: 0.0)
        creditNoteValue.set(transactionDetail.couponCreditNote)
        paymentModesAdapter.replaceItems(
            templateHelper.createTemplatesFromUsedPaymentModes(
                transactionDetail.paymentModes
            )
        )
        // The count of product entries as text, for example three products give "3". It is not a
        // sum of quantities.
        totalItems.set((transactionDetail.productsSoldToFarmer.size).toString())
        // When paidTo is null, paidToUser is not cleared and keeps any earlier value.
        transactionDetail.paidTo?.also {
            paidToUser.set(
                context.getString(
                    AppStringResources.paid_to_role,
                    it.fullName,
                    it.role,
                )
            )
        }
        isPaymentModeAvailable.set(transactionDetail.paymentModes.isNotEmpty())
        // canPrintReceipt ignores the status, so printing stays disallowed whatever the status is.
        isPrintReceiptAllowed.set(canPrintReceipt(transactionDetail.status))

        bindSoldItems(context, transactionDetail.productsSoldToFarmer)
        // Runs before the paidTo block below, so it sees showPaidToLabel from an earlier binding.
        // The block below still forces the chip hidden when paidTo is present.
        bindPaymentStatus(context, transactionDetail.status)

        // Hidden for both a null and an empty loanIds list, so the label only offers loan
        // navigation when there is at least one ID.
        isViewDetailsLabelVisible.set(!transactionDetail.loanIds.isNullOrEmpty())
        // A non-null paidTo overrides the flags set above: the payment mode section is shown even
        // when paymentModes is empty, and the loan view-details label and the status chip are
        // hidden even when loanIds or a status exist.
        if (transactionDetail.paidTo != null) {
            showPaidToLabel.set(true)
            isPaymentModeAvailable.set(true)
            isViewDetailsLabelVisible.set(false)
            isPaymentStatusAvailable.set(false)
        }
    }

    private fun bindSoldItems(
        context: Context,
        products: List<ProductSoldToFarmer>
    ) {
        // An empty product list switches to the payment-date labels and hides the list. The
        // adapter is not cleared, so earlier rows stay in it, just not visible.
        when {
            products.isEmpty() -> showPaymentDateLabels(context)
            else -> showSaleItemsLabels(context, products)
        }
    }

    private fun bindCreditDetail(
        lenderCreditPaymentDetail: LenderCreditPaymentDetail?,
    ) {
        // A null detail only hides the credit section. The elvis branch runs just in that case,
        // because set returns Unit and is never null.
        lenderCreditPaymentDetail?.also {
            isCreditDetailVisible.set(true)
            principalSettled.set(it.principalSettled)
            interestSettled.set(it.interestSettled)
            processingFeeSettled.set(it.processingFeeSettled)
            penaltySettled.set(it.penaltySettled)
            advancedPayment.set(it.advancePayment)
        } ?: isCreditDetailVisible.set(false)
    }

    private fun showSaleItemsLabels(
        context: Context,
        products: List<ProductSoldToFarmer>
    ) {
        // Used when at least one product was sold. It sets the heading, the invoice icon, the
        // order-placed amount label and fresh adapter rows together.
        transactionTypeText.set(context.getString(AppStringResources.product_detail))
        transactionTypeDrawable.set(DrawableIds.ic_invoice)
        isSaleItemsVisible.set(true)
        totalAmountPaidLabel.set(context.getString(AppStringResources.order_placed_label))
        soldItemsAdapter.replaceItems(templateHelper.createTemplatesFromProductsSoldToFarmers(products))
    }

    private fun showPaymentDateLabels(
        context: Context
    ) {
        isSaleItemsVisible.set(false)
        transactionTypeText.set(context.getString(AppStringResources.payment_date))
        transactionTypeDrawable.set(DrawableIds.ic_payment)
        totalAmountPaidLabel.set(context.getString(AppStringResources.total_amount))
    }

    private fun bindPaymentStatus(
        context: Context,
        status: PosPaymentStatus?
    ) {
        // A non-null status fills the text, colour and background from the mapper. The chip is
        // shown only if the paid-to label is not already showing. A null status hides the chip.
        status?.also {
            paymentStatusText.set(posPaymentPresenterHelper.getStatusLabel(context, it))
            paymentStatusColor.set(posPaymentPresenterHelper.getStatusColor(context, it))
            paymentStatusBg.set(posPaymentPresenterHelper.getStatusBackgroundRes(it))
            isPaymentStatusAvailable.set(!showPaidToLabel.get())
        } ?: isPaymentStatusAvailable.set(false)
    }

    // Receipt printing is currently disabled for every status.
    private fun canPrintReceipt(status: PosPaymentStatus?): Boolean {
        return false
    }

    /**
     * Ties the product-sold template type to a listener that forwards clicks and edits. Every edit
     * passes the fixed "buy_only_insurance" string to the screen listener.
     */
    private fun createSoldItemCallback(): VHCallbackType = VHCallbackType(
        ViewTemplateType.PRODUCT_SOLD_TO_FARMER,
        object : ProductSoldListener {
            override fun onSaleItemClicked(saleItem: SaleItem) {
                listener.updateSaleItem(saleItem)
            }

            override fun onEditSaleItem(
                editableSaleItem: EditableSaleItem,
                saleItemUpdateListener: SaleItemUpdateListener
            ) {
                listener.editSaleItem(
                    editableSaleItem,
                    saleItemUpdateListener,
                    "buy_only_insurance"
                )
            }
        },
    )

    fun createSpacingDecoration(): DividerItemDecoration {
        // Builds the decoration from two numeric arguments, with no drawable.
        return DividerItemDecoration(0, 10)
    }

    fun createDividerDecoration(context: Context): DividerItemDecoration {
        // Uses the divider drawable from resources. ContextCompat.getDrawable can return null if
        // the resource cannot be loaded.
        return DividerItemDecoration(
            ContextCompat.getDrawable(
                context,
                DrawableIds.divider_with_height_8
            )
        )
    }
}
