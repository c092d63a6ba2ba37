/*
 * Shows one paged list of a farmer's transactions, chosen by an integer sub-category read from the
 * fragment arguments, and routes taps in that list to detail screens. In onCreate the fragment
 * reads the sub-category and gives the presenter a listener that builds navigation actions. In
 * onViewCreated it binds the presenter to the layout and, on first load, starts a coroutine that
 * collects the matching paged flow from the activity-scoped view model into the presenter. Later
 * view re-creations reload only when the view model flags a POS payments refresh.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.databinding.FragmentFarmerTransactionsSubListBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import androidx.paging.PagingData
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentViewData
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.FarmerTransactionsListener

@AndroidEntryPoint
class FarmerTransactionsSubListFragment : HiltFarmerTransactionsSubListFragment() {

    private var _binding: FragmentFarmerTransactionsSubListBinding? = null

    @Inject
    lateinit var presenter: FarmerTransactionsListPresenter

    private val viewModel: SaleTransactionViewModel by activityViewModels()

    private var transactionListSubCategory: Int = 2
    private var isTransactionsLoaded = false
    private var posPaymentsJob: Job? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window `!!` throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {

        fun newInstance(bundle: Bundle) = FarmerTransactionsSubListFragment().apply {
            this.arguments = bundle
        }
    }

    private fun createTransactionListener(): FarmerTransactionsListener {
        return object : FarmerTransactionsListener {
            override fun onTransactionSelected(transaction: FarmerTransactionViewData) {
                // Hyperlocal orders pass the whole farmerTransaction object; other transactions
                // pass only their id as a string. Both pass the same source key.
                val action = if (transaction.isHyperLocalOrders) {
                    FarmerDetailFragmentDirections.actionFarmerDetailToTransactionDetailHyperlocal(
                        viewModel.getFarmerId(),
                        transaction.farmerTransaction,
                        "dc_orders_and_credit_settlements"
                    )
                } else {
                    FarmerDetailFragmentDirections.actionFarmerDetailToTransactionDetail(
                        viewModel.getFarmerId(),
                        transaction.transactionId.toString(),
                        "dc_orders_and_credit_settlements"
                    )
                }
                findNavController().navigateWithDirectionsIfExists(action)
            }

            override fun onPosPaymentSelected(transactionId: String) {
                // Shares the same transaction-detail destination as non-hyperlocal transactions,
                // but with the "pos_payments" source key.
                val action = FarmerDetailFragmentDirections.actionFarmerDetailToTransactionDetail(
                    viewModel.getFarmerId(),
                    transactionId,
                    "pos_payments"
                )
                findNavController().navigateWithDirectionsIfExists(action)
            }

            override fun onPaymentDetailsSelected(paymentDetails: PaymentDetails) {
                findNavController().navigateWithDirectionsIfExists(FarmerDetailFragmentDirections.actionFarmerDetailToPaymentDetails(paymentDetails))
            }
        }
    }

    private fun loadFarmerPosPayments() {
        // Cancels any earlier POS collector first, so a reload never leaves two collectors
        // submitting pages to the presenter.
        posPaymentsJob?.cancel()
        // Runs in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed, not when only its view is.
        posPaymentsJob = lifecycleScope.launch {
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted.
            viewModel.getPagedFarmerTransactions().collectLatest { farmerSales ->
                presenter.submitPosPaymentTransactions(farmerSales as PagingData<FarmerPosPaymentViewData>)
            }
        }
    }

    private fun loadTransactions() {
        // Launched on its own, so it does not wait for or block the list collection started below.
        lifecycleScope.launch { presenter.setTransactionsRefreshState() }

        // Each sub-category code picks which paged list is shown
        when (transactionListSubCategory) {
            4 -> loadFarmerPosPayments()
            2 -> loadTransactionsSubList(isOrders = true, isLenderPaymentMode = false)
            3 -> loadTransactionsSubList(isOrders = false, isLenderPaymentMode = false)
            1 -> loadPaymentsToLender()
            0 -> loadTransactionsSubList(isOrders = true, isLenderPaymentMode = true)
            // Passing null for isOrders, rather than true or false, leaves the order filter open
            // for sub-category 5.
            5 -> loadTransactionsSubList(isOrders = null, isLenderPaymentMode = false)
        }

    }

    private fun loadPaymentsToLender() {
        lifecycleScope.launch {
            viewModel.getPagedCreditLineTransactions().collectLatest {
                presenter.submitPaymentToLenderTransactions(it as PagingData<PaymentToLenderTransaction>)
            }
        }
    }

    private fun loadTransactionsSubList(isOrders: Boolean?, isLenderPaymentMode: Boolean?) {
        lifecycleScope.launch {
            viewModel.getPagedFarmerSales(isOrders, isLenderPaymentMode)
                .collectLatest { farmerSales ->
                    presenter.submitFarmerTransactions(farmerSales as PagingData<FarmerTransactionViewData>)
                }
        }
    }

    /**
     * Works as a read-and-clear. For sub-category 4 with the refresh flag set, it returns true and
     * resets the flag, so the next view re-creation does not reload again unless the flag is set
     * anew. For any other sub-category it always returns false.
     */
    private fun shouldReload(): Boolean {
        var shouldReload = false
        if (transactionListSubCategory == 4 &&
            viewModel.isPosPaymentsRefreshNeeded()
        ) {
            shouldReload = true
            viewModel.setShouldRefreshPosPaymentsList(false)
        }
        return shouldReload
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 2 only when arguments is null. If arguments exist without the key,
        // Bundle.getInt returns 0, which selects the lender-payment-mode orders list.
        transactionListSubCategory = arguments?.getInt(
            "farmer_transaction_list_sub_category",
        ) ?: 2

        // Set here, before any view exists, so the presenter has the listener before list items
        // can be tapped.
        presenter.setListener(createTransactionListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFarmerTransactionsSubListBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPresenter(presenter)

        // isTransactionsLoaded lives on the fragment instance, so it survives view re-creation.
        // Because of short-circuiting, shouldReload (and its flag reset) runs only after the first
        // load.
        if (!isTransactionsLoaded || shouldReload()) {
            loadTransactions()
            isTransactionsLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
