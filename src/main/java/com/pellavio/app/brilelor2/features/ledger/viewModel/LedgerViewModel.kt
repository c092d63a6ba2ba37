/*
 * Keeps the ledger screen's state in LiveData and loads it from LedgerRepository in
 * viewModelScope; each load first posts Loading, then the repository's result. Filter and
 * date-range changes update currentDateRange and the range text, then fire refreshTransactions.
 * The paging source gets lambdas for the penalty flag and the date range, so it reads their
 * current values each time it calls them. The transactions URL, by contrast, is read only when
 * getTransactionsPaging is called, so setTransactionsUrl must come first. Invoice key loading
 * depends on invoiceInfo, which callers assign directly.
 */
package com.pellavio.app.brilelor2.features.ledger.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.pellavio.app.brilelor2.features.ledger.DateRangeHelper
import com.pellavio.app.brilelor2.features.ledger.model.Credits
import com.pellavio.app.brilelor2.features.ledger.model.DateRange
import com.pellavio.app.brilelor2.features.ledger.model.InvoiceInfo
import com.pellavio.app.brilelor2.features.ledger.model.Ledger
import com.pellavio.app.brilelor2.features.ledger.model.OutstandingInfo
import com.pellavio.app.brilelor2.features.ledger.repository.LedgerRepository
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import credit.CreditOutstanding
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class LedgerViewModel(
    private val repository: LedgerRepository,
    private val filterManager: DateRangeHelper
) : ViewModel() {

    private val _ledger = MutableLiveData<UiState<Ledger>>()
    val ledger: LiveData<UiState<Ledger>>
        get() = _ledger

    private val _outstandingInfo: MutableLiveData<OutstandingInfo> = MutableLiveData()
    val outstandingInfo: LiveData<OutstandingInfo>
        get() = _outstandingInfo

    private val _selectedCredit: MutableLiveData<CreditOutstanding> = MutableLiveData()
    val selectedCredit: LiveData<CreditOutstanding>
        get() = _selectedCredit

    private val _credits: MutableLiveData<UiState<Credits>> = MutableLiveData()
    val credits: LiveData<UiState<Credits>>
        get() = _credits

    val transactionDetails: MutableLiveData<UiState<Any?>> = MutableLiveData()
    val firstPageState: MutableLiveData<UiState<Any?>> = MutableLiveData()
    /**
     * Handed to the paging repository so it can publish the first page's state into
     * firstPageState.
     */
    private val firstPageStateUpdater: (UiState<Any?>) -> Unit = { firstPageState.value = it }
    var currentTransactionsFilter: String? = "all"
        private set
    /**
     * Starts as DateRange(0, 0) with the filter "all"; only applyTransactionsFilter and
     * applyDateRange replace it.
     */
    var currentDateRange: DateRange = DateRange(0, 0)
        private set
    private val _dateRangeText = MutableLiveData<String>()
    val dateRangeText: LiveData<String>
        get() = _dateRangeText
    private val _invoiceKey = SingleLiveEvent<UiState<Any?>?>()
    val invoiceKey: LiveData<UiState<Any?>?> = _invoiceKey

    /**
     * True only after a successful ledger whose outstanding part has both details and credit
     * lines.
     */
    val shouldShowOutstandingDetail = MutableLiveData<Boolean>()
    // Any change of the flag reloads the transactions
    @set:JvmName("updatePenaltyOnly")
    private var penaltyOnly by Delegates.observable(false) { _, _, _ ->
        refreshTransactions.value = Unit
    }
    /**
     * Both providers read the field on each call rather than capturing its value when created.
     */
    private val penaltyOnlyProvider: () -> Boolean = { penaltyOnly }
    private val dateRangeProvider: () -> DateRange = { currentDateRange }
    private var transactionsUrl: String? = null

    /**
     * Fired by a penalty-flag change, a new filter or a new date range.
     */
    val refreshTransactions = SingleLiveEvent<Unit>()

    var invoiceInfo: InvoiceInfo? =  null

    fun setPenaltyOnly(value: Boolean) {
        penaltyOnly = value
    }

    fun selectCredit(credit: CreditOutstanding) {
        _selectedCredit.value = credit
    }

    fun loadCredits(redirectionUrl: String?) {
        _credits.value = UiState.Loading()
        viewModelScope.launch {
            _credits.value = repository.getCredits(redirectionUrl)
        }
    }

    /**
     * updateOutstandingInfo runs before _ledger is set, so ledger observers already find
     * outstandingInfo and the flag updated.
     */
    fun loadLedger() {
        _ledger.value = UiState.Loading()
        viewModelScope.launch {
            val uiState = repository.getLedger()
            updateOutstandingInfo(uiState)
            _ledger.value = uiState
        }
    }

    fun isLmsActivated(): Boolean {
        // Yields false while loading, on failure, or when any link of the chain is null.
        return (_ledger.value as? UiState.Success?)?.data?.creditInfo?.lmsActivated == true
    }

    fun loadTransactionDetails(detailsUrl: String?) {
        if (detailsUrl != null) {
            transactionDetails.value = UiState.Loading()
            viewModelScope.launch {
                transactionDetails.value = repository.getTransactionDetails(detailsUrl)
            }
        } else {
            // A null URL fails at once with code 0 and an empty message, with no request made.
            transactionDetails.value = UiState.Failure(0, "")
        }
    }

    fun applyTransactionsFilter(newFilter: String) {
        // Repeating the current filter does nothing; applying "all" before any other change is
        // ignored, since the filter starts as "all".
        if (newFilter != currentTransactionsFilter) {
            currentDateRange = filterManager.dateRangeForFilter(newFilter)
            currentTransactionsFilter = newFilter
            // "all" clears the range text; every other filter shows the formatted range.
            if(newFilter != "all") {
                _dateRangeText.value = filterManager.formatDateRange(currentDateRange)
            } else {
                _dateRangeText.value = ""
            }
            refreshTransactions.value = Unit
        }
    }

    fun applyDateRange(newDateRange: DateRange) {
        if (!filterManager.isSameDateRange(currentDateRange, newDateRange)) {
            // A custom range clears the filter to null, so any named filter applied later, "all"
            // included, counts as a change and reloads.
            currentTransactionsFilter = null
            currentDateRange = newDateRange
            _dateRangeText.value = filterManager.formatDateRange(newDateRange)
            refreshTransactions.value = Unit
        }
    }

    /**
     * On failure or missing parts, only the flag goes false; outstandingInfo keeps its previous
     * value.
     */
    private fun updateOutstandingInfo(uiState: UiState<Ledger>) {
        if (uiState is UiState.Success &&
            uiState.data.outstanding.outstandingDetails != null &&
            uiState.data.outstanding.creditLines != null) {
            _outstandingInfo.value = OutstandingInfo(
                uiState.data.outstanding.outstandingDetails,
                uiState.data.outstanding.creditLines
            )
            shouldShowOutstandingDetail.value = true
        } else {
            shouldShowOutstandingDetail.value = false
        }
    }


    fun setTransactionsUrl(transactionsUrl: String?) {
        this.transactionsUrl = transactionsUrl
    }

    /**
     * Each call builds a new flow, cached in viewModelScope, using the URL set at that moment.
     */
    fun getTransactionsPaging() =
        repository.getTransactionTemplates(
            transactionsUrl,
            firstPageStateUpdater,
            penaltyOnlyProvider,
            dateRangeProvider
        )
            .cachedIn(viewModelScope)

    fun loadInvoiceKey() {
        viewModelScope.launch {
            // With invoiceInfo null, the event receives null and no request is made.
            _invoiceKey.value = invoiceInfo?.let { repository.getInvoiceKey(it.invoiceId) }
        }
    }
}
