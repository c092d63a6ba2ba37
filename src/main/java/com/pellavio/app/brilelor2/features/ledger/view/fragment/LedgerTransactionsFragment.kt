/*
 * Shows a paged list of ledger transactions with purchase and payment totals, plus date-range,
 * filter and penalty-only controls. The activity-scoped LedgerViewModel gets the redirection URL
 * in onCreate. onViewCreated then builds the views, registers observers and starts feeding
 * PagingData into TemplatePagingAdapter. First-page state updates InvoiceStateHolder and either
 * the totals or the failure output, refresh events reload the adapter, and transaction clicks
 * relayed by LedgerEventHub open a detail fragment. The binding exists only between onCreateView
 * and onDestroyView, and initViews must create pagingAdapter before anything uses it.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.adapter.PaginationLoaderAdapter
import com.pellavio.app.brilelor2.adapter.TemplatePagingAdapter
import com.pellavio.app.brilelor2.databinding.FragmentLedgerTransactionsBinding
import com.pellavio.app.brilelor2.extensions.setInvisible
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransaction
import com.pellavio.app.brilelor2.features.ledger.model.TransactionInfo
import com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.ToolbarTitles
import credit.InvoiceStateHolder
import decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import viewholder.ViewHolderFactoryRegistry
import com.pellavio.app.brilelor2.features.ledger.model.DateRange

class LedgerTransactionsFragment :
    LedgerTransactionsFragmentHiltBase() {
    /**
     * Passed as the source screen to every analytics call in this fragment.
     */
    private val screenName: String = "Ledger"

    @Inject
    lateinit var communicator: LedgerEventHub

    @Inject
    lateinit var viewData: InvoiceStateHolder

    @Inject
    lateinit var provider: ViewHolderFactoryRegistry

    @Inject
    lateinit var analytics: LedgerAnalytics

    @Inject
    lateinit var calendarDialogHelper: CalendarDialogHelper

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is the same instance
     * any other fragment of that activity gets through activityViewModels.
     */
    private val viewModel: LedgerViewModel by activityViewModels()
    /**
     * Nullable so the view hierarchy can be released in onDestroyView; getBinding throws a
     * NullPointerException if called outside the view lifecycle.
     */
    private var _binding: FragmentLedgerTransactionsBinding? = null
    private lateinit var pagingAdapter: TemplatePagingAdapter

    private fun getBinding(): FragmentLedgerTransactionsBinding = _binding!!

    companion object {
        /**
         * The bundle is expected to carry "redirection_url", which onCreate reads; if the key is
         * missing, null is passed on.
         */
        fun newInstance(bundle: Bundle): LedgerTransactionsFragment =
            LedgerTransactionsFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the ViewModel has the URL before fetchData asks it for
        // the pager; this is null when there are no arguments or no such key.
        viewModel.setTransactionsUrl(arguments?.getString("redirection_url"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLedgerTransactionsBinding.inflate(
            LayoutInflater.from(
                context,
            ),
        )
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews assigns the lateinit pagingAdapter, which observeRefresh and
        // fetchData use; reversing the order would throw UninitializedPropertyAccessException.
        initViews()
        observeViewModel()
        observeRefresh()
        fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while the binding is still set, so the destroyed RecyclerView no
        // longer references pagingAdapter.
        getBinding().recyclerView.adapter = null
        _binding = null
    }

    private fun fetchData() =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects in the view lifecycle scope, so collection stops with the view.
            // distinctUntilChanged skips equal consecutive PagingData, and collectLatest cancels a
            // pending submitData when a newer emission arrives.
            viewModel.getTransactionsPaging().distinctUntilChanged().collectLatest { pagingData ->
                pagingAdapter.submitData(pagingData)
            }
        }

    private fun initViews() {
        pagingAdapter = TemplatePagingAdapter(provider)
        getBinding().setViewData(this.viewData)
        setupRecyclerView()
        setupPenaltyToggle()
        setupFilter()
        setupCalendar()
        bindTotals()
    }

    private fun observeViewModel() {
        observeFirstLoad()
        observeTransactionClick()
        observeDateRange()
    }

    private fun observeDateRange() {
        viewModel.dateRangeText.observe(viewLifecycleOwner) { dateRange ->
            if (dateRange.isEmpty()) {
                getBinding().dateRange.visibility = View.GONE
                return@observe
            }

            getBinding().dateRange.visibility = View.VISIBLE
            getBinding().dateRange.text = dateRange
        }
    }

    private fun observeRefresh() {
        viewModel.refreshTransactions.observe(viewLifecycleOwner) {
            pagingAdapter.refresh()
        }
    }

    private fun observeFirstLoad() {
        viewModel.firstPageState.observe(viewLifecycleOwner) { state ->
            viewData.updateState(state)
            when (state) {
                is UiState.Failure -> showFailure(state)
                is UiState.Loading -> return@observe
                is UiState.Success -> showTotals(state.data as TransactionInfo)
            }
        }
    }

    private fun setupRecyclerView() = getBinding().recyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext())
        // The footer shows the paging load state, and its retry callback re-attempts the failed
        // page load.
        adapter = pagingAdapter.withLoadStateFooter(
            PaginationLoaderAdapter {
                pagingAdapter.retry()
            },
        )
        addItemDecoration(SpacingItemDecoration(0, 10))
    }

    private fun observeTransactionClick() {
        communicator.clickedTransaction.observe(
            viewLifecycleOwner,
        ) {
            // The view is tracked before the detail screen is opened.
            analytics.trackDocumentView(it.documentType, screenName)
            openTransactionDetail(it)
        }
    }

    private fun openTransactionDetail(transaction: LedgerTransaction) {
        AppUtils.addFragment(
            requireActivity(),
            createDetailFragment(transaction),
            tag = "",
        )
    }

    private fun createDetailFragment(transaction: LedgerTransaction): TransactionDetailFragment {
        // The detail screen reuses the "redirection_url" key this fragment reads itself, with the
        // transaction's own URL and a toolbar title derived from its documentType.
        return TransactionDetailFragment.newInstance(
            bundleOf(
                "redirection_url" to transaction.redirectionUrl,
                "toolbar_title" to ToolbarTitles.from(
                    transaction.documentType,
                    requireContext(),
                ),
            ),
        )
    }

    private fun setupCalendar() {
        getBinding().calendar.setOnClickListener(::onCalendarClicked)
    }

    private fun onCalendarClicked(view: View) {
        // Tracks the chosen range, then applies it to the ViewModel. The explicit Unit keeps the
        // lambda typed as returning Unit.
        val onDateRangeUpdate = { dateRange: DateRange ->
            analytics.trackDateRange(dateRange, screenName)
            viewModel.applyDateRange(dateRange)
            Unit
        }
        // The dialog opens on the ViewModel's current range, so a previous selection is kept.
        calendarDialogHelper.show(
            requireContext(),
            viewModel.currentDateRange,
            onDateRangeUpdate,
        )
    }

    private fun setupFilter() {
        getBinding().filter.setOnClickListener(::onFilterClicked)
    }

    private fun onFilterClicked(view: View) {
        TransactionsFilterDialogFragment().show(
            requireActivity().supportFragmentManager,
            "",
        )
    }

    private fun bindTotals() = getBinding().apply {
        // Cached totals from preferences are shown immediately; showTotals overwrites them once
        // the first page succeeds.
        val purchaseValue = AppPreference.getDouble("Purchases")
        purchase.text = AppUtils.formatAmount(requireContext(), purchaseValue)

        val paymentValue = AppPreference.getDouble("Payments")
        payment.text = AppUtils.formatAmount(requireContext(), paymentValue)
    }

    private fun showFailure(error: UiState.Failure<*>) {
        // Response code 0 is shown as the "no record" text in the layout, while any other code is
        // handed to AppUtils.showError together with its message.
        if (error.responseCode == 0) {
            getBinding().feedFailure.text = getString(
                AppStringResources.there_is_no_record,
            )
        } else {
            AppUtils.showError(
                requireActivity(),
                error.responseCode,
                error.errorMessage,
            )
        }
    }

    private fun showTotals(totals: TransactionInfo) {
        getBinding().purchase.text =
            AppUtils.formatAmount(requireContext(), totals.purchase)
        getBinding().payment.text =
            AppUtils.formatAmount(requireContext(), totals.payment)
    }

    private fun setupPenaltyToggle() {
        // The toggle is shown and wired only when this preference flag is true. Otherwise it is
        // hidden with setInvisible and gets no listener, so setPenaltyOnly is never called from
        // here.
        if (AppPreference.getBoolean("isLMSActivated")) {
            getBinding().penalty.setVisible()
            getBinding().penalty.setOnCheckedChangeListener { _, checked ->
                analytics.trackToggle(checked, screenName)
                viewModel.setPenaltyOnly(checked)
            }
            return
        }
        getBinding().penalty.setInvisible()
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // Applied after the base reset so the ledger colour replaces whatever the base set.
        setActionBarColor(ColorResIds.ledgerPrimaryGreen)
    }
}
