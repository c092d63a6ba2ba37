/*
 * Shows a farmer's transactions of three kinds in one paged list and exposes the load state of
 * that list as data-binding flags. setListener must run first: it stores the
 * FarmerTransactionsListener and builds a TemplatePagingAdapter with callbacks for the
 * farmer-transaction, POS-payment and payment-to-lender row types, each of which sends taps to
 * that listener. Callers pass PagingData to one of the three submit methods, which map the items
 * to templates through the helper before handing them to the adapter. setTransactionsRefreshState
 * has to be collected in a coroutine to keep the four flags in step with the adapter's refresh
 * state.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.adapter.PaginationLoaderAdapter
import com.pellavio.app.brilelor2.adapter.TemplatePagingAdapter
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentViewData
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import ui.decoration.DividerItemDecoration
import kotlinx.coroutines.flow.collectLatest
import listeners.FarmerTransactionsListener
import listeners.PosPaymentListener
import listeners.TransactionListener
import viewholder.ViewHolderFactoryRegistry

class FarmerTransactionsListPresenter(
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val templateHelper: FarmerSalesTemplateHelper,
    private val analytics: PosAnalytics
) {

    /**
     * Set in setListener; every row callback reads it when a row is tapped.
     */
    private lateinit var listener: FarmerTransactionsListener
    /**
     * Created in setListener; getAdapter, retry and the submit methods throw
     * UninitializedPropertyAccessException if called before then.
     */
    private lateinit var transactionsAdapter: TemplatePagingAdapter

    /**
     * The four flags follow only the refresh load state, so loading further pages does not change
     * them.
     */
    val isTransactionsLoading = ObservableBoolean(false)
    val isTransactionsSuccess = ObservableBoolean(false)
    val isTransactionsListEmpty = ObservableBoolean(false)
    val isTransactionsFailure = ObservableBoolean(false)

    /**
     * POS-payment and payment-to-lender rows share this listener shape, and each call creates a
     * new instance.
     */
    private fun createPosPaymentListener(): PosPaymentListener {
        return object : PosPaymentListener {
            override fun onPosPaymentClicked(transactionId: String) {
                listener.onPosPaymentSelected(transactionId)
            }

            override fun onPaymentDetailsClicked(paymentDetails: PaymentDetails) {
                listener.onPaymentDetailsSelected(paymentDetails)
            }
        }
    }

    private fun createPosPaymentCallback(): VHCallbackType {
        return VHCallbackType(
            ViewTemplateType.FARMER_POS_PAYMENT_TRANSACTION,
            createPosPaymentListener()
        )
    }

    /**
     * Farmer-transaction rows also report POS-payment and payment-details taps, through the same
     * listener methods as the other row types.
     */
    private fun createTransactionCallback(): VHCallbackType {
        return VHCallbackType(
            ViewTemplateType.FARMER_TRANSACTION,
            object : TransactionListener {
                override fun onTransactionClick(transaction: FarmerTransactionViewData) {
                    listener.onTransactionSelected(transaction)
                }

                override fun onPosPaymentClick(transactionId: String) {
                    listener.onPosPaymentSelected(transactionId)
                }

                override fun onPaymentDetailsClick(paymentDetails: PaymentDetails) {
                    listener.onPaymentDetailsSelected(paymentDetails)
                }
            }
        )
    }

    /**
     * Uses the POS-payment listener, so taps on payment-to-lender rows arrive as
     * onPosPaymentSelected or onPaymentDetailsSelected.
     */
    private fun createPaymentToLenderCallback(): VHCallbackType {
        return VHCallbackType(
            ViewTemplateType.PAYMENT_TO_LENDER_TRANSACTION,
            createPosPaymentListener()
        )
    }

    /**
     * Returns a ConcatAdapter that places the paging adapter before a loader footer driven by the
     * append state; the footer's button retries failed loads. Each call builds a new footer and
     * ConcatAdapter.
     */
    fun getAdapter(): ConcatAdapter {
        return transactionsAdapter.withLoadStateFooter(PaginationLoaderAdapter { transactionsAdapter.retry() })
    }

    fun getDividerDecoration(context: Context): DividerItemDecoration {
        // Loads the divider drawable through the given context.
        val drawable = ContextCompat.getDrawable(context, DrawableIds.divider)
        return DividerItemDecoration(drawable)
    }

    /**
     * Paging's retry repeats loads that ended in an error and does nothing when no load has
     * failed.
     */
    fun retry() {
        transactionsAdapter.retry()
    }

    /**
     * All three submit methods feed the same adapter, so a new submission replaces whichever kind
     * of transaction was shown before.
     */
    suspend fun submitFarmerTransactions(pagingData: PagingData<FarmerTransactionViewData>) {
        transactionsAdapter.submitData(
            templateHelper.createTemplatesFromFarmerTransactions(pagingData)
        )
    }

    suspend fun submitPosPaymentTransactions(pagingData: PagingData<FarmerPosPaymentViewData>) {
        transactionsAdapter.submitData(
            templateHelper.createTemplatesFromFarmerPosPaymentTransactions(pagingData)
        )
    }

    suspend fun submitPaymentToLenderTransactions(pagingData: PagingData<PaymentToLenderTransaction>) {
        transactionsAdapter.submitData(
            templateHelper.createTemplatesFromPaymentToLenderTransactions(pagingData)
        )
    }

    fun setListener(_listener: FarmerTransactionsListener) {
        listener = _listener
        transactionsAdapter = TemplatePagingAdapter(
            viewHolderItemProvider,
            "",
            createTransactionCallback(),
            createPosPaymentCallback(),
            createPaymentToLenderCallback()
        )
    }

    /**
     * collectLatest keeps suspending while the flow stays active, so this needs a coroutine of its
     * own, and it stops only when that coroutine is cancelled.
     */
    suspend fun setTransactionsRefreshState() {
        transactionsAdapter.loadStateFlow.collectLatest { it: CombinedLoadStates ->
            isTransactionsLoading.set(
                it.refresh is LoadState.Loading
            )
            // Refresh is always exactly one of Loading, Error or NotLoading, so in each emission
            // exactly one of the first three flags is true.
            isTransactionsFailure.set(
                it.refresh is LoadState.Error
            )
            isTransactionsSuccess.set(
                it.refresh is LoadState.NotLoading
            )
            // When refresh is NotLoading and the adapter holds 0 items, success and empty are both
            // true; with 5 items, empty is false. itemCount counts only the paging adapter, not
            // the footer.
            isTransactionsListEmpty.set(
                it.refresh is LoadState.NotLoading && transactionsAdapter.itemCount == 0
            )
        }
    }
}
