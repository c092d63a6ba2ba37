/*
 * Backs the credit program summary screen by folding several API results into one
 * MutableStateFlow, which is mapped into the UI state. On construction it starts four requests:
 * summary totals, pending application count, repayment detail and single onboarding detail. Each
 * success is copied into the state, and each failure goes to AppUtils.handleApiFailure with a
 * shared event flow the screen can collect. Three paged lists are built lazily from Pagers whose
 * sources call a use case, report failures and map results. The newest source of each list is kept
 * so the screen can make all three reload.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.formatRupeeAmount
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetCreditProgramSummaryUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetPendingApplicationsCountUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSingleOnBoardingDetailUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.LiveFarmerListUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.OverdueFarmerListUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RepaymentDetailUseCase
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.CreditProgramSummaryUIState
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.CreditProgramSummaryViewModelState
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerCreditViewData
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerCreditEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerOverdueEntity
import com.pellavio.app.brilelor2.features.disbursement.entity.LenderDisbursementEntity
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.FarmerOverduePagingSource
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.LiveFarmerPagingSource
import com.pellavio.app.brilelor2.features.disbursement.utils.PaymentByLenderPagingSource
import com.pellavio.app.brilelor2.utilities.AppUtils

import disbursement.LenderDisbursementListUseCase

import welrevik.mapping.WelreVikMapper

import result.ApiResult

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * ViewModel for managing Credit Program Summary screen
 */
class CreditProgramSummaryViewModel(
    private val getCreditProgramSummaryUseCase: GetCreditProgramSummaryUseCase,
    private val getPendingApplicationsCountUseCase: GetPendingApplicationsCountUseCase,
    private val getLiveFarmerListUseCase: LiveFarmerListUseCase,
    private val overdueFarmerListUseCase: OverdueFarmerListUseCase,
    private val lenderDisbursementListUseCase: LenderDisbursementListUseCase,
    private val repaymentDetailUseCase: RepaymentDetailUseCase,
    private val getSingleOnBoardingDetailUseCase: GetSingleOnBoardingDetailUseCase,
    private val mapper: WelreVikMapper,
    private val analytics: DCAuthAnalytics
) : ViewModel() {

    /**
     * Has no replay and no buffer, so a value emitted while nothing collects is dropped, and a
     * collector that starts late never sees earlier failures.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    val apiExceptionEvent: SharedFlow<Any> get() = _apiExceptionEvent

    /**
     * Every result handler writes here through update, and uiState is derived from it.
     */
    val viewModelState: MutableStateFlow<CreditProgramSummaryViewModelState> =
        MutableStateFlow(CreditProgramSummaryViewModelState())

    /**
     * Each field holds the source most recently built by its Pager factory. It stays null until
     * that list is first collected, which is why invalidatePagingSources uses safe calls.
     */
    private var liveCreditPagingSource: LiveFarmerPagingSource<FarmerCreditEntity, FarmerCreditViewData>? = null
    private var overduePagingSource: FarmerOverduePagingSource? = null
    private var disbursementPagingSource: PaymentByLenderPagingSource? = null

    /**
     * Public UI state exposed to the UI layer.
     * Assembled from [viewModelState] on every emission.
     */
    val uiState: StateFlow<CreditProgramSummaryUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            viewModelState.value.toUiState()
        )

    /**
     * Each Pager is built only on first access, so the paging sources above are not created for a
     * list the screen never reads.
     */
    val liveFarmerList by lazy { getLiveFarmerListPagingData() }
    val overdueFarmerList by lazy { getOverdueFarmerListPagingData() }
    val paymentsByLenderList by lazy { getPaymentByLenderListPagingData() }

    /**
     * pushEvent is true only for this call, so the landing analytics event goes out at most once
     * per view model. Later refreshes use the default false.
     */
    init {
        loadSummary()
        refreshPendingApplicationCount(pushEvent = true)
        getRepaymentDetail()
        getSingleOnBoardingDetail()
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector, such as one after a
     * configuration change, reuses them instead of reloading. PagingConfig's default initial load
     * is three times pageSize, so three items here.
     */
    private fun getLiveFarmerListPagingData() = Pager(
        config = PagingConfig(pageSize = 1, enablePlaceholders = true),
        pagingSourceFactory = { getLiveFarmerPagingSource() }
    ).flow.cachedIn(viewModelScope)

    private fun getOverdueFarmerListPagingData() = Pager(
        config = PagingConfig(pageSize = 1, enablePlaceholders = true),
        pagingSourceFactory = { getOverduePagingSource() }
    ).flow.cachedIn(viewModelScope)

    private fun getPaymentByLenderListPagingData() = Pager(
        config = PagingConfig(pageSize = 1, enablePlaceholders = true),
        pagingSourceFactory = { getPaymentByLenderPagingSource() }
    ).flow.cachedIn(viewModelScope)

    /**
     * The apiCall lambda reports a failure through handlePaginatedResult and then returns the
     * response unchanged, so the paging source still receives the failed result. The also block
     * records this instance as the current source each time the Pager asks for a new one.
     */
    private fun getLiveFarmerPagingSource(): LiveFarmerPagingSource<FarmerCreditEntity, FarmerCreditViewData> {
        return LiveFarmerPagingSource(
            apiCall = { pageNo, pageSize ->
                val response = getLiveFarmerListUseCase.invoke(pageNo, pageSize)
                handlePaginatedResult(response)
                response
            },
            responseMapper = { response -> mapper.toFarmerCreditList(response) }
        ).also { liveCreditPagingSource = it }
    }

    /**
     * Failure leaves pendingApplicationCount at its previous value, and a result that is neither
     * Success nor Failure changes nothing.
     */
    fun refreshPendingApplicationCount(pushEvent: Boolean = false) {
        callInViewModelScope {
            val response = getPendingApplicationsCountUseCase()
            if (response is ApiResult.Success) {
                val count = response.data
                // This runs before the state update, so analytics gets the same count the screen
                // is about to show.
                trackPendingCount(count, pushEvent)
                viewModelState.update {
                    it.copy(pendingApplicationCount = count)
                }
            } else if (response is ApiResult.Failure) {
                AppUtils.handleApiFailure(response, _apiExceptionEvent)
            }
        }
    }

    /**
     * The suppression covers the cast in responseMapper: the list's element type is erased at
     * runtime, so the cast to List<FarmerOverdueEntity> is not checked when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getOverduePagingSource(): FarmerOverduePagingSource {
        return FarmerOverduePagingSource(
            apiCall = { pageNo, pageSize ->
                val response = overdueFarmerListUseCase.invoke(pageNo, pageSize)
                handlePaginatedResult(response)
                response
            },
            responseMapper = { farmerOverdueDtoList -> mapper.toFarmerOverdueList(farmerOverdueDtoList as List<FarmerOverdueEntity>) }
        ).also { overduePagingSource = it }
    }

    /**
     * Follows the same pattern as the overdue source, with the unchecked cast to
     * List<LenderDisbursementEntity> and the also block storing this source in
     * disbursementPagingSource.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPaymentByLenderPagingSource(): PaymentByLenderPagingSource {
        return PaymentByLenderPagingSource(
            apiCall = { pageNo, pageSize ->
                val response = lenderDisbursementListUseCase.invoke(pageNo, pageSize)
                handlePaginatedResult(response)
                response
            },
            responseMapper = { entityList -> mapper.toLenderPaymentList(entityList as List<LenderDisbursementEntity>) }
        ).also { disbursementPagingSource = it }
    }

    /**
     * Only a success replaces repaymentViewData. On failure the earlier value, if any, stays on
     * screen.
     */
    private fun getRepaymentDetail() {
        callInViewModelScope {
            val response = repaymentDetailUseCase.invoke()
            if (response is ApiResult.Success) {
                viewModelState.update {
                    it.copy(repaymentViewData = mapper.toRepaymentView(response.data))
                }
            } else if (response is ApiResult.Failure) {
                AppUtils.handleApiFailure(response, _apiExceptionEvent)
            }
        }
    }

    /**
     * Only a success replaces singleOnBoardingViewData. On failure the earlier value stays.
     */
    private fun getSingleOnBoardingDetail() {
        callInViewModelScope {
            val response = getSingleOnBoardingDetailUseCase.invoke()
            if (response is ApiResult.Success) {
                viewModelState.update {
                    it.copy(singleOnBoardingViewData = mapper.toSingleOnBoardingView(response.data))
                }
            } else if (response is ApiResult.Failure) {
                AppUtils.handleApiFailure(response, _apiExceptionEvent)
            }
        }
    }

    /**
     * Success results are ignored here. Only a Failure is passed on, so the paged lists report
     * errors through the same event flow as the one-shot requests.
     */
    private suspend fun handlePaginatedResult(response: ApiResult<*>) {
        callInViewModelScope {
            if (response is ApiResult.Failure) {
                AppUtils.handleApiFailure(
                    response = response,
                    apiExceptionEvent = _apiExceptionEvent,
                )
            }
        }
    }

    /**
     * A when with a single branch: with pushEvent false nothing is tracked, even though the count
     * was fetched.
     */
    private fun trackPendingCount(count: Int, pushEvent: Boolean) {
        when {
            pushEvent -> analytics.trackCreditSummaryLanding(count)
        }
    }

    /**
     * update retries its read-copy-write until it succeeds, so a concurrent write from another
     * request's handler is not overwritten by this copy.
     */
    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Get summary question-answer pairs for FAQ display.
     */
    fun getSummaryQuestionAnswers(context: Context): List<Pair<String, String>> {
        // Strings are resolved when this is called, using the given context's resources, and
        // always come back as the same three pairs in question-answer order.
        return listOf(
            Pair(
                context.getString(AppStringResources.sd_question1),
                context.getString(AppStringResources.sd_answer1)
            ),
            Pair(
                context.getString(AppStringResources.sd_question2),
                context.getString(AppStringResources.sd_answer2)
            ),
            Pair(
                context.getString(AppStringResources.sd_question3),
                context.getString(AppStringResources.sd_answer3)
            )
        )
    }

    /**
     * This and the three methods below only forward a click to analytics and leave the state
     * unchanged.
     */
    fun trackIncentiveDetailsClickEvent() {
        analytics.trackIncentiveDetailsClick()
    }

    fun trackRefundDetailsClickEvent() {
        analytics.trackRefundDetailsClick()
    }

    fun trackKnockOffDetailsClickEvent() {
        analytics.trackKnockOffDetailsClick()
    }

    fun trackRepaymentDetailsClickEvent() {
        analytics.trackRepaymentDetailsClick()
    }

    /**
     * Invalidate all paging sources to refresh data.
     */
    fun invalidatePagingSources() {
        // Invalidating makes each Pager call its factory again, which builds a fresh source and
        // replaces the stored field, so the next call invalidates the new instance. A list that
        // was never collected is skipped.
        liveCreditPagingSource?.invalidate()
        overduePagingSource?.invalidate()
        disbursementPagingSource?.invalidate()
    }

    /**
     * Fetch credit program summary from the API.
     */
    fun loadSummary() {
        // isError is not cleared when loading starts. A retry after an error keeps showing the
        // error flag until the new result sets or clears it.
        callInViewModelScope {
            setLoading(true)
            val response = getCreditProgramSummaryUseCase.invoke()
            when (response) {
                is ApiResult.Success -> {
                    val domainSummary = response.data
                    // A Success with null data counts as an error, and the fields from any earlier
                    // summary are kept.
                    if (domainSummary != null) {
                        val creditSummary = mapper.toCreditSummary(domainSummary)
                        // All summary fields, isLoading and isError change in one update, so
                        // collectors never see a half-applied summary. Each security and incentive
                        // amount goes through doubleOrZero and then Double.toString before
                        // formatRupeeAmount(2), so 1500.0 reaches the formatter as "1500.0".
                        viewModelState.update {
                            it.copy(
                                creditProgramFarmers = creditSummary.creditProgramFarmers,
                                totalAvailableCredit = creditSummary.totalAvailableCredit,
                                totalSalesOnCredit = creditSummary.totalSalesOnCredit,
                                pendingAmountFromLender = creditSummary.pendingAmountFromLender,
                                receivedAmountFromLender = creditSummary.receivedAmountFromLender,
                                securityAmount = creditSummary.securityAmount,
                                farmersRepaymentNotDone = creditSummary.farmersRepaymentNotDone,
                                farmersRepaymentAmountRemaining = creditSummary.farmersRepaymentAmountRemaining,
                                totalRepaidAmount = creditSummary.totalRepaidAmount,
                                totalOutstandingAmount = creditSummary.totalOutstandingAmount,
                                isError = false,
                                isLoading = false,
                                securityAmountRemaining = creditSummary.totalSecurityDepositRemaining.doubleOrZero().toString()
                                    .formatRupeeAmount(2),
                                securityAmountReceived = creditSummary.totalSecurityDepositPayout.doubleOrZero().toString()
                                    .formatRupeeAmount(2),
                                securityAmountSettled = creditSummary.totalSecurityDepositKnockoff.doubleOrZero().toString()
                                    .formatRupeeAmount(2),
                                incentivesEarned = creditSummary.totalIncentive.doubleOrZero().toString()
                                    .formatRupeeAmount(2),
                                lastCreditNoteCreationDate = creditSummary.lastCreditNoteCreationDate
                            )
                        }
                    } else {
                        // Loading and error flags change together here, unlike the Failure branch
                        // below.
                        viewModelState.update {
                            it.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                    }
                }

                is ApiResult.Failure -> {
                    // Loading is cleared before the failure is reported. isError is then set in
                    // a separate update (isError), so collectors can see the two changes one after the
                    // other.
                    setLoading(false)
                    AppUtils.handleApiFailure(response, _apiExceptionEvent)
                    viewModelState.update {
                        it.copy(
                            isError = true,
                        )
                    }
                }
            }
        }
    }

}
