/*
 * Runs a scheme booking screen: it loads the scheme and an outstanding-amount check, takes product
 * quantities or a typed business amount, asks the server for the applicable slab, creates a
 * booking order and opens a payment session. All screen data sits in one MutableStateFlow of
 * GarviDorState, mapped into uiStateFlow, and nearly every change goes through
 * updateViewModelState, which copies a Detail. One-shot signals travel on SharedFlows and the
 * payment redirect on a StateFlow. The usual order is a quantity or amount entry, the slab
 * request, onPayNow, order creation, the payment session, then an onPayment callback that reloads
 * the scheme.
 */
package com.solrotec.presentation.garvidor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scheme.process.Outcome
import app.scheme.process.QuantityBSData
import app.scheme.process.SheetState
import com.solrotec.presentation.extensions.formatAmount
import com.solrotec.presentation.extensions.formatWholeOrDecimal
import com.brilelor.pg.analytics.IPGAnalytics
import com.brilelor.pg.domain.PGConstants
import com.solrotec.presentation.analytics.IAbsAnalytics
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.extensions.toDoubleOrZero
import com.solrotec.presentation.extensions.toErrorMessage
import com.solrotec.presentation.garvidor.states.DetailItemState
import com.solrotec.presentation.garvidor.states.QtyState
import com.solrotec.presentation.garvidor.states.GarviDorState
import com.solrotec.presentation.garvidor.states.toDetailScreenState
import app.usecase.CreditLimitChecker
import app.usecase.FetchAllUseCase
import app.usecase.FetchItemsUseCase
import app.usecase.FetchSchemeUseCase
import app.usecase.FindSchemeUseCase
import app.usecase.ItemsHolder
import app.usecase.LoadItemUseCase
import app.usecase.LoadItemsUseCase
import app.usecase.RepositoryHolder
import app.entity.ApplicableSlabEntity
import app.entity.ApplicableSlabRequestEntity
import app.entity.BrilelorCenterEntity
import schemeentity.PendingBookingsData
import app.entity.RequestCreateOrderEntity
import app.entity.SchemeConfigurationEntity
import app.entity.GarviDorEntity
import app.format.PaymentUiState as UiEvent
import sales.report.AmountFormatter
import ordering.mapping.ProductDetailsMapper
import result.ApiResult.Failure
import result.ApiResult.Failure.ExceptionFailure as Generic
import result.ApiResult.Failure.HttpError
import result.ApiResult.Success
import app.payment.PGPaymentResult
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import payments.IPendingPaymentsAnalytics
import payment.model.ResponseCreatedPGSessionEntity
import payment.model.RequestCreatePGSessionEntity
import usecase.CreatePGSessionUseCase
import app.format.formatDuration
import ordering.slabs.BookingConflictMapper
import ordering.slabs.DiscountFormatter
import ordering.slabs.ErrorResponseParser
import ordering.slabs.GetAmountInPaisaUseCase
import ordering.slabs.HighestSlabFinder
import ordering.slabs.MarkSelectedProductUseCase
import ordering.slabs.ProductFinder
import ordering.slabs.ProductQtyUpdater
import ordering.slabs.QuantityFormatter
import ordering.slabs.GarviDorStateMapper
import ordering.slabs.SchemeProductsMapper
import ordering.slabs.SlabDetailsUseCase
import ordering.slabs.SlabInfoBuilder
import ordering.slabs.TotalQuantityUseCase
import dependencies.AbsPreferences
import app.firebase.FirebaseUtils
import app.booking.viewdata.BookingStatus
import app.booking.viewdata.OutstandingData
import app.booking.viewdata.PaymentSuccessData
import app.booking.viewdata.ProductViewData
import app.booking.viewdata.QtyUpdateData
import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.SchemeDropDownViewData
import app.booking.viewdata.SlabViewData
import app.booking.viewdata.TotalQtyDetail
import java.math.BigDecimal
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Holds the screen state for one scheme, identified by the scheme_id saved-state argument, with
 * "-1" when that argument is absent. Parameter names and their types differ (for example
 * garviDorUseCase is a FetchSchemeUseCase), so the type decides which call is made. Construction
 * starts the first loads and the amount collector from the init block.
 */
class GarviDorViewModel(
    private val garviDorUseCase: FetchSchemeUseCase,
    private val dcOutstandingUseCase: FetchAllUseCase,
    private val createBookingOrderUseCase: FetchItemsUseCase,
    private val createABSPaymentTransactionUseCase: ItemsHolder,
    private val updateABSPaymentTransactionUseCase: RepositoryHolder,
    private val validateOutstandingUseCase: CreditLimitChecker,
    private val minSlabUseCase: HighestSlabFinder,
    private val totalQtyUseCase: TotalQuantityUseCase,
    private val changeUpdatedQtyOfProductUseCase: ProductQtyUpdater,
    private val validateNewQtyUseCase: QuantityFormatter,
    private val toggleTooltipOfProductUseCase: MarkSelectedProductUseCase,
    private val findProductUseCase: ProductFinder,
    private val createOrderRequestUseCase: GarviDorStateMapper,
    private val findBookingOrderErrorCategoryUseCase: ErrorResponseParser,
    private val getAmountInPaisaUseCase: GetAmountInPaisaUseCase,
    private val getOrderingProgressUseCase: SlabDetailsUseCase,
    private val absAnalytics: IAbsAnalytics,
    private val pgAnalytics: IPGAnalytics,
    private val mapper: ProductDetailsMapper,
    private val firebaseUtils: FirebaseUtils,
    private val getSchemeConfigurationUseCase: FindSchemeUseCase,
    private val createBookMoreNudgeUseCase: SlabInfoBuilder,
    private val getApplicableSlabUseCase: LoadItemUseCase,
    private val createApplicableSlabRequestUseCase: SchemeProductsMapper,
    private val getFormattedDiscountUseCase: DiscountFormatter,
    private val createPGSessionUseCase: CreatePGSessionUseCase,
    private val cancelBookingRequestUseCase: LoadItemsUseCase,
    private val createBookingRestrictionDataUseCase: BookingConflictMapper,
    private val pendingPaymentsAnalytics: IPendingPaymentsAnalytics,
    private val absPreferences: AbsPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // ------------------------ args -------------------------------

    private val schemeId: String = savedStateHandle["scheme_id"] ?: "-1"

    // Set from outside through setUtmParams and read only when the landing-page view is logged, so
    // it reaches that event only if it is set before the first scheme load succeeds.
    private var utmParams: Bundle? = null

    // Latest slab request started by getApplicableSlabFromServer. It is replaced on every request,
    // cancelled from onQtyChanged, and compared in that request's finally block so that only the
    // newest request clears the sheet progress.
    private var applicableSlabsJob: Job? = null

    // ---------------------- view states ---------------------------

    private val viewModelStateFlow = MutableStateFlow<GarviDorState>(GarviDorState.Loading)

    // Every value of viewModelStateFlow is turned into a screen state with the two slab helpers.
    // Eagerly starts collecting in viewModelScope at construction, and the initial value is
    // computed from Loading, so collectors have a value before the first load finishes.
    val uiStateFlow =
        viewModelStateFlow.map {
            it.toDetailScreenState(getOrderingProgressUseCase, createBookMoreNudgeUseCase)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewModelStateFlow.value.toDetailScreenState(
                getOrderingProgressUseCase,
                createBookMoreNudgeUseCase
            )
        )


    // Data for the payment success dialog; null means there is no dialog data. handleSlabWithQty
    // and showBookNowDetailForCustomSlab store the discount with showDialog false, and
    // dismissSuccessDialog sets that flag on the stored value.
    private val successDialogStateFlow = MutableStateFlow<PaymentSuccessData?>(null)

    val successDialogUiState: StateFlow<PaymentSuccessData?> =
        successDialogStateFlow.asStateFlow()

    // -------------------------- events ----------------------------

    private val _uiEvent = MutableSharedFlow<UiEvent>() // snack bar messages and payment status

    // Like _uiEvent and _amountBottomSheetEvent, this is a default MutableSharedFlow with no
    // replay and no buffer: a value sent while nothing collects is dropped, and emit suspends
    // until every collector takes it, which is why each emission runs in its own launched
    // coroutine.
    private val _bottomSheetEvent = MutableSharedFlow<Boolean>() // for quantity product bottom sheet

    // Only true is ever emitted on this flow, from openAmountBottomSheet; this class never sends
    // false for the amount sheet.
    private val _amountBottomSheetEvent = MutableSharedFlow<Boolean>() // for amount value bottom sheet

    // Payment session result for the view. As a StateFlow it starts at Offline, keeps the last
    // outcome and hands it to every new collector, so a collector that subscribes late still sees
    // the latest redirect.
    private val _createPGSessionFlow = MutableStateFlow<PaymentOutcome>(PaymentOutcome.Offline)

    // Exposed without its mutable type through getCreatePGSessionFlowPublic.
    private val createPGSessionFlow: Flow<PaymentOutcome> = _createPGSessionFlow

    // Quiet period in milliseconds that must pass after the last typed business amount before a
    // slab request is considered.
    private val debounceTime = 300L

    // Last typed business amount, null only before the first edit. As a StateFlow it drops a value
    // equal to the current one, so emitting the same amount twice in a row sends no second
    // request.
    private val baAmountChangedFlow = MutableStateFlow<String?>(null)

    // Kotlin runs property initializers and init blocks in source order, so this block must stay
    // below the flows it uses. The two loads start first, then the amount collector.
    init {
        loadInitialData()

        collectBAFlow()
    }

    // Returns the collector job, which runs in viewModelScope until the view model is cleared.
    // collectLatest would cancel a running block when a newer amount arrives, but the block only
    // starts the request in its own coroutine, so earlier requests are not cancelled through it.
    @OptIn(FlowPreview::class)
    private fun collectBAFlow(): Job {
        return viewModelScope.launch {
            baAmountChangedFlow
                .debounce(debounceTime)
                .collectLatest { newAmount ->
                    val state = viewModelStateFlow.value
                    // Reached only after a 300 ms pause: typing 1, 15 and 150 quickly passes just
                    // 150 here. Amounts seen while the screen is Loading, Empty or Error, and
                    // amounts below the first slab, are ignored.
                    if (newAmount != null && state is GarviDorState.Detail &&
                        isAmountSufficient(newAmount, state.garviDorViewData)
                    ) {
                        fetchBookingPreRequisites(newAmount)
                    }
                }
        }
    }

    // Stores the analytics parameters for the landing-page event logged after a scheme load.
    fun setUtmParams(utmParams: Bundle?) {
        this.utmParams = utmParams
    }

    // Public so the screen can load again. The two loads run in separate coroutines and may finish
    // in either order.
    fun loadInitialData() {
        getOutstanding()
        getGarviDor()
    }

    private fun openBottomSheet() {
        viewModelScope.launch {
            _bottomSheetEvent.emit(true)
        }
    }

    private fun openAmountBottomSheet() {
        viewModelScope.launch {
            _amountBottomSheetEvent.emit(true)
        }
    }

    // Emit on a MutableStateFlow never suspends; it replaces the current outcome, and an outcome
    // equal to the current one is not delivered again.
    private fun notifyCreateSessionFlow(data: PaymentOutcome) {
        viewModelScope.launch {
            _createPGSessionFlow.emit(data)
        }
    }

    // ---------------------- HELPER FUNCTIONS -------------------------
    private fun emitSnackBarMessage(message: String) {
        // Messages are fire-and-forget: with no collector on _uiEvent the message is lost.
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.ShowSnackBar(message))
        }
    }

    // Payment results share _uiEvent with snack bar messages, so a single collector receives both
    // kinds and must tell them apart by type.
    private fun emitPGPaymentStatus(data: UiEvent.TransactionResult) {
        viewModelScope.launch {
            // Add a small delay of 500ms to ensure the UI can react
            delay(500)
            _uiEvent.emit(data)
        }
    }

    // Sends false to the quantity sheet; used when no quantity is left to confirm and when an
    // outstanding amount is shown.
    private fun closeBottomSheet() {
        viewModelScope.launch {
            _bottomSheetEvent.emit(false)
        }
    }

    // Returns the Detail state, or a new default Detail when the screen holds any other state such
    // as Loading, Empty or Error, so callers always get a Detail to read or copy.
    private fun getCurrentBookingState(): GarviDorState.Detail {
        return viewModelStateFlow.value as? GarviDorState.Detail
            ?: GarviDorState.Detail()
    }


    // The new state is built from a Detail snapshot taken before update runs, not from the value
    // update passes in. Because that snapshot falls back to a default Detail, calling this while
    // the screen is Loading, Empty or Error replaces that state with a Detail built from defaults.
    // The lambda may also return another state, such as Error.
    private fun updateViewModelState(
        createNewValue: (oldValue: GarviDorState.Detail) -> GarviDorState
    ) {
        invokeWithCurrentState { oldValue ->
            viewModelStateFlow.update { _ ->
                createNewValue(oldValue)
            }
        }
    }

    // Replaces the whole screen state and drops every Detail field; the next updateViewModelState
    // call starts again from a default Detail.
    private fun showErrorState(message: String) {
        viewModelStateFlow.update { GarviDorState.Error(message) }
    }

    // Hands the Detail snapshot, or a default Detail, to block without writing any state.
    private fun invokeWithCurrentState(
        block: (oldValue: GarviDorState.Detail) -> Unit
    ) {
        block(getCurrentBookingState())
    }

    // Unlike invokeWithCurrentState, this never invents a Detail: other states go to onOther,
    // which lets callers skip the work or report the state.
    private fun invokeWithStateOrElse(
        onDetail: (oldValue: GarviDorState.Detail) -> Unit,
        onOther: (oldValue: GarviDorState) -> Unit
    ) {
        when (val oldValue = viewModelStateFlow.value) {
            is GarviDorState.Detail -> onDetail(oldValue)
            else -> onOther(oldValue)
        }
    }

    // Logged only while the screen shows Detail; the amount text is passed on as given.
    private fun logOnPayNowClick(amount: String) {
        invokeWithStateOrElse(
            onDetail = { data ->
                absAnalytics.clickedBookNow(data.garviDorViewData, amount)
            },
            onOther = { }
        )
    }

    // amount.toString() turns a null amount into the text "null" for the analytics call.
    private fun logPaymentFailureAnalytics(amount: BigDecimal?, pgType: String) {
        invokeWithStateOrElse(
            onDetail = { data ->
                absAnalytics.onPaymentFailure(data.garviDorViewData, amount.toString(), pgType)
            },
            onOther = { }
        )
    }

    // Same rule as the failure logger: nothing is logged outside Detail, and a null amount is sent
    // as "null".
    private fun logPaymentSuccessAnalytics(amount: BigDecimal?, pgType: String) {
        invokeWithStateOrElse(
            onDetail = { data ->
                absAnalytics.onPaymentSuccess(data.garviDorViewData, amount.toString(), pgType)
            },
            onOther = { }
        )
    }

    // shouldLog comes from the caller; onGarviDorSuccess passes true only when the Detail it
    // builds from has an empty scheme id.
    private fun logGarviDorViewed(garviDorViewData: GarviDorViewData, shouldLog: Boolean) {
        if (shouldLog) {
            absAnalytics.onSchemeLandingPageViewed(
                garviDorViewData,
                utmParams,
            )
        }
    }

    // Always asks for the VALUE slab type, whatever slabType the scheme data carries, with the
    // products currently in state.
    private fun fetchBookingPreRequisites(businessAmount: String) {
        invokeWithCurrentState { state ->
            fetchApplicableSlabs(
                products = state.garviDorViewData.products,
                slabType = "VALUE",
                businessAmount = businessAmount,
            )
        }
    }

    // ---------------------------- VALIDATION METHODS ----------------------------------
    private fun isAmountSufficient(
        businessAmount: String,
        state: GarviDorViewData
    ): Boolean {
        // The typed amount plus the already booked amount must reach the first slab's minKey. For
        // example typed 2000 with bookingAmount 1000 and minKey 2500 gives 3000, which passes;
        // typed 1000 gives 2000, which fails. An empty amount, or one whose integer value is not
        // above zero, fails before any sum is made.
        if (businessAmount.isNotEmpty() && AmountFormatter.parseIntOrZero(businessAmount) > 0) {
            val totalAmount = AmountFormatter.parseDoubleOrZero(businessAmount) +
                AmountFormatter.parseDoubleOrZero(state.bookingAmount)
            val firstSlab = state.slabs.firstOrNull()
            // A missing first slab or a minKey that is not a number counts as a limit of 0, so
            // with no slabs any positive amount passes.
            val maxLimitInRs = firstSlab?.minKey?.toDoubleOrNull().toDoubleOrZero()
            return totalAmount >= maxLimitInRs
        }
        return false
    }

    // Quantity above zero shows the matching slab, or the fallback slab, for that quantity; zero
    // or less shows the zero-quantity hint.
    private fun showSlabBookingState(slab: ApplicableSlabEntity?, totalQty: Int) {
        if (totalQty > 0) {
            showBookTotalQtyGreaterThanZero(totalQty, slab)
        } else {
            showBookNowDetailForZero()
        }
    }

    // Recomputes the quantity detail from the products already in state without a server slab, so
    // whenever the total is above zero the fallback slab from findHighestSlab is shown.
    private fun updateBookingSlabState() {
        val state = getCurrentBookingState()
        val totalQty = totalQtyUseCase.getTotalQuantity(state.garviDorViewData.products)
        if (totalQty > 0) {
            showBookTotalQtyGreaterThanZero(totalQty, null)
        } else {
            showBookNowDetailForZero()
        }
    }

    // Shared entry point for slab requests from the quantity and amount paths. VALUE and
    // DATE_VALUE schemes always go to the server, even with nothing booked. Other schemes with a
    // total of zero or less skip the server: the products are saved, the zero-quantity hint is
    // shown and the quantity sheet is closed.
    private fun fetchApplicableSlabs(
        products: List<ProductViewData>,
        slabType: String,
        businessAmount: String,
        isBtnClicked: Boolean = false
    ) {
        val totalQty = totalQtyUseCase.getTotalQuantity(products)
        val isValueScheme = slabType == "VALUE" || slabType == "DATE_VALUE"
        if (!isValueScheme && totalQty <= 0) {
            updateProductQty(products = products)
            showBookNowDetailForZero()
            closeBottomSheet()
        } else {
            // The request carries the products, this screen's schemeId, the slab type and the
            // business amount; on the quantity path the amount is whatever the amount sheet holds.
            val request = createApplicableSlabRequestUseCase.map(
                products = products,
                schemeId = schemeId,
                slabType = slabType,
                amount = businessAmount,
            )
            getApplicableSlabFromServer(
                request = request,
                products = products,
                isValueScheme = isValueScheme,
                isBtnClicked = isBtnClicked
            )
        }
    }

    // Progress is shown on the sheets before the call. On Success a value scheme refreshes only
    // the amount sheet, while a quantity scheme saves the products, shows the slab detail and then
    // either closes the sheet (confirm button) or refreshes the sheet figures (typing). Http
    // errors with a message go to handleBookingOrderError; Generic failures and Http errors
    // without a message only show a snack bar; any other result is ignored.
    private fun getApplicableSlabFromServer(
        request: ApplicableSlabRequestEntity,
        products: List<ProductViewData>,
        isValueScheme: Boolean,
        isBtnClicked: Boolean
    ) {
        applicableSlabsJob = viewModelScope.launch {
            showBottomSheetProgress(true)
            try {
                // If the job is cancelled while loadItem is suspended, the lines after it do not run.
                // The finally block still hides the progress unless a newer request replaced this one.
                when (val applicableSlabs = getApplicableSlabUseCase.loadItem(request)) {
                    is Success -> {
                        if (isValueScheme) {
                            updateAmountBSData(applicableSlabs)
                        } else {
                            // Products are written only on success, so a failed or cancelled
                            // request leaves the previous quantities in state.
                            updateProductQty(products)
                            val totalQty = totalQtyUseCase.getTotalQuantity(products)
                            val finalSlab =
                                applicableSlabs.data
                            // The server slab may be null; the detail then falls back to the slab
                            // from findHighestSlab.
                            showSlabBookingState(finalSlab, totalQty)

                            if (isBtnClicked) {
                                // Emits directly because this code already runs inside a
                                // coroutine.
                                _bottomSheetEvent.emit(false)
                            } else {
                                updateQuantityBSData(finalSlab, totalQty)
                            }
                        }
                    }
                    is Generic -> emitSnackBarMessage(applicableSlabs.toErrorMessage())
                    is HttpError -> {
                        val message = applicableSlabs.message
                        if (message != null) {
                            handleBookingOrderError(message, applicableSlabs)
                        } else {
                            emitSnackBarMessage(applicableSlabs.toErrorMessage())
                        }
                    }
                    else -> {}
                }
            } finally {
                if (applicableSlabsJob === coroutineContext[Job]) showBottomSheetProgress(false)
            }
        }
    }

    // Shows the amount loader, converts the rupee amount to paisa, builds the session request with
    // fixed channel, platform and lob values and the order id as entity, and hands the result to
    // the success or failure handler. The loader is cleared after the handler returns.
    private fun initiatePaymentProcess(bookingOrderId: String, bookingAmountInRupees: String) {
        viewModelScope.launch {
            showBookingAmountLoader(true)
            // The paisa figure comes from GetAmountInPaisaUseCase and is sent as text.
            val bookingAmountInPaisa = convertRupeesToPaisa(bookingAmountInRupees).toString()
            val paymentSession = RequestCreatePGSessionEntity(
                totalAmountInPaisa = bookingAmountInPaisa,
                channel = "Mobile",
                platform = "DBA",
                lob = "Input",
                entityId = bookingOrderId,
                entityType = PGConstants.EntityType.ABS_BOOKING.value
            )

            val session = createPGSessionUseCase.execute(paymentSession)
            // The booking keeps the rupee amount, not the paisa one, for the outcome handlers and
            // analytics.
            val booking = PaymentRequest.Booking(bookingOrderId, bookingAmountInRupees)
            // Results that are neither Success nor Failure leave the session flow unchanged.
            when (session) {
                is Success -> handlePaymentSuccess(session, booking)
                is Failure -> handlePaymentFailure(session, booking)
                else -> {}
            }

            showBookingAmountLoader(false)
        }
    }


    private fun handlePaymentSuccess(result: Success<ResponseCreatedPGSessionEntity?>, booking: PaymentRequest.Booking) {
        val sessionData = result.data
        val pgType = sessionData?.pgType
        val url = sessionData?.url
        val successUrl = sessionData?.successUrl
        val failureUrl = sessionData?.failureUrl
        val pendingUrl = sessionData?.pendingUrl
        // A redirect is emitted only when the session names PAYMENT_SERVICE and every URL is
        // present. Otherwise nothing is emitted, and the session flow keeps its previous value.
        if ("PAYMENT_SERVICE" == pgType && url != null && successUrl != null && failureUrl != null && pendingUrl != null) {
            // The redirect is logged before it is published to the session flow.
            PaymentOutcome.OnlineOutcome.OnlineRedirect(
                booking,
                url,
                successUrl,
                failureUrl,
                pendingUrl,
                null
            ).let {
                logPaymentStart(it, booking)
                notifyCreateSessionFlow(it)
            }
        }
    }

    // A failed session is still published as a redirect, with every URL empty and the error text,
    // including its trace, in the last field, so collectors receive failures on the same flow as
    // real redirects.
    private fun handlePaymentFailure(result: Failure, booking: PaymentRequest.Booking) {
        PaymentOutcome.OnlineOutcome.OnlineRedirect(
            booking, "", "", "", "", result.toErrorMessage(includeTrace = true)
        ).let {
            logPaymentStart(it, booking)
            notifyCreateSessionFlow(it)
        }
    }

    // Logs only redirect outcomes, under the fixed name PAYMENT_SERVICE and the ABS_BOOKING entity
    // type; both real and failed sessions reach this call.
    private fun logPaymentStart(event: PaymentOutcome.OnlineOutcome, booking: PaymentRequest.Booking) {
        val type = PGConstants.EntityType.ABS_BOOKING.value
        val bookingOrderId = booking.bookingOrderId
        if (event is PaymentOutcome.OnlineOutcome.OnlineRedirect) {
            pgAnalytics.logPaymentEvent("PAYMENT_SERVICE", type, bookingOrderId, null)
        }
    }

    // Public pass-through to the paisa use case; initiatePaymentProcess uses it for the session
    // amount.
    fun convertRupeesToPaisa(amountInRupees: String): BigDecimal {
        return getAmountInPaisaUseCase.getAmountInPaisa(amountInRupees)
    }

    // ---------------------------- BOOKING UPDATE METHODS ----------------------------------
    private fun updateQuantityBSData(finalSlabEntity: ApplicableSlabEntity?, totalQty: Int) {
        updateViewModelState { details ->
            val detailItemState = details.bottomSheetData
            // Only an open quantity sheet gets the new figures. The booked quantity is added to
            // the chosen one and the previous bookings to this booking's amount.
            details.copy(
                bottomSheetData = if (detailItemState is DetailItemState.UpdateQtyView && finalSlabEntity != null) {
                    // The cashback text comes from the scheme slab whose id matches the server
                    // slab. For example amount 1500 with prevBookingAmount 1000 gives a total of
                    // 2500 before formatting, and 12 chosen with 8 booked gives a total quantity
                    // of 20.
                    val slab = details.garviDorViewData.slabs.find { it.id == finalSlabEntity.slabId }
                    detailItemState.copy(
                        quantityBSData = QuantityBSData(
                            currentBookingAmount = finalSlabEntity.amount ?: "",
                            totalBookingAmount = (finalSlabEntity.prevBookingAmount +
                                AmountFormatter.parseDoubleOrZero(finalSlabEntity.amount)).formatAmount(),
                            cashbackPercent = slab?.discountFormatted ?: "",
                            totalBookingQuantity = (totalQty + AmountFormatter.parseIntOrZero(
                                details.garviDorViewData.bookedQuantity
                            )).toString()
                        )
                    )
                } else {
                    // Any other sheet state, or a null server slab, leaves the sheet data as it
                    // was.
                    detailItemState
                }
            )
        }
    }

    // Replaces the product list as a whole while keeping every other scheme field.
    private fun updateProductQty(products: List<ProductViewData>) {
        updateViewModelState { oldDetails ->
            val oldDetailsViewData = oldDetails.garviDorViewData
            val newDetailViewData = oldDetailsViewData.copy(
                products = products
            )
            oldDetails.copy(
                garviDorViewData = newDetailViewData
            )
        }
    }

    // The matching slab is read from a first snapshot and the write uses a second one. The slab id
    // comes from the server result, so a missing result or an id not among the scheme slabs leaves
    // no slab.
    private fun updateAmountBSData(applicableSlabs: Success<ApplicableSlabEntity?>) {
        invokeWithCurrentState { oldDetails ->
            val slabViewData = oldDetails.garviDorViewData.slabs.firstOrNull {
                it.id == applicableSlabs.data?.slabId
            }
            // For example prevBookingAmount 3000 and a typed amount of 2000 give 5000.0 before
            // formatWholeOrDecimal. Confirm is enabled only when a scheme slab with a non-empty id
            // matched, and applicableSlabId becomes null when none did.
            updateViewModelState { details ->
                val oldBookingAmountState = details.amountBSData
                // The previous bookings are added to the entered amount.
                val maxAmount = (applicableSlabs.data?.prevBookingAmount.toDoubleOrZero() +
                    AmountFormatter.parseDoubleOrZero(oldBookingAmountState.amount)).toString()
                val bookingAmountState = oldBookingAmountState.copy(
                    isLoading = false,
                    minAmountForCashback = maxAmount.formatWholeOrDecimal(),
                    totalBookingAmount = slabViewData?.discountValue ?: "",
                    enableConfirm = slabViewData?.id?.isNotEmpty() == true
                )
                details.copy(
                    applicableSlabId = slabViewData?.id,
                    amountBSData = bookingAmountState
                )
            }
        }
    }


    // Shows the error text first, then lets the parser turn the raw message and HTTP code into a
    // sheet category; the same text is passed on for categories that replace the screen with an
    // error.
    private fun handleBookingOrderError(message: String, failure: HttpError) {
        val error = failure.toErrorMessage()
        emitSnackBarMessage(error)
        handleBookingRestriction(
            secondaryMessage = error,
            sheetState = findBookingOrderErrorCategoryUseCase.parseError(message, failure.code)
        )
    }

    /**
     * Reacts to the error category of a failed booking request.
     */
    private fun handleBookingRestriction(
        secondaryMessage: String,
        sheetState: SheetState
    ) {
        // Empty, NoInternet and ServerError reload the scheme; Unknown reruns only the outstanding
        // check; InvalidAmount and Expired replace the screen with an Error holding the message;
        // Idle, Cancelled, Rejected and Other change nothing beyond the snack bar already shown.
        when (sheetState) {
            SheetState.Idle -> {
                // no-op
            }

            is SheetState.Failure -> when (sheetState) {
                SheetState.Failure.Empty -> {
                    getGarviDor()
                }

                SheetState.Failure.Unknown -> {
                    getOutstanding()
                }

                SheetState.Failure.NoInternet -> {
                    getGarviDor()
                }

                SheetState.Failure.ServerError -> {
                    getGarviDor()
                }

                SheetState.Failure.InvalidAmount, SheetState.Failure.Expired -> showErrorState(
                    message = secondaryMessage
                )

                SheetState.Failure.Cancelled, SheetState.Failure.Rejected -> {
                    // no-op
                }

                is SheetState.Failure.Other -> {
                    // no-op
                }
            }
        }
    }

    // Flips showCancelDialog on the restriction data; when there is no restriction data it stays
    // null and no dialog is shown.
    fun toggleBookingRestrictedDialog() {
        updateViewModelState { oldState ->
            oldState.copy(
                bookingRestrictionData = oldState.bookingRestrictionData?.copy(
                    showCancelDialog = !oldState.bookingRestrictionData.showCancelDialog
                )
            )
        }
    }

    // A non-null id opens the cancel dialog for that booking and logs the pending-payment view;
    // null closes it and clears the selection. The analytics call runs inside the state update.
    fun toggleCancelBookingDialog(bookingOrderId: String?) {
        updateViewModelState { oldState ->
            if (bookingOrderId != null) {
                trackPendingPaymentView(oldState, bookingOrderId)
            }
            oldState.copy(
                showCancelBookingDialog = bookingOrderId != null,
                selectedBookingIdToCancel = bookingOrderId
            )
        }
    }

    // Cancels every booking id in the restriction data in one request. The restriction dialog is
    // flipped and bookingProcess set to Succeeded before the server answers; success reloads the
    // scheme, failure sets Skipped and reports the error. Without booking ids nothing happens.
    fun cancelAllBookings() {
        invokeWithCurrentState { details ->
            val bookingIds = details.bookingRestrictionData?.bookingIds
            if (bookingIds != null) {
                toggleBookingRestrictedDialog()
                updateViewModelState { oldState ->
                    oldState.copy(bookingProcess = Outcome.Finished.Succeeded)
                }
                viewModelScope.launch {
                    when (val response = cancelBookingRequestUseCase.loadItems(bookingIds)) {
                        is Success<*> -> getGarviDor()
                        is Failure -> onCancelBookingOrderFailure(response)
                        else -> {}
                    }
                }
            }
        }
    }

    // The id is read before toggleCancelBookingDialog(null) clears it. The dialog then closes, the
    // confirm event is logged and the request is sent as a one-item list, with the same result
    // handling as cancelAllBookings.
    fun cancelBooking() {
        invokeWithCurrentState { details ->
            val bookingOrderId = details.selectedBookingIdToCancel
            if (bookingOrderId != null) {
                toggleCancelBookingDialog(null)
                updateViewModelState { oldState ->
                    trackPendingPaymentCancel(oldState, bookingOrderId)
                    oldState.copy(bookingProcess = Outcome.Finished.Succeeded)
                }
                viewModelScope.launch {
                    when (val result = cancelBookingRequestUseCase.loadItems(listOf(bookingOrderId))) {
                        is Success<*> -> getGarviDor()
                        is Failure -> onCancelBookingOrderFailure(result)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Track view event for pending payment scheme.
     */
    private fun trackPendingPaymentView(
        details: GarviDorState.Detail,
        bookingOrderId: String
    ): Unit? {
        // Only bookings in the WaitingForPayment state can match; any other status sends no event
        // and the function returns null instead of Unit.
        val pendingBookings = details.garviDorViewData.pendingBookingsData
            .list
            .filterIsInstance<BookingStatus.WaitingForPayment>()
        val targetBooking = pendingBookings.find { it.bookingId == bookingOrderId }

        return targetBooking?.let {
            // numberOfSkus is always 0 here, and the partner id is read from preferences at each
            // call.
            pendingPaymentsAnalytics.clickedOnCancel(
                expiryTimeLeft = formatDuration(it.paymentExpiry),
                openIntentType = "abs_booking",
                openIntentAmount = it.bookingAmount,
                numberOfSkus = 0,
                screenName = "ABS Detail Screen",
                partnerId = absPreferences.getString("brilelor_center_id")
            )
        }
    }

    /**
     * Track cancel event for pending payment scheme.
     */
    private fun trackPendingPaymentCancel(
        details: GarviDorState.Detail,
        bookingOrderId: String
    ) {
        // Matches the booking the same way as the view event; no match logs nothing.
        val pendingBookings = details.garviDorViewData.pendingBookingsData
            .list
            .filterIsInstance<BookingStatus.WaitingForPayment>()
        val targetBooking = pendingBookings.find { it.bookingId == bookingOrderId }

        if (targetBooking != null) {
            pendingPaymentsAnalytics.onConfirmCancel(
                expiryTimeLeft = formatDuration(targetBooking.paymentExpiry),
                openIntentType = "abs_booking",
                openIntentAmount = targetBooking.bookingAmount,
                numberOfSkus = 0,
                screenName = "ABS Detail Screen",
                partnerId = absPreferences.getString("brilelor_center_id")
            )
        }
    }

    // ------------------- API CALLING METHODS --------------------
    private fun getGarviDor() {
        // Reads the scheme configuration, then sets Empty before fetching, which drops every
        // Detail field such as selections, sheet data and restriction data. On success the state
        // is rebuilt from a default Detail; on failure the screen becomes an Error.
        viewModelScope.launch {
            val schemeConfig =
                getSchemeConfigurationUseCase.findBySchemeId(firebaseUtils.schemeConfig, schemeId)
            viewModelStateFlow.update {
                GarviDorState.Empty
            }
            // The scheme is always fetched with the type ABS.
            when (val result =
                garviDorUseCase.fetchScheme(schemeId, "ABS")) {
                is Success -> {
                    onGarviDorSuccess(result, schemeConfig)
                }
                is Failure -> onGarviDorFailure(result)
                else -> {}
            }
        }
    }


    // The amount sheet's cashback minimum is the first slab's maxKey, while the quantity sheet
    // uses minKey. The view data is mapped with the configured drop-down, restriction data is
    // derived from it, and the slab detail is then recomputed.
    private fun onGarviDorSuccess(result: Success<GarviDorEntity>, schemeConfig: SchemeConfigurationEntity?) {
        val minAmountForCashback = result.data.slabs.firstOrNull()?.maxKey
        updateViewModelState { oldState ->
            val garviDorViewData = mapper.toPlanDetails(
                result.data,
                schemeConfig?.dropDown
            )
            // oldState is a default Detail after getGarviDor set Empty, unless another update
            // wrote a Detail in between.
            logGarviDorViewed(garviDorViewData, oldState.garviDorViewData.id.isEmpty())
            val bookingRestrictionData = createBookingRestrictionDataUseCase.mapBookingConflict(garviDorViewData)
            oldState.copy(
                garviDorViewData = garviDorViewData,
                bookingRestrictionData = bookingRestrictionData,
                amountBSData = oldState.amountBSData.copy(
                    minAmountForCashback = minAmountForCashback ?: ""
                )
            )
        }
        // Runs after the state update so it reads the new products and slabs.
        updateBookingSlabState()
    }

    // The Error state gets the message without its trace, while the snack bar gets toErrorMessage
    // with its default arguments.
    private fun onGarviDorFailure(failure: Failure) {
        showErrorState(failure.toErrorMessage(includeTrace = false))
        emitSnackBarMessage(failure.toErrorMessage())
    }


    // Runs only when the remote flag is on. Any result other than Success with a non-null center
    // is ignored, and the amount is shown only when exceedsLimit returns true.
    private fun getOutstanding() {
        if (firebaseUtils.isValidateOutstandingAbsBooking) {
            viewModelScope.launch {
                val dataOutstanding = dcOutstandingUseCase.fetchAll()
                val brilelorCenterEntity = (dataOutstanding as? Success<BrilelorCenterEntity?>)?.data
                if (brilelorCenterEntity != null) {
                    val isExceedingLimit =
                        validateOutstandingUseCase.exceedsLimit(brilelorCenterEntity)
                    if (isExceedingLimit) {
                        val overdueAmount = brilelorCenterEntity.overdueAmount ?: 0.0
                        // Building the BigDecimal from the Double's text keeps its short decimal
                        // form: 0.1 becomes 0.1, whereas BigDecimal(0.1) would hold the full
                        // binary expansion. A null overdue amount counts as 0.0.
                        val overdueAmountDecimal = BigDecimal(overdueAmount.toString())
                        showOutstanding(overdueAmountDecimal)
                    }
                }
            }
        }
    }


    // Closes the quantity sheet, then stores the overdue amount together with its rupee text in
    // the Detail state.
    private fun showOutstanding(overdueAmountDecimal: BigDecimal) {
        closeBottomSheet()
        updateViewModelState { details ->
            details.copy(
                outStanding = OutstandingData(
                    amount = overdueAmountDecimal,
                    amountFormatted = overdueAmountDecimal.toString().formatRupee()
                )
            )
        }
    }

    /* this code is for booking order creation state management */
    private fun createBookingOrder() {
        // The slab id prefers the drop-down booking chosen in onBookingSelected over the one found
        // by the slab request. A null request from the mapper, or a non-Detail screen, only shows
        // a snack bar. The server call runs in its own coroutine, so the loader call after it runs
        // before the server answers.
        showBookingAmountLoader(true)
        invokeWithStateOrElse(
            onDetail = { oldGarviDor ->
                val applicableSlabId =
                    oldGarviDor.selectedBooking?.slabId ?: oldGarviDor.applicableSlabId
                val createOrderEntity = createOrderRequestUseCase.mapProducts(oldGarviDor, applicableSlabId)
                if (createOrderEntity != null) {
                    createBookingOrderOnServer(createOrderEntity)
                } else {
                    emitSnackBarMessage("Error in creating booking order")
                }
            },
            onOther = { state ->
                emitSnackBarMessage("Invalid state: $state")
            }
        )
        showBookingAmountLoader(false)
    }


    // Marks the process Waiting before the request; success moves it to Queued and starts payment,
    // failure moves it to Retrying.
    private fun createBookingOrderOnServer(requestCreateOrderEntity: RequestCreateOrderEntity) {
        updateViewModelState { oldState ->
            oldState.copy(bookingProcess = Outcome.Pending.Waiting)
        }
        viewModelScope.launch {
            when (val result = createBookingOrderUseCase.fetchItems(schemeId, requestCreateOrderEntity)) {
                is Success -> onCreateBookingOrderSuccess(result)
                is Failure -> onCreateBookingOrderFailure(result)
                else -> {}
            }
        }
    }


    // Analytics read the new state returned by copy. Payment starts only for a non-blank order id;
    // a blank id leaves the process Queued with no session.
    private fun onCreateBookingOrderSuccess(result: Success<PendingBookingsData>) {
        updateViewModelState { oldState ->
            oldState.copy(
                bookingProcess = Outcome.Pending.Queued
            ).also { newState ->
                absAnalytics.schemePaymentInitiated(newState.garviDorViewData)
            }
        }
        val orderId = result.data.id
        if (!orderId.isBlank()) {
            createABSPaymentTransaction(orderId)
        }
    }

    // The payment amount comes from the quantity slab detail when one is shown, otherwise from the
    // amount typed in the amount sheet; with neither, no payment is started. Non-Detail screens
    // are ignored.
    private fun createABSPaymentTransaction(bookingOrderId: String) {
        invokeWithStateOrElse(
            onDetail = { details ->
                val qtyState = details.totalQtyDetail.totalBookingDetail
                if (qtyState is QtyState.QtyAdded.QtyAddedSlab) {
                    initiatePaymentProcess(bookingOrderId, qtyState.paymentAmount)
                } else if (details.amountBSData.amount.isNotEmpty()) {
                    initiatePaymentProcess(bookingOrderId, details.amountBSData.amount)
                }
            },
            onOther = { }
        )
    }

    /**
     * Maps a [Failure] to the corresponding UI state for create booking order API response.
     */
    private fun onCreateBookingOrderFailure(failure: Failure) {
        // The process moves to Retrying before the error is reported, so the screen leaves the
        // Waiting state on every failure.
        updateViewModelState { oldState ->
            oldState.copy(bookingProcess = Outcome.Pending.Retrying)
        }
        // Generic failures and Http errors without a message only show a snack bar; an Http error
        // with a message also goes through the category handling, which may reload data or replace
        // the screen.
        when (failure) {
            is Generic -> emitSnackBarMessage(failure.toErrorMessage())
            is HttpError -> {
                val message = failure.message
                if (message != null) {
                    handleBookingOrderError(message, failure)
                } else {
                    emitSnackBarMessage(failure.toErrorMessage())
                }
            }
            else -> {}
        }
    }

    // Cancel failures set Skipped, replacing the Succeeded set before the request, then report the
    // error like a failed booking order.
    private fun onCancelBookingOrderFailure(failure: Failure) {
        updateViewModelState { oldState ->
            oldState.copy(bookingProcess = Outcome.Finished.Skipped)
        }
        when (failure) {
            is Generic -> emitSnackBarMessage(failure.toErrorMessage())
            is HttpError -> {
                val message = failure.message
                if (message != null) {
                    handleBookingOrderError(message, failure)
                } else {
                    emitSnackBarMessage(failure.toErrorMessage())
                }
            }
            else -> {}
        }
    }


    private fun showBookNowDetailForZero() {
        invokeWithCurrentState { state ->
            val garviDorViewData = state.garviDorViewData
            // With zero quantity, the minimum quantity of the lowest slab is shown. If the scheme has no
            // slabs, the quantity detail is not updated.
            val slabViewData = minSlabUseCase.findHighestSlab(garviDorViewData.slabs)
            if (slabViewData != null) {
                // The second flag is true when bookedQuantity is null, not a number, or zero or
                // less: null or "0" gives true, "5" gives false.
                val zeroQty = QtyState.ZeroQtyNoSlab(
                    slabViewData.minKey,
                    garviDorViewData.bookedQuantity?.toDoubleOrNull().toDoubleOrZero() <= 0.0
                )
                updateViewModelState { oldDetails ->
                    oldDetails.copy(
                        totalQtyDetail = TotalQtyDetail(garviDorViewData.uom, zeroQty)
                    )
                }
            }
        }
    }

    /**
     * Shows the booking detail for the minimum slab when no applicable slab matched.
     */
    private fun showBookNowDetailForMinSlabForQty(
        schemeSlab: String,
        qty: Int,
        slabViewData: SlabViewData
    ) {
        // remainingQty is the slab minKey minus the quantity: minKey 50 with 20 chosen gives 30,
        // 60 chosen gives -10, and a minKey that is not an integer counts as 0.
        updateViewModelState { oldDetails ->
            oldDetails.copy(
                totalQtyDetail = TotalQtyDetail(
                    schemeSlab,
                    QtyState.QtyAdded.QtyAddedNoSlab(
                        totalQty = qty.toString(),
                        remainingQty = ((slabViewData.minKey.toIntOrNull() ?: 0) - qty).toString()
                    )
                )
            )
        }
    }

    /**
     * Shows the booking detail for the applicable slab.
     */
    private fun handleSlabWithQty(
        schemeSlab: String,
        slabViewData: SlabViewData,
        qty: Int,
        applicableSlabAmount: String
    ) {
        // The success dialog data is reset with showDialog false each time an applicable slab is
        // shown.
        successDialogStateFlow.update {
            PaymentSuccessData(slabViewData.discountFormatted, false)
        }
        // applicableSlabId is recorded here, so a later order without a drop-down booking uses
        // this slab.
        updateViewModelState { oldDetails ->
            oldDetails.copy(
                totalQtyDetail = TotalQtyDetail(
                    schemeSlab,
                    QtyState.QtyAdded.QtyAddedSlab(
                        totalQty = qty.toString(),
                        discount = slabViewData.discountValue,
                        discountFormatted = slabViewData.discountFormatted,
                        paymentAmount = applicableSlabAmount,
                        paymentAmountFormatted = applicableSlabAmount.formatRupee(),
                        paymentAmountRate = slabViewData.bookingAmountRate.formatRupee()
                    )
                ),
                applicableSlabId = slabViewData.id
            )
        }
    }

    // The server slab is matched by id against the scheme slabs; a null slab or an id not in the
    // list falls back to findHighestSlab, and with no slabs at all the detail is left unchanged.
    // The payment amount comes from the server slab, empty when it has none.
    private fun showBookTotalQtyGreaterThanZero(qty: Int, applicableSlab: ApplicableSlabEntity?) {
        invokeWithCurrentState { state ->
            val slabs = state.garviDorViewData.slabs
            val schemeSlab = state.garviDorViewData.uom
            val slabViewDataById = slabs.firstOrNull { it.id == applicableSlab?.slabId }
            if (slabViewDataById != null) {
                handleSlabWithQty(schemeSlab, slabViewDataById, qty, applicableSlab?.amount ?: "")
            } else {
                val defaultSlab = minSlabUseCase.findHighestSlab(slabs)
                if (defaultSlab != null) {
                    showBookNowDetailForMinSlabForQty(schemeSlab, qty, defaultSlab)
                }
            }
        }
    }


    // Builds the slab detail from the drop-down booking alone, without a server call. Missing
    // booking fields become empty strings, formatRupee is called on the nullable amounts, and the
    // success dialog data is set from inside the state update.
    private fun showBookNowDetailForCustomSlab() {
        updateViewModelState { state ->
            val selectedBooking = state.selectedBooking
            val formattedDiscount = getFormattedDiscountUseCase.formatDiscount(
                selectedBooking?.discountRate ?: "",
                state.garviDorViewData.uom,
                state.garviDorViewData.discountType
            )
            val customSlab = QtyState.QtyAdded.QtyAddedSlab(
                selectedBooking?.quantity ?: "",
                selectedBooking?.discountRate ?: "",
                formattedDiscount,
                selectedBooking?.bookingAmount ?: "",
                selectedBooking?.bookingAmount.formatRupee(),
                selectedBooking?.bookingAmountRate.formatRupee()
            )
            successDialogStateFlow.update {
                PaymentSuccessData(formattedDiscount, false)
            }
            state.copy(
                totalQtyDetail = TotalQtyDetail(state.garviDorViewData.uom, customSlab)
            )
        }
    }

    // The amount sheet is always updated, the quantity sheet only while it is open.
    private fun showBottomSheetProgress(loading: Boolean) {
        updateViewModelState { details ->
            val detailItemState = details.bottomSheetData
            // Confirm stays disabled while a request is in flight, in both sheets.
            details.copy(
                bottomSheetData = if (detailItemState is DetailItemState.UpdateQtyView) {
                    detailItemState.copy(
                        qtyUpdateData = detailItemState.qtyUpdateData.copy(
                            enableConfirm = loading.not(),
                            isLoading = loading
                        )
                    )
                } else {
                    detailItemState
                },
                amountBSData = details.amountBSData.copy(enableConfirm = loading.not(), isLoading = loading)
            )
        }
    }


    // Changes only isLoading of the amount sheet and leaves its confirm flag as it is.
    private fun showBookingAmountLoader(loading: Boolean) {
        updateViewModelState { details ->
            val oldBookingAmountState = details.amountBSData
            val bookingAmountState = oldBookingAmountState.copy(isLoading = loading)
            details.copy(amountBSData = bookingAmountState)
        }
    }

    // -----------------------USER INTERACTION METHODS ----------------------------------

    /**
     * Stores the entered business amount and passes it on to the debounced amount flow.
     */
    fun onBAChanged(amount: String) {
        // The state is updated first so the field shows the text at once; any slab request follows
        // only through the debounced flow.
        updateViewModelState { details ->
            details.copy(amountBSData = details.amountBSData.copy(amount = amount))
        }

        viewModelScope.launch {
            baAmountChangedFlow.emit(amount)
        }
    }

    // With restriction data present, the restriction dialog is flipped instead of opening the
    // amount sheet.
    fun onEnterBAClicked() {
        invokeWithCurrentState { state ->
            if (state.bookingRestrictionData == null) {
                openAmountBottomSheet()
            } else {
                toggleBookingRestrictedDialog()
            }
        }
    }

    fun onQtyChanged(productId: String, updatedQty: String) {
        // Acts only while the quantity sheet is open; otherwise the state is written back
        // unchanged, which still turns a non-Detail screen into a default Detail.
        updateViewModelState { state ->
            var itemState = state.bottomSheetData
            if (itemState is DetailItemState.UpdateQtyView) {
                // Cancels the slab request still in flight so its result cannot overwrite figures
                // for the new quantity.
                getApplicableSlabsJobValue()?.cancel()
                // The formatter gets the typed text and the previous sheet quantity; confirm is
                // enabled whenever it returns non-empty text.
                val validatedQty = validateNewQtyUseCase.formatQuantity(updatedQty, itemState.qtyUpdateData.qty)
                val otherProductsQty = state.garviDorViewData.products
                    .filter { it.id != productId }
                    .sumOf { it.qtyToBook.toIntOrNull() ?: 0 }
                // The total adds the typed quantity, the scheme's booked quantity and the quantities
                // of all other products. Text that is not a number counts as zero through
                // parseIntOrZero and toIntOrNull. For example, typing 3 with 5 booked and other
                // products summing to 4 gives 12.
                val totalQty = AmountFormatter.parseIntOrZero(updatedQty) +
                    AmountFormatter.parseIntOrZero(state.garviDorViewData.bookedQuantity) +
                    otherProductsQty
                // Auto-confirm needs a valid quantity and a total written with at least two
                // characters, such as 10 or more. Typing 2 with nothing booked and other products
                // summing to 3 gives 5, so no request is made and the sheet figures are cleared to
                // null.
                val shouldConfirm = validatedQty.isNotEmpty() && totalQty.toString().length >= 2
                val qtyUpdateData = itemState.qtyUpdateData.copy(
                    qty = validatedQty,
                    enableConfirm = validatedQty.isNotEmpty()
                )
                if (shouldConfirm) {
                    // Called with isBtnClicked false so the sheet stays open and receives new
                    // figures. confirmQty reads the state before this update is written and
                    // replaces only this product's quantity.
                    confirmQty(qtyUpdateData.selectedProduct, validatedQty, false)
                }
                itemState = DetailItemState.UpdateQtyView(
                    qtyUpdateData,
                    if (shouldConfirm) itemState.quantityBSData else null
                )
            }
            state.copy(bottomSheetData = itemState)
        }
    }


    /**
     * function to show the product bottom sheet when book now clicked
     */
    fun onClickBookNow(productId: String) {
        // With restriction data present, the restriction dialog is flipped instead. An unknown
        // product id does nothing. The sheet opens with the product's current quantity, confirm
        // disabled and the first slab's minKey as the cashback minimum.
        invokeWithCurrentState { details ->
            if (details.bookingRestrictionData == null) {
                val selectedProduct = findProductUseCase.findProductById(
                    products = details.garviDorViewData.products,
                    selectedProductId = productId
                )
                if (selectedProduct != null) {
                    updateViewModelState { oldState ->
                        oldState.copy(
                            bottomSheetData = DetailItemState.UpdateQtyView(
                                QtyUpdateData(
                                    selectedProduct = selectedProduct,
                                    qty = selectedProduct.qtyToBook,
                                    enableConfirm = false,
                                    isLoading = false,
                                    minQtyForCashback = details.garviDorViewData.slabs.firstOrNull()?.minKey ?: ""
                                ),
                                null
                            )
                        )
                    }
                    openBottomSheet()
                }
            } else {
                toggleBookingRestrictedDialog()
            }
        }
    }

    /**
     * Applies the quantity of the selected booking to the first product and shows its slab detail.
     */
    fun onBookingSelected(booking: SchemeDropDownViewData) {
        // Requires at least one product, since first() throws on an empty list. The booking's
        // quantity is set on the first product only, and the stored booking then drives the custom
        // slab detail and the slab id used at order creation.
        updateViewModelState { oldValue ->
            val products = oldValue.garviDorViewData.products
            val updatedProducts = changeUpdatedQtyOfProductUseCase.updateProductQuantity(
                products,
                products.first().id,
                booking.quantity
            )
            oldValue.copy(
                garviDorViewData = oldValue.garviDorViewData.copy(products = updatedProducts),
                selectedBooking = booking
            )
        }
        showBookNowDetailForCustomSlab()
    }

    /**
     * This function updated the slab local ui state (without any server call)
     */
    fun onShowToolTipClick(productId: String, show: Boolean) {
        // Changes only the tooltip flags in the product list; no request is made.
        updateViewModelState { oldValue ->
            val garviDorViewData = oldValue.garviDorViewData
            oldValue.copy(
                garviDorViewData = garviDorViewData.copy(
                    products = toggleTooltipOfProductUseCase.markSelectedProduct(
                        garviDorViewData.products,
                        productId,
                        show
                    )
                )
            )
        }
    }

    // Analytics are logged before the order is created.
    fun onPayNow(amount: String) {
        logOnPayNowClick(amount)
        createBookingOrder()
    }

    // The scheme is reloaded to pick up the new booking status; the result event follows after the
    // 500 ms wait and carries the gateway's entity id as the booking order id.
    fun onPaymentSuccess(paymentResult: PGPaymentResult, amount: BigDecimal?) {
        logPaymentSuccessAnalytics(amount, "PAYMENT_SERVICE")
        getGarviDor() // call scheme detail to check the booking status
        emitPGPaymentStatus(
            UiEvent.TransactionResult.Success(
                lastTxnAmount = amount,
                isOfflinePayment = paymentResult.isOfflinePayment,
                bookingOrderId = paymentResult.entityId
            )
        )
    }


    // Passes the amount typed in the amount sheet for analytics; the payment amount itself is
    // chosen later in createABSPaymentTransaction.
    fun onPayToBookClicked() {
        invokeWithCurrentState { oldValue ->
            onPayNow(oldValue.amountBSData.amount)
        }
    }

    // isBtnClicked defaults to true, so a successful quantity-scheme slab request closes the
    // sheet. The new quantity is applied to a copy of the products, and the scheme's slabType
    // decides between the value and quantity paths. A non-Detail screen only shows a snack bar.
    fun confirmQty(productViewData: ProductViewData, updatedQty: String, isBtnClicked: Boolean = true) {
        invokeWithStateOrElse(
            onDetail = { oldValue ->
                val updatedProducts = changeUpdatedQtyOfProductUseCase.updateProductQuantity(
                    oldValue.garviDorViewData.products,
                    productViewData.id,
                    updatedQty
                )
                fetchApplicableSlabs(
                    products = updatedProducts,
                    slabType = oldValue.garviDorViewData.slabType,
                    businessAmount = oldValue.amountBSData.amount,
                    isBtnClicked = isBtnClicked
                )
            },
            onOther = { state ->
                emitSnackBarMessage("Invalid state: $state")
            }
        )
    }

    // A non-Detail screen logs the fields of a default Detail, since invokeWithCurrentState never
    // skips.
    fun logTncClicked() {
        invokeWithCurrentState { details ->
            absAnalytics.clickedSchemeTnc(
                details.garviDorViewData.name,
                details.garviDorViewData.id,
                "ABS"
            )
        }
    }

    // Nothing is logged outside Detail; name, status and id come from the state.
    fun logOnOrderNowClicked(schemeName: String) {
        invokeWithStateOrElse(
            onDetail = { oldValue ->
                absAnalytics.onOrderNowClickedFromSchemeDetails(
                    oldValue.garviDorViewData.name,
                    oldValue.garviDorViewData.schemeStatus,
                    oldValue.garviDorViewData.id,
                    "ABS"
                )
            },
            onOther = { }
        )
    }

    // Like logTncClicked, this and the next logger read a default Detail when the screen is not
    // Detail.
    fun logOnChangeSchemeClicked() {
        invokeWithCurrentState { details ->
            absAnalytics.clickedTransferScheme(
                details.garviDorViewData.name,
                details.garviDorViewData.id,
                "ABS"
            )
        }
    }

    fun logOnSeeAllProductsClicked() {
        invokeWithCurrentState { details ->
            absAnalytics.onSchemeSeeAllProductClicked(
                details.garviDorViewData.name,
                details.garviDorViewData.id,
                details.garviDorViewData.schemeStatus,
                "ABS"
            )
        }
    }

    // Same path as onClickBookNow, including the restriction check.
    fun onProductBookNowClick(productId: String) {
        onClickBookNow(productId)
    }

    // Clears the dialog data so no dialog is shown.
    fun clearSuccessDialogState() {
        successDialogStateFlow.update { null }
    }

    // Sets showDialog to true on the stored data; with no data the value stays null.
    fun dismissSuccessDialog() {
        successDialogStateFlow.update { oldSuccessDialog ->
            oldSuccessDialog?.copy(showDialog = true)
        }
    }

    // Exposes the latest slab job; onQtyChanged uses it to cancel a request that is still running.
    fun getApplicableSlabsJobValue() = applicableSlabsJob

    // Read-only views of the event flows; a value sent before the screen collects is lost.
    fun getBottomSheetEventFlow(): SharedFlow<Boolean> = _bottomSheetEvent

    fun getAmountBottomSheetEventFlow(): SharedFlow<Boolean> = _amountBottomSheetEvent

    // Collectors receive the latest outcome at once, starting with Offline.
    fun getCreatePGSessionFlowPublic() = createPGSessionFlow

    fun getUiEventFlow(): SharedFlow<UiEvent> = _uiEvent


    // A cancelled payment reloads the scheme and reports Pending, with no analytics event.
    fun onPaymentCancelled(paymentResult: PGPaymentResult, amount: BigDecimal?) {
        getGarviDor()
        emitPGPaymentStatus(UiEvent.TransactionResult.Pending(amount))
    }

    // A failure is logged, the scheme reloaded and a fixed Payment Failed message sent with the
    // amount.
    fun onPaymentFailure(paymentResult: PGPaymentResult, amount: BigDecimal?) {
        logPaymentFailureAnalytics(amount, "PAYMENT_SERVICE")
        getGarviDor()
        emitPGPaymentStatus(UiEvent.TransactionResult.Failed("Payment Failed", amount))
    }

}
