/*
 * Holds the state of a farmer sale: the farmer's ids, cart, payment modes, coupons, POS payments,
 * KYC checks and onboarding or e-sign status. Most cart, price and payment figures come from
 * SaleTransactionRepository, and network results are published as UiState through LiveData,
 * SingleLiveEvent, StateFlow or SharedFlow. SavedStateHandle carries the farmer, cart items, proof
 * ids and lender credit across recreation. Call order matters. loadFarmerDetails stores the farmer
 * details and lender credit that the name, phone and payment-mode calls read. loadPaymentModes
 * fills the cache that the POS and payment-mode helpers search. getPosTransactionId supplies the
 * id that the POS save sends.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isNotNull
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.pellavio.app.brilelor2.extensions.clampToZero
import com.solrotec.presentation.extensions.formatTwoDecimals
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ApplicationOnBoardingStatusUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.EsignStatusUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LoanDetailsUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.CouponRequest
import com.pellavio.app.brilelor2.features.farmersales.model.CouponResponse
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAndCreditDetail
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel
import com.pellavio.app.brilelor2.features.farmersales.model.LastReminderData
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase
import com.pellavio.app.brilelor2.features.farmersales.repository.SaleTransactionRepository
import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.features.productlist.model.SubCategory
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseKycLocation
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions
import java.util.UUID
import result.ApiResult

/**
 * Takes its dependencies from the constructor. The repository owns the cart, payment and coupon
 * state and makes most network calls. The use cases serve the category, onboarding, loan, e-sign
 * and KYC document requests. savedStateHandle supplies the navigation arguments and keeps values
 * that must survive process recreation.
 */
class SaleTransactionViewModel(
    private val repository: SaleTransactionRepository,
    private val useCase: GetCategoryListUseCase,
    private val getAllDigitalDocumentUseCase: GetAllDigitalDocumentUseCase,
    private val applicationOnBoardingStatus: ApplicationOnBoardingStatusUseCase,
    private val loanDetailsUseCase: LoanDetailsUseCase,
    private val insuranceAnalytics: InsuranceAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val esignStatusUseCase: EsignStatusUseCase,
    private val singleOnBoardingAnalytics: SingleOnBoardingAnalytics,
) : ViewModel() {
    /**
     * Starts as Loading, so loadDataIfNeeded fetches until a Success arrives. init replaces it
     * with the saved farmer_details when they are present.
     */
    private var _farmerDetailsState = MutableStateFlow<UiState<FarmerAndCreditDetail>>(UiState.Loading<Nothing>())
    val farmerDetailsState: StateFlow<UiState<FarmerAndCreditDetail>> = _farmerDetailsState

    /**
     * A plain MutableLiveData, so a new observer receives the last transaction detail loaded by
     * either loadTransactionDetail overload.
     */
    private var _saleOrderState = MutableLiveData<UiState<*>>()
    val saleOrderState: LiveData<UiState<*>> = _saleOrderState

    /**
     * Both registerSale and settleCredit write here, so an observer cannot tell which call
     * produced a given state.
     */
    private val _paymentSubmissionState = SingleLiveEvent<UiState<*>>()
    val paymentSubmissionState: LiveData<UiState<*>> = _paymentSubmissionState

    /**
     * savePosPaymentTransaction sets Loading here, then Success carrying the POS outcome it was
     * given.
     */
    private val _savePosPaymentState = SingleLiveEvent<UiState<*>>()
    val savePosPaymentState: LiveData<UiState<*>> = _savePosPaymentState

    /**
     * Written by loadPaymentModes. A Success is also copied into loadedPaymentModes before it is
     * published.
     */
    private val _paymentModes = SingleLiveEvent<UiState<*>>()
    val paymentModes: LiveData<UiState<*>> = _paymentModes

    private val _cropInsurancesLoadState = MutableLiveData<UiState<*>>()
    val cropInsurancesLoadState: LiveData<UiState<*>> = _cropInsurancesLoadState

    /**
     * getPosTransactionId writes here only when a selected payment mode exists. Otherwise it posts
     * nothing at all.
     */
    private var _posTransactionIdState = SingleLiveEvent<UiState<*>>()
    val posTransactionIdState: LiveData<UiState<*>> = _posTransactionIdState

    /**
     * A MutableSharedFlow with no replay or buffer. A collector that subscribes after
     * loadFarmerDetails emits misses the value. While collectors are subscribed, emit waits until
     * each has received it.
     */
    private var _farmerDetailTabs = MutableSharedFlow<Boolean>()
    val farmerDetailTabs: SharedFlow<Boolean> = _farmerDetailTabs

    /**
     * getTermsUrl posts a Success straight away, without a Loading state first.
     */
    private val _termsLiveData = SingleLiveEvent<UiState<*>>()
    val termsLiveData: LiveData<UiState<*>> = _termsLiveData

    /**
     * Has no initializer, so init must assign it. Afterwards setFarmerId and both
     * loadTransactionDetail overloads replace it.
     */
    private var _farmerId: Long
    /**
     * Also has no initializer. loadFarmerDetails keeps the old value when the response carries no
     * auth id.
     */
    private var _farmerAuthId: String
    /**
     * Stays 0 until loadFarmerDetails or setCustomerCreditLineId runs. The credit-line paging and
     * the transaction-detail requests read it.
     */
    private var _customerCreditLineId: Long = 0
    /**
     * False by default, so isSplitPaymentEnabled reports true until setOldPaymentScreen(true) is
     * called.
     */
    private var oldPaymentScreen: Boolean = false
    private val bottomSheetState = SingleLiveEvent<Boolean>()
    private var orderPlaced = false
    /**
     * Null until getPosTransactionId succeeds or setPosTransactionId is called. While it is null,
     * the server save skips the repository call.
     */
    private var posTransactionId: String? = null
    /**
     * saveUpiDetails changes this object in place and does nothing while it is null.
     */
    private var lastReminderData: LastReminderData? = null
    /**
     * Set to true after every server save that passes the payment-mode check. Only
     * setShouldRefreshPosPaymentsList clears it.
     */
    private var shouldRefreshPosPaymentsList = false

    /**
     * A single mutable object. setBankProofId and setIdentityProofId change its fields and store
     * it again under "farmer_proof_request".
     */
    private var farmerProofRequest: FarmerProofRequest
    private var fromOnbaording = false
    private var skipFarmerDetails = false

    private var recordSaleClicked = false

    /**
     * Nullable so that clearCouponResponse can set null to clear what observers show.
     */
    private var _couponResponse = MutableLiveData<UiState<*>?>()
    val couponResponse: LiveData<UiState<*>?> = _couponResponse

    private var _couponListResponse = MutableLiveData<UiState<*>>()
    val couponListResponse: LiveData<UiState<*>> = _couponListResponse

    private var _recommendFarmer = MutableLiveData<UiState<*>>()
    val recommendFarmer: LiveData<UiState<*>> = _recommendFarmer

    private var _isFarmerRecommended = MutableLiveData<UiState<*>>()
    val isFarmerRecommended: LiveData<UiState<*>> = _isFarmerRecommended


    private var _isFinancedDc = MutableLiveData<UiState<*>>()
    val isFinancedDc: LiveData<UiState<*>> = _isFinancedDc


    /**
     * Typed Any and has no replay. It forwards whatever useCase.getCategories returns, and only
     * collectors already subscribed receive it.
     */
    private val _productCategories = MutableSharedFlow<Any>()
    val productCategories: Flow<Any> = _productCategories

    private val _subCategory = MutableLiveData<SubCategory>()
    val subCategory: LiveData<SubCategory> = _subCategory

    private var _isScannedFarmer = MutableLiveData<UiState<*>>()
    val isScannedFarmer: LiveData<UiState<*>> = _isScannedFarmer

    /**
     * Filled only by getApplicationStatus, through postValue.
     */
    private val onBoardingStatusResponseLiveData = SingleLiveEvent<OnBoardingStatusResponse>()

    /**
     * getApplicationStatus sets this to true when it starts and to false on every outcome.
     */
    private val isSingleOnBoardLoading = SingleLiveEvent<Boolean>()

    /**
     * getLoanDetailsUseCase writes here only for a Success with non-null data. A failure posts
     * nothing.
     */
    private val loanDataLiveData = SingleLiveEvent<LoanDetailResponse>()

    private val esignStatusLiveData = SingleLiveEvent<OtpResponse>()

    /** Set when the crop-insurance details are opened from the edit bottom sheet. */
    @get:JvmName("getCropInsuranceSheetEvent")
    val bottomSheetEvent = SingleLiveEvent<Unit>()

    private var welreVikFlow: Boolean = false

    /**
     * Holds the item open in the edit bottom sheet. It is not written to savedStateHandle.
     */
    private var editPriceAndQtyBottomSheetState: EditableSaleItem? = null

    private var farmerIdentityProofDetailItem: FarmerIdentityProofDetailItem? = null

    /**
     * Defaults to true. setAutoApplyCouponEnabled, isAutoApplyCouponEnabled and isCouponEnabled
     * all use this one field.
     */
    private var autoApplyCouponEnabled = true

    /**
     * Reads the navigation arguments first. A missing farmer id becomes 0, a missing auth id
     * becomes "", and a missing proof request becomes a new empty FarmerProofRequest.
     */
    init {
        _farmerId = savedStateHandle.get<FarmerInfo>("farmerInfo")?.id ?: 0L
        _farmerAuthId = savedStateHandle.get<String>("farmer_auth_id") ?: ""
        farmerProofRequest = savedStateHandle.get<FarmerProofRequest>("farmer_proof_request")
            ?: FarmerProofRequest()

        // Puts the saved cart items back into the repository before any UI call reads the cart.
        repository.addSaleItems(savedStateHandle.get<List<SaleItem>>("cart_items") ?: listOf())
        // Publishes saved farmer details as a Success. loadDataIfNeeded then skips the network
        // fetch when the details came in the arguments or survived recreation.
        viewModelScope.launch {
            savedStateHandle.get<FarmerAndCreditDetail>("farmer_details")?.let { farmerCreditDetail ->
                _farmerDetailsState.emit(UiState.Success(farmerCreditDetail))
            }
        }
    }

    fun setAutoApplyCouponEnabled(autoApplyCouponEnabled: Boolean) {
        this.autoApplyCouponEnabled = autoApplyCouponEnabled
    }

    fun isAutoApplyCouponEnabled(): Boolean = autoApplyCouponEnabled

    val isCouponEnabled: Boolean
        get() = autoApplyCouponEnabled

    /**
     * The new payment screen takes the amount over several payment modes; the old one does not.
     */
    val isSplitPaymentEnabled: Boolean
        get() = !oldPaymentScreen

    /**
     * The cart's insurance type: "Paid", "Free" or "Do not buy".
     */
    val paymentReference: String
        get() = repository.getInsuranceType()

    /**
     * Delegates to the repository's custom remaining amount. getSettlementAmount and
     * getRemainingCredit return the custom payable amount instead.
     */
    val remainingAmount: Double
        get() = repository.getCustomRemainingAmount()

    fun getSettlementAmount(): Double = repository.getCustomPayableAmount()

    fun getTotalBalance(): Double = repository.getRemainingAmount()

    fun getPayTotal(): Double = repository.getRemainingCredit()

    /**
     * Returns the repository's cart item count, the same figure that availableQuantity subtracts.
     */
    fun getItemsAboveCeilingPriceCount(): Int = repository.getCartItemCount()

    /**
     * Returns the repository's cart-locked flag, the same one that isFailedTransactionEnabled
     * returns.
     */
    fun isSellingPaidInsurance(): Boolean = repository.isCartLocked()

    fun getPolicyCharge(): Double = repository.getCartDiscount()

    /**
     * Makes the same repository call as clearSaleSession.
     */
    fun resetUpdateFlag() {
        repository.resetCartItems()
    }

    fun getAvailableQuantity(total: Int?): Int = availableQuantity(total)

    fun trackInsuranceEvent() = trackInsuranceSale()

    /**
     * The farmer's details are fetched again unless they have loaded.
     */
    fun loadDataIfNeeded() {
        if (farmerDetailsState.value !is UiState.Success) loadFarmerDetails()
    }

    /**
     * Records the sale; after a completed e-sign it is sent without OTP validation.
     */
    fun finishSaleFlow(isEsignCompleted: Boolean = false) {
        registerSale(skipOtpValidation = isEsignCompleted)
    }

    /**
     * A credit sale is completed after the farmer's e-sign, so it goes without OTP validation.
     */
    fun completeSale(isCreditPayment: Boolean) {
        registerSale(skipOtpValidation = isCreditPayment)
    }

    /**
     * The JvmName is required because the property's default getter, getCartSubtotal(), would
     * clash on the JVM with the function below.
     */
    @get:JvmName("cartSubtotalValue")
    val cartSubtotal: Double
        get() = repository.getCartSubtotal()

    /**
     * cartSubtotal and getCartTotal return this same repository value.
     */
    fun getCartSubtotal(): Double = repository.getCartSubtotal()

    // The e-sign link is requested for the farmer being sold to.
    fun getEsignRequestData(): Long = getFarmerId()

    /**
     * Starts the e-sign status fetch and returns nothing. The result arrives through
     * getEsignStatusEvent.
     */
    fun getEsignStatusForFAS() = getEsignData()

    /**
     * Only logs the retry-e-sign click with the farmer's name and number.
     */
    fun onEsignRetry() = trackSingleOnBoardingShown()

    /**
     * Only logs the go-to-e-sign click through trackSingleOnBoardingAction. No sale state changes.
     */
    fun clearSaleSessionDummy() = trackSingleOnBoardingAction()


    fun updateCreditBalance(amount: Double) {
        repository.setWalletAmount(amount)
    }
    /**
     * Three thin delegations: pending credit, custom payable amount and cart total.
     */
    fun getCreditLimit() = repository.getTotalPendingCredit()

    fun getRemainingCredit() = repository.getCustomPayableAmount()

    fun getTotalCredit() = repository.getCartTotal()

    /**
     * Reads the lender credit kept in saved state. It is 0.0 until loadFarmerDetails or the
     * arguments supply it.
     */
    fun getAvailableCredit() = getAvailableLenderCredit()


    fun getSelectedCoupon() = repository.getCoupon()

    /**
     * Returns the list from the last validateOrder call that produced a non-empty coupon list.
     */
    fun getLastFetchedCoupons(): List<GetCouponListModel.CouponDetail> {
        return lastFetchedCouponsList
    }

    fun setProductSearchKeyword(searchKeyword: String) {
        repository.setSearchKeyword(searchKeyword)

    }

    /**
     * Order matters here. The repository cart and payments are cleared first, then
     * clearCouponResponse resets the cart again and sets the coupon state to null.
     */
    fun resetCouponState() {
        repository.clearCartAndPayments()
        clearCouponResponse()
    }
    /**
     * Sets the repository filter before publishing the subcategory, so observers that reload
     * products see the new filter.
     */
    fun selectSubCategory(subCategory: SubCategory) {
        repository.setCategoryFilter(subCategory.id.toInt())
        _subCategory.value = subCategory
    }


    /**
     * _verifiedFarmerLocation is declared at the end of the class. This function is only called
     * after construction, when every initializer has already run.
     */
    fun getVerifiedFarmerLocationState(): StateFlow<String> =
        _verifiedFarmerLocation

    /**
     * Set by getFarmerKycDetails only when the documents include a location, so an older value
     * stays when a later response has none.
     */
    private var farmerKycLocation : ResponseKycLocation? = null
    fun setFarmerKycLocation(responseKycLocation: ResponseKycLocation?) {
        farmerKycLocation = responseKycLocation
    }

    fun getFarmerKycLocation(): ResponseKycLocation? = farmerKycLocation


    /**
     * Both isCreditByLenderEnabled and isInsuranceAvailable ask repository.isCartReady. With a
     * ready cart the result is "both" for a lender and "insurance" otherwise. With a cart that is
     * not ready it is "credit_by_lender_payment" for a lender and null otherwise.
     */
    fun getPaymentTypeKey(creditLender: Boolean): String? {

        return when {
            creditLender && isCreditByLenderEnabled()
                -> "both"

            creditLender
                -> "credit_by_lender_payment"

            isInsuranceAvailable()
                -> "insurance"

            else -> null
        }
    }

    /**
     * Asks for categories with the single argument "rank" and emits the result into a SharedFlow
     * without replay. The collector must already be subscribed when this runs.
     */
    fun getProductCategories() {
        viewModelScope.launch {
            useCase.getCategories(
                listOf("rank")
            ).let {
                _productCategories.emit(it)
            }
        }
    }


    /**
     * Each item is copied, so callers can edit the returned modes without touching
     * loadedPaymentModes.
     */
    fun getAvailablePaymentModesCopy(): List<AvailablePaymentMode> {
        return loadedPaymentModes.map {
            it.copy()
        }
    }

    fun setWelreVikFlow(isWelreVikFlow: Boolean) {
        welreVikFlow = isWelreVikFlow
    }

    fun isWelreVikFlow(): Boolean {
        return welreVikFlow
    }

    // Id of the "Credit by lender" payment mode among the loaded payment modes
    private fun getBrandFilterPaymentModeId(): Long? {
        return loadedPaymentModes.firstOrNull { it.displayName == "Credit by lender" }?.id
    }

    /**
     * Returns "0.0" when no "Credit by lender" mode is loaded. It also returns "0.0" when the
     * repository returns null for that mode's id.
     */
    fun getCreditByLenderAmountText(): String {
        val paymentModeId = getBrandFilterPaymentModeId()
        return paymentModeId?.let {
            repository.getPaymentReference(it)
        } ?: "0.0"
    }

    fun isCreditByLenderAvailable(): Boolean {
        return repository.hasValidPaymentModes(loadedPaymentModes)
    }

    fun setPremiumOptions(premiumOptions: List<ResponsePremiumOptions.PremiumOption>) {
        repository.addPremiumOptions(premiumOptions)
    }

    /**
     * Makes the same repository call as resetUpdateFlag.
     */
    fun clearSaleSession() {
        repository.resetCartItems()

    }


    /**
     * Reads _farmerId when it is called. Each call builds a new flow cached in viewModelScope, so
     * call it again after the farmer changes.
     */
    fun getPagedFarmerTransactions(): Flow<PagingData<Any>> {
        return repository.getFarmerPosPaymentTransactions(_farmerId)
            .cachedIn(viewModelScope)

    }


    /**
     * Passes the lender credit from saved state, which is 0.0 until loadFarmerDetails has stored
     * it. A failed load leaves the earlier loadedPaymentModes in place.
     */
    fun loadPaymentModes(transactionType: String) {
        _paymentModes.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.getPaymentModes(transactionType, getAvailableLenderCredit())
                .let {
                    if (it is UiState.Success) {
                        loadedPaymentModes = it.data
                    }
                    _paymentModes.value = it
                }
        }
    }


    /**
     * Empty until the first successful loadPaymentModes. The POS save, getPaxPaymentMode,
     * getPaymentModeSummary and the credit-by-lender helpers all search this list.
     */
    private var loadedPaymentModes: List<AvailablePaymentMode> = emptyList<AvailablePaymentMode>()

    /**
     * Null while getFarmerKycDetails is running, or after it fails. Otherwise it holds the display
     * name paired with the ID-proof verification status.
     */
    private var _verifiedFarmerName = MutableStateFlow<Pair<String, String?>?>(null)
    private var verifiedFarmer : Boolean = false

    /**
     * Gives up after 30 seconds. The timeout cancels only this coroutine. Unlike
     * savePosPaymentTransaction, it publishes no state.
     */
    fun updatePosPaymentTransaction(
        paxResponseState: PaxResponseState,
    ) {
        viewModelScope.launch {
            withTimeout(30000L) {
                savePosPaymentTransactionOnServer(paxResponseState)
            }
        }
    }

    fun getEditPriceAndQtyState(): EditableSaleItem? =
        editPriceAndQtyBottomSheetState

    fun setEditPriceAndQtyState(editableSaleItem: EditableSaleItem?) {
        editPriceAndQtyBottomSheetState = editableSaleItem
    }

    /**
     * Returns the Boolean sheet event. It is distinct from bottomSheetEvent, which carries Unit.
     */
    fun getBottomSheetEvent(): SingleLiveEvent<Boolean> {
        return bottomSheetState
    }

    fun setOrderPlaced(orderPlaced: Boolean) {
        this.orderPlaced = orderPlaced
    }


    fun isOrderPlaced(): Boolean {
        return orderPlaced
    }

    /**
     * Only this payment mode stays selected.
     */
    fun cancelSaleOrder(orderId: Long) {
        repository.keepOnlyPaymentMode(orderId)
    }

    /**
     * The payment mode is taken out of the selected ones.
     */
    fun cancelSaleItem(itemId: Long) {
        repository.removePaymentMode(itemId)
    }

    /**
     * Each call sends a new random UUID. On success, the repository cart and payments and the
     * saved "cart_items" are emptied before the state is published, so recreation cannot restore a
     * sold cart.
     */
    fun registerSale(hashCode: String? = null, skipOtpValidation: Boolean = false) {
        _paymentSubmissionState.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.registerSale(
                getFarmerId(),
                hashCode,
                getFarmerProofRequest(),
                UUID.randomUUID().toString(),
                skipOtpValidation
            ).let {
                if (it is UiState.Success) {
                    repository.clearCartAndPayments()
                    savedStateHandle["cart_items"] = emptyList<SaleItem>()
                }
                _paymentSubmissionState.value = it
            }
        }
    }

    /**
     * Reports Success(isPosPaymentSuccessful) once the server step returns, even when that step
     * stopped early. The flag carries the POS result, not the server result.
     */
    fun savePosPaymentTransaction(
        paxResponseState: PaxResponseState,
        isPosPaymentSuccessful: Boolean
    ) {
        _savePosPaymentState.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            savePosPaymentTransactionOnServer(paxResponseState)
            _savePosPaymentState.value = UiState.Success(isPosPaymentSuccessful)
        }
    }

    /**
     * Returns early, leaving the refresh flag unchanged, when no selected mode is found among
     * loadedPaymentModes. It is a suspend function, so the caller chooses the scope and any
     * timeout.
     */
    internal suspend fun savePosPaymentTransactionOnServer(
        paxResponseState: PaxResponseState,
    ) {
        val paxPaymentMode =
            repository.getSelectedPaymentMode(loadedPaymentModes) ?: return
        // With posTransactionId null the repository save is skipped, yet the refresh flag below is
        // still set.
        posTransactionId?.let {
            repository.savePosPaymentTransaction(
                _farmerId,
                paxResponseState,
                paxPaymentMode,
                it
            )
        }
        shouldRefreshPosPaymentsList = true
    }

    fun updateCreditAmount(id: Long, amount: Double) {
        repository.updatePaymentAmount(id, amount)
    }

    /**
     * The unformatted quote is stored in savedStateHandle, and formatting is applied to a copy on
     * every return. When the repository returns null, null is stored, so the next call asks the
     * repository again.
     */
    fun getCropInsuranceQuote(qty: Long, skuId: Long): CropInsurance? {
        // The cache key joins quantity and SKU id, e.g. qty 2 and skuId 40 are stored
        // under "2_40".
        val insuranceId = "${qty}_${skuId}"
        val savedCropInsurance = savedStateHandle.get<CropInsurance>(insuranceId)

        val cropInsurance = savedCropInsurance ?: repository.getCropInsurance(skuId, qty)

        if(savedStateHandle.get<CropInsurance>(insuranceId) == null) {
            savedStateHandle[insuranceId] = cropInsurance
        }
        return cropInsurance?.copy(
            costToFarmer = cropInsurance.costToFarmer.toDoubleOrNull()
                .formatTwoDecimals(),
            sumInsured = cropInsurance.sumInsured.toDoubleOrNull().formatTwoDecimals()
        )
    }

    /**
     * Subtracts the cart item count from the total. For example, a total of 5 with 3 items in the
     * cart gives 2. A null total counts as 0, so 3 items give -3, which is then passed through
     * clampToZero.
     */
    fun availableQuantity(total: Int?): Int {
        return ((total ?: 0) - getCartItemCount()).clampToZero()
    }

    /**
     * Resets the repository cart before clearing the coupon LiveData to null.
     */
    fun clearCouponResponse() {
        repository.resetCart()
        _couponResponse.value = null
    }

    /**
     * Replaced only when validateOrder returns a non-empty list. An empty result keeps the
     * previous coupons.
     */
    private var lastFetchedCouponsList: List<GetCouponListModel.CouponDetail> = emptyList()

    /**
     * The second argument is true only when the saved lender credit is above 0.0. The phone number
     * comes from the saved farmer details, or "" when they are absent.
     */
    fun getPagedCustomerTransactions(): Flow<PagingData<Any>> {
        return repository.getFarmerTransactions(
            _farmerId,
            getAvailableLenderCredit() > 0.0,
            false,
            getFarmerPhoneNumber()
        ).cachedIn(viewModelScope)
    }

    /**
     * The sale-product grid: the shop's products for this farmer, with ceiling prices, not the
     * hyperlocal catalogue.
     */
    fun getPagedSaleProducts(): Flow<PagingData<Any>> {
        return repository.getSearchedProducts(true, false, _farmerId)
            .cachedIn(viewModelScope)
    }

    /**
     * Uses the credit-line id as it stands at call time, which is 0 before loadFarmerDetails.
     */
    fun getPagedCreditLineTransactions(): Flow<PagingData<Any>> {
        return repository.getPaymentsToLender(
            _customerCreditLineId
        ).cachedIn(viewModelScope)
    }

    fun isFailedTransactionEnabled(): Boolean {
        return repository.isCartLocked()
    }

    /**
     * Also replaces _farmerId, so every later call works on this farmer. This overload takes a
     * FarmerTransaction. The one below takes a transaction id string.
     */
    fun loadTransactionDetail(
        farmerId: Long,
        transactionId: FarmerTransaction,
        transactionCategory: String
    ) {
        _farmerId = farmerId
        _saleOrderState.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.getTransactionDetail(
                getFarmerId(),
                transactionId,
                transactionCategory,
                getCustomerCreditLineId()
            ).let {
                _saleOrderState.value = it
            }
        }
    }

    fun loadTransactionDetail(
        farmerId: Long,
        transactionId: String,
        transactionCategory: String
    ) {
        _farmerId = farmerId
        _saleOrderState.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.getTransactionDetailById(
                getFarmerId(),
                transactionId,
                transactionCategory,
                getCustomerCreditLineId()
            ).let {
                _saleOrderState.value = it
            }
        }
    }

    /**
     * Shares _paymentSubmissionState with registerSale.
     */
    fun settleCredit() {
        _paymentSubmissionState.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.settleCredit(getFarmerId()).let {
                _paymentSubmissionState.value = it
            }
        }
    }

    fun recommendFarmer(jsonObject: RecommendFarmerRequest) {
        _recommendFarmer.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.recommendFarmer(jsonObject).let {
                _recommendFarmer.value = it
            }
        }
    }


    /**
     * Writes to the same LiveData that postCouponResponse and clearCouponResponse change.
     */
    fun validateCoupon(request: CouponRequest) {
        _couponResponse.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.validateCoupon(getFarmerId(), request).let {
                _couponResponse.value = it
            }
        }
    }

    fun validateOrder(request: GetCouponListModel) {
        _couponListResponse.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.validateOrder(request).let {
                (it as? UiState.Success)?.let { success ->
                    if (!success.data.coupons.isNullOrEmpty()) {
                        lastFetchedCouponsList = success.data.coupons.orEmpty()
                    }
                }
                _couponListResponse.value = it
            }
        }
    }

    /**
     * Builds a Success locally, with no network call. A null discount becomes a null string, and
     * the middle field is "".
     */
    fun postCouponResponse(coupon: Coupon) {
        _couponResponse.value = UiState.Success(
            CouponResponse(coupon.discount?.toString(), "", coupon.code)
        )
    }

    /**
     * Stored by loadFarmerDetails from the credit view data. It is 0.0 when the key is absent.
     */
    fun getAvailableLenderCredit(): Double {
        return savedStateHandle.get<Double>("available_lender_credit") ?: 0.0
    }

    fun getPaxPaymentMode(): PaxPaymentMode? {
        return repository.getSelectedPaymentMode(loadedPaymentModes)
    }

    fun getPaymentModeLabel(): String {
        return repository.getCartId()
    }

    fun isOldPaymentScreen(): Boolean {
        return oldPaymentScreen
    }

    fun getPaymentModeSummary(): String {
        return repository.getDefaultPaymentMode(loadedPaymentModes)
    }

    /**
     * Returns the same repository value as paymentReference.
     */
    fun getTransactionSummary(): String {
        return repository.getInsuranceType()
    }

    /**
     * Posts no state when no selected payment mode is found. On success the id is stored before
     * the state is published, so observers reacting to it can save the POS payment.
     */
    fun getPosTransactionId() {
        val paxPaymentMode = repository.getSelectedPaymentMode(loadedPaymentModes) ?: return
        _posTransactionIdState.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.getPosTransactionId(
                getFarmerId(),
                paxPaymentMode
            ).let {
                if (it is UiState.Success) {
                    setPosTransactionId(it.data)
                }
                _posTransactionIdState.value = it
            }
        }
    }

    fun updateSaleItem(saleItem: SaleItem) {
        repository.updateSaleItem(saleItem)
    }

    fun clearSaleCart() {
        repository.clearCart()
    }

    fun clearPaymentDetails() {
        repository.clearPayments()
    }

    fun isPaymentModeAvailable(): Boolean {
        // Returns whether every item has a ceiling price, as reported by the repository.
        return repository.allItemsHaveCeilingPrice()
    }

    fun isCreditByLenderEnabled(): Boolean {
        return repository.isCartReady()
    }

    fun isInsuranceAvailable(): Boolean {
        return repository.isCartReady()
    }

    fun isFarmerRecommended() {
        _isFarmerRecommended.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.isFarmerRecommended(
                getFarmerId()
            ).let {
                _isFarmerRecommended.value = it
            }
        }
    }

    fun isFinancedDc() {
        _isFinancedDc.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.isFinancedDc().let {
                _isFinancedDc.value = it
            }
        }
    }

    /**
     * Every outcome clears the loading flag. On a Success with data, the optional application id,
     * the poll duration and the poll interval are written to AppPreference before the response is
     * posted. A Success with null data and any failure post no response.
     */
    fun getApplicationStatus() {
        callInViewModelScope {
            isSingleOnBoardLoading.value = true
            applicationOnBoardingStatus.invoke(getFarmerId()).let {
                if (it is ApiResult.Success && it.data == null) isSingleOnBoardLoading.value = false
                if (it is ApiResult.Success) {
                    val onBoardingObj = it.data
                    onBoardingObj?.let {
                        // Only a non-null application id is stored, converted with toInt().
                        onBoardingObj.applicationId?.let { v ->
                            AppPreference.putInt(
                                "single_farmer_onboarding_application_id",
                                v.toInt()
                            )
                        }
                        AppPreference.putInt(
                            "single_farmer_onboarding_poll_duration",
                            onBoardingObj.pollDuration
                        )
                        AppPreference.putInt(
                            "single_farmer_onboarding_poll_interval",
                            onBoardingObj.pollInterval
                        )
                        isSingleOnBoardLoading.value = false
                        onBoardingStatusResponseLiveData.postValue(onBoardingObj)
                    }
                } else {
                    isSingleOnBoardLoading.value = false
                }
            }
        }
    }

    fun trackSingleOnBoardingStart() {
        val userInfo = getFarmerInfo()
        singleOnBoardingAnalytics.onClickStartOnBoardingCTA(
            userInfo.name,
            userInfo.number
        )
    }

    fun trackSingleOnBoardingShown() {
        val userInfo = getFarmerInfo()
        singleOnBoardingAnalytics.onClickRetryESign(
            userInfo.name,
            userInfo.number
        )
    }

    fun trackSingleOnBoardingAction() {
        val userInfo = getFarmerInfo()
        singleOnBoardingAnalytics.onClickGoToESign(
            userInfo.name,
            userInfo.number
        )
    }

    /**
     * The name and phone come from the saved farmer details, and are "" when those details are
     * absent.
     */
    fun trackInsuranceSale() {
        insuranceAnalytics.trackInsuranceOrderPlaced(
            repository.getSortedItems(),
            getFarmerDisplayName(),
            getFarmerPhoneNumber()
        )
    }

    fun getSingleOnBoardLoadingEvent(): SingleLiveEvent<Boolean> {
        return isSingleOnBoardLoading
    }

    fun getOnBoardingStatusResponseEvent(): SingleLiveEvent<OnBoardingStatusResponse> {
        return onBoardingStatusResponseLiveData
    }

    fun getLoanDataEvent(): SingleLiveEvent<LoanDetailResponse> {
        return loanDataLiveData
    }

    /**
     * Only a Success with non-null data is posted. Failures are silent.
     */
    fun getLoanDetailsUseCase() {
        callInViewModelScope {
            loanDetailsUseCase.invoke().let {
                if (it is ApiResult.Success) {
                    it.data?.let { response -> loanDataLiveData.postValue(response) }
                }
            }
        }
    }

    /**
     * A Success with data posts the response. An HttpError posts a substitute OtpResponse whose
     * third field is "Failure". Any other failure posts nothing.
     */
    fun getEsignData() {
        callInViewModelScope {
            esignStatusUseCase.invoke().let { result ->
                if (result is ApiResult.Success) {
                    result.data?.let { response -> esignStatusLiveData.postValue(response) }
                } else if (result is ApiResult.Failure.HttpError) {
                    esignStatusLiveData.postValue(
                        OtpResponse(
                            "",
                            0,
                            "Failure",
                            null,
                            null
                        )
                    )
                }
            }
        }
    }

    fun getEsignStatusEvent(): SingleLiveEvent<OtpResponse> {
        return esignStatusLiveData
    }

    /**
     * loadFarmerDetails also sets the cash amount, from pending credit, so whichever call runs
     * last decides the value.
     */
    fun setSettlementAmount(amount: Double) {
        repository.setCashAmount(amount)
    }

    fun getOutstandingAmount(): Double = repository.getCustomPayableAmount()


    fun setOldPaymentScreen(value: Boolean) {
        oldPaymentScreen = value

    }

    /**
     * Returns the repository's exceedsTotalPayable result unchanged. The two methods below do the
     * same with their own repository checks.
     */
    fun isPaymentAllowed(qty: Long, skuId: Double): Boolean {
        return repository.exceedsTotalPayable(qty, skuId)
    }

    fun isFullPaymentAllowed(creditFlag: Long, totalAmount: Double): Boolean {
        return repository.exceedsPendingCredit(creditFlag, totalAmount)
    }

    fun isCreditWithinLimit(isCreditMode: Long, totalAmount: Double): Boolean {
        return repository.exceedsCustomPayable(isCreditMode, totalAmount)
    }

    /**
     * Passes the raw QR text to the repository and publishes Loading, then the result.
     */
    fun getScannedFarmer(qrScannedData: String) {
        _isScannedFarmer.value = UiState.Loading<Nothing>()
        viewModelScope.launch {
            repository.getScannedFarmer(
                qrScannedData
            ).let {
                _isScannedFarmer.value = it
            }
        }
    }

    fun isPosPaymentsRefreshNeeded(): Boolean {
        return shouldRefreshPosPaymentsList
    }

    fun setShouldRefreshPosPaymentsList(value: Boolean) {
        shouldRefreshPosPaymentsList = value
    }


    /**
     * Falls back to the saved "cart_items" only when the repository cart is empty, then writes the
     * result back to saved state. For example, a repository holding [B] makes [B] the saved value.
     * An empty repository with saved [A] returns [A] without adding it to the repository.
     */
    fun getCartItems(): List<SaleItem> {
        val cartItems = repository.getCartItems().ifEmpty {
            savedStateHandle.get<List<SaleItem>>("cart_items")
        }
        savedStateHandle["cart_items"] = cartItems
        return cartItems ?: listOf()
    }

    fun getCartTotal(): Double {
        return repository.getCartSubtotal()
    }

    /**
     * Returns the repository's fully discounted quantity.
     */
    fun getCouponCount(): Int {
        return repository.getFullyDiscountedQuantity()
    }

    private fun getCartItemCount(): Int {
        return repository.getCartItemCount()
    }

    fun getCartTotalAmount(): Double {
        return repository.getCartTotal()
    }

    fun getPayableAmount(): Double {
        return repository.getRemainingAmount()
    }

    /**
     * These three getters return the repository's remaining amounts with the given id's
     * contribution left out: rounded, credit and custom.
     */
    fun getItemSubtotal(id: Long): Double {
        return repository.getRoundedRemainingExcluding(id)
    }

    fun getItemTotal(id: Long): Double {
        return repository.getCreditRemainingExcluding(id)
    }

    fun getItemPrice(id: Long): Double {
        return repository.getCustomRemainingExcluding(id)
    }

    fun isRecordSaleClicked(): Boolean {
        return recordSaleClicked
    }

    fun setRecordSaleClicked(recordSaleClicked: Boolean) {
        this.recordSaleClicked = recordSaleClicked
    }

    fun setPosTransactionId(transactionId: String?) {
        posTransactionId = transactionId
    }

    fun getPosTransactionIdValue(): String? = posTransactionId

    fun getFarmerId(): Long {
        return _farmerId
    }

    fun getCustomerCreditLineId(): Long {
        return _customerCreditLineId
    }

    fun setCustomerCreditLineId(id: Long) {
        _customerCreditLineId = id
    }

    fun getFarmerAuthId(): String {
        return _farmerAuthId
    }

    fun setFarmerAuthId(id: String) {
        _farmerAuthId = id
    }

    fun setFarmerId(id: Long) {
        _farmerId = id
    }

    /**
     * Read from the saved farmer details. It is "" before loadFarmerDetails has stored them.
     */
    fun getFarmerImageFile(): String {
        return savedStateHandle.get<FarmerAndCreditDetail>("farmer_details")
            ?.farmer?.details?.imageFile ?:""
    }

    /**
     * Falls back to the phone number, then to "", when the name is missing.
     */
    fun getFarmerDisplayName(): String {
        val farmerDetails = savedStateHandle.get<FarmerAndCreditDetail>("farmer_details")
            ?.farmer
        return farmerDetails?.details?.name
            ?: farmerDetails?.details?.phoneNumber
            ?: ""
    }

    fun getFarmerPhoneNumber(): String {
        val farmerDetails = savedStateHandle.get<FarmerAndCreditDetail>("farmer_details")
            ?.farmer
        return farmerDetails?.details?.phoneNumber ?: ""
    }

    /**
     * Takes a snapshot of the current id, name, number, auth id and image. Later changes do not
     * update the returned object.
     */
    fun getFarmerInfo(): FarmerInfo {
        return FarmerInfo(
            id = getFarmerId(),
            name = getFarmerDisplayName(),
            number = getFarmerPhoneNumber(),
            authId = getFarmerAuthId(),
            imageUrl = getFarmerImageFile()
        )
    }

    fun setLastReminderData(reminderData: LastReminderData?) {
        lastReminderData = reminderData
    }

    fun saveUpiDetails(upiNumber: String, payWithUpi: Boolean) {
        lastReminderData?.upiNumber = upiNumber
        lastReminderData?.payWithUpi = payWithUpi
    }

    fun getLastReminderData(): LastReminderData? = lastReminderData

    fun getSelectedItemCount(): Int {
        return repository.getItemCount()
    }


    /**
     * Starts as "". A StateFlow ignores an emitted date equal to the current one, so re-sending
     * the same date does not notify collectors again.
     */
    private var _lastReminderDate: MutableStateFlow<String> = MutableStateFlow("")
    fun setLastReminderDate(date: String) {
        viewModelScope.launch {
            _lastReminderDate.emit(date)
        }
    }

    fun getLastReminderDateState(): StateFlow<String> = _lastReminderDate

    /**
     * Returns the Job so the caller can wait for the URL or cancel the request.
     */
    fun getTermsUrl(key: String): Job {
        return viewModelScope.launch {
            _termsLiveData.value = UiState.Success(repository.getAttachmentPreSignedUrl(key))
        }
    }


    /**
     * Emits Loading first. On success it stores the pending credit as cash, the lender credit, the
     * credit-line id and the auth id, then signals tabs and reminder data. The farmer details are
     * saved last, just before the Success emission, so the name, phone and image getters already
     * see the new farmer when observers react.
     */
    fun loadFarmerDetails() {
        viewModelScope.launch {
            _farmerDetailsState.emit(UiState.Loading<Nothing>())
            repository.getFarmerDetails(
                getFarmerId(),
                getFarmerAuthId()
            ).let {
                if (it is UiState.Success) {
                    repository.setCashAmount(
                        it.data.farmer.pendingCredit?.toDouble() ?: 0.0
                    )
                    savedStateHandle["available_lender_credit"] =
                        it.data.creditViewData?.availableLenderCredit ?: 0.0
                    setCustomerCreditLineId(it.data.creditViewData?.customerCreditLineId ?: 0L)
                    savedStateHandle["farmer_auth_id"] = it.data.farmer.details.authId
                    // Keeps the current auth id when the response has none.
                    setFarmerAuthId(it.data.farmer.details.authId ?: _farmerAuthId)

                    // True only when credit view data exists. Because the flow has no buffer, this
                    // waits until subscribed collectors have received it, before the details state
                    // is emitted.
                    _farmerDetailTabs.emit(it.data.creditViewData != null)
                    it.data.lastReminderInfo?.let { reminderInfo ->
                        setLastReminderData(reminderInfo.lastReminderData)
                        reminderInfo.lastReminderDate?.let { date ->
                            _lastReminderDate.emit(date)
                        }
                    }
                    savedStateHandle["farmer_details"] = it.data
                }

                _farmerDetailsState.emit(it)
            }
        }
    }

    /**
     * Passes showPending as isOrders and showFailed as isLenderPaymentMode. Both may be null.
     */
    fun getPagedFarmerSales(showPending: Boolean?, showFailed: Boolean?): Flow<PagingData<Any>> {
        return repository.getFarmerTransactions(
            farmerId = _farmerId,
            isOrders = showPending,
            isLenderPaymentMode = showFailed,
            farmerPhoneNumber = getFarmerPhoneNumber(),

            ).cachedIn(viewModelScope)
    }

    fun getPendingOrders(): List<PaymentModeRequest> {
       return repository.getPaymentModeRequests()
    }

    fun applyCoupon(coupon: Coupon) {
        repository.addCoupon(coupon)
    }

    /**
     * Empties the saved "cart_items" after adding the item. getCartItems later saves the
     * repository's cart again.
     */
    public fun submitSaleItem(saleItem: SaleItem) {
        repository.addSaleItem(saleItem)
        savedStateHandle["cart_items"] = emptyList<SaleItem>()
    }

    public fun getDueAmount(): Double {
        return repository.getCartTotal()
    }

    public fun resetPaymentSelections() {
        repository.clearPayments()
    }


    /**
     * Every element must be a RegisterSalePaymentModeRequest, or the cast throws
     * ClassCastException. The list is converted into repository PaymentModeRequest values, and the
     * repository's request is then copied field by field into the framework's RegisterSaleRequest
     * types.
     */
    fun buildRegisterSaleRequest(
        paymentModes: List<Any>,
       ): RegisterSaleRequest {
        val coreRequest = this@SaleTransactionViewModel.repository.buildRegisterSaleRequest(
            paymentModes.map {
                // The cast also smart-casts it, so the next line can read id and amount.
                it as RegisterSalePaymentModeRequest
                PaymentModeRequest(id = it.id, amount = it.amount)
            },
            farmerProofRequest = farmerProofRequest
        )

        return RegisterSaleRequest(
            coreRequest.orderDetails.map {
                RegisterSaleRequest.SaleItemRequest(
                    it.price,
                    it.quantity,
                    it.variantId
                )
            },
            coreRequest.totalPrice,
            coreRequest.paymentDetails.map {
                RegisterSalePaymentModeRequest(
                    it.id,
                    it.amount
                )
            },
            coreRequest.insurance?.let { insurance ->
                RegisterSaleRequest.CropInsuranceRequest(
                    insurance.otpHash,
                    insurance.costToFarmer,
                    insurance.insuranceOrderDetails.map { request ->
                        RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest(
                            request.variantId,
                            request.insuranceId,
                            request.insuranceQuantity,
                            request.costToFarmer,
                            request.qrCodes,
                            request.multiplierFactor
                        )
                    }
                )
            },
            coreRequest.otpHashForCreditByLender,
            coreRequest.isFromPelneNix,
            RegisterSaleRequest.Coupon(coreRequest.coupon?.code, coreRequest.coupon?.discount),
            coreRequest.netPrice.toDoubleOrNull()
        )
    }

    public fun getFarmerProofRequest(): FarmerProofRequest {
        return farmerProofRequest
    }

    /**
     * Changes the shared proof request and stores it again, so the id survives recreation.
     */
    public fun setBankProofId(id: Long?) {
        farmerProofRequest.farmerBankProofId = id
        savedStateHandle["farmer_proof_request"] = farmerProofRequest
    }

    public fun setIdentityProofId(id: Long?) {
        farmerProofRequest.identityProofId = id
        savedStateHandle["farmer_proof_request"] = farmerProofRequest
    }

    public fun setFromOnboarding(value: Boolean) {
        fromOnbaording = value
    }

    public fun isFromOnboarding(): Boolean {
        return fromOnbaording
    }

    public fun setSkipFarmerDetails(value: Boolean) {
        skipFarmerDetails = value
    }

    public fun isSkipFarmerDetails(): Boolean {
        return skipFarmerDetails
    }

    /**
     * Takes the first coupon marked isApplied in the last fetched list. A discount that does not
     * parse as a number becomes null.
     */
    fun getAppliedCoupon(): Coupon? {
        return lastFetchedCouponsList
            .firstOrNull { it.isApplied }
            ?.let { Coupon(it.couponCode, it.discount.toDoubleOrNull()) }

    }

    public fun isVerifiedFarmer(): Boolean = verifiedFarmer

    public fun setVerifiedFarmer(value: Boolean) {
        verifiedFarmer = value
    }

    public fun getFarmerIdentityProofDetailItem(): FarmerIdentityProofDetailItem? = farmerIdentityProofDetailItem

    public fun setFarmerIdentityProofDetailItem(item: FarmerIdentityProofDetailItem?) {
        farmerIdentityProofDetailItem = item
    }

    /**
     * Clears the verified name to null first. If the result is not a Success or has no data, the
     * block ends with the name still null and the location unchanged.
     */
    fun getFarmerKycDetails() {
        callInViewModelScope {
            _verifiedFarmerName.emit(null)

            getAllDigitalDocumentUseCase(getFarmerId()).let { documentResult ->
                val success = (documentResult as? ApiResult.Success) ?: return@let
                val documentData = success.data ?: return@let
                val idProofVerificationStatus = documentData.idProofVerificationStatus
                // The first identity proof's KYC name is used, with the saved display name as the
                // fallback.
                val displayName =
                    documentData.userResponseIdentityProof.firstOrNull()
                        ?.kycName
                        ?: getFarmerDisplayName()

                _verifiedFarmerName.emit(displayName to idProofVerificationStatus)

                val identityProof = documentData.userResponseIdentityProof.firstOrNull()
                // "APPROVED" verifies the farmer. "DOCUMENT_SUBMITTED" verifies the farmer only
                // when a CKYC record is present. Any other status, or having no identity proof,
                // gives false.
                setVerifiedFarmer(
                    identityProof?.let {
                        when (idProofVerificationStatus) {
                            "APPROVED" -> true
                            "DOCUMENT_SUBMITTED" ->
                                it.metaData.idMasterCKycResponse?.cKyc.isNotNull()
                            else -> false
                        }
                    }.orFalse()
                )

                // A verified farmer's identity proof id goes into farmerProofRequest and saved
                // state, so the registered sale carries it.
                if (isVerifiedFarmer() && identityProof != null) {
                    setIdentityProofId(identityProof.id)
                }

                // Joins block, district and state with ", ", using "" for each missing part. For
                // example, a null block with district D and state S gives ", D, S". It emits ""
                // when there is no location.
                val farmerLocation = documentData.userKycLocation?.let {
                    setFarmerKycLocation(it)
                    "${it.block?.name.orEmpty()}, ${it.district?.name.orEmpty()}, ${it.state?.name.orEmpty()}"
                }
                _verifiedFarmerLocation.emit(farmerLocation ?: "")
            }
        }
    }

    fun getVerifiedFarmerNameState(): StateFlow<Pair<String, String?>?> = _verifiedFarmerName
    /**
     * Declared after the functions that read it. Those functions run only after construction, when
     * this initializer has already run.
     */
    private var _verifiedFarmerLocation: MutableStateFlow<String> = MutableStateFlow("")

}
