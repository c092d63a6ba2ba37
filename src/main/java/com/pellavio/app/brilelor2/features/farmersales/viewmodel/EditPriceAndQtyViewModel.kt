/*
 * Loads and edits the pricing and crop-insurance choices for one sale item being edited, and
 * exposes the results to the screen as LiveData events and a StateFlow. loadExtraInfo fetches the
 * last selling price, and optionally the insurance quota, into one combined state.
 * loadInsurancePrice fetches premium options per insurance, may first fetch a free-insurance
 * quota, and then rebuilds the filter list. That list lives in one MutableStateFlow that every
 * selection and quantity method rewrites through update. Callers set farmerId before
 * loadInsurancePrice, since the free-quota request reads it.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.farmersales.mapper.InsuranceMapper
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ExtraBaseCoverModel
import com.pellavio.app.brilelor2.features.farmersales.model.FreeInsuranceQuotaResponse
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType.DoNotBuyInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType.InsuredProduct
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFiltersViewData
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFiltersViewModelState
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuotaResponse
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItemExtraInfoState
import com.pellavio.app.brilelor2.features.farmersales.repository.SaleTransactionRepository
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions.PremiumOption
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repository supplies all remote results, and the mapper turns an edited sale item into the
 * insured-product entries of the filter list.
 */
class EditPriceAndQtyViewModel(
    private val repository: SaleTransactionRepository,
    private val mapper: InsuranceMapper
) : ViewModel() {

    private val _saleItemExtraInfoStateState =
        SingleLiveEvent<SaleItemExtraInfoState>()
    val saleItemExtraInfoState: LiveData<SaleItemExtraInfoState> = _saleItemExtraInfoStateState

    private val _premiumOptionsState = SingleLiveEvent<List<ResponsePremiumOptions.PremiumOption>>()
    val premiumOptionsState: LiveData<List<ResponsePremiumOptions.PremiumOption>> =
        _premiumOptionsState

    private val _insurance = SingleLiveEvent<CropInsurance?>()
    val insurance: LiveData<CropInsurance?> = _insurance

    private val _additionalInsuranceQuantity = SingleLiveEvent<Int?>()
    val additionalInsuranceQuantity: LiveData<Int?> = _additionalInsuranceQuantity

    private val _freeInsuranceQuotaState =
        SingleLiveEvent<FreeInsuranceQuotaResponse>()
    val freeInsuranceQuotaState: LiveData<FreeInsuranceQuotaResponse> = _freeInsuranceQuotaState

    /**
     * Holds the single source of truth for the insurance list, its selection and quantities, the
     * loading flag and the error message; every public edit method below rewrites it through
     * update.
     */
    private val _insuranceFilterViewModelState =
        MutableStateFlow(InsuranceFiltersViewModelState())

    /**
     * Derives view data by running toUiState on each state. The initial value is computed once at
     * construction, so the first collector sees the default state before any load. WhileSubscribed
     * keeps the mapping alive only while something collects.
     */
    val insuranceFilterUiState: StateFlow<InsuranceFiltersViewData> =
        _insuranceFilterViewModelState
            .map(InsuranceFiltersViewModelState::toUiState)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = _insuranceFilterViewModelState.value.toUiState(),
            )

    private val _selectedGipId = SingleLiveEvent<Long?>()
    val selectedGipId: LiveData<Long?> = _selectedGipId
    private val _validateInsuranceState =
        SingleLiveEvent<UiState<Any?>>()
    val validateInsuranceState: LiveData<UiState<Any?>> = _validateInsuranceState

    /**
     * Stays 0 until setFarmerId is called, and loadInsurancePrice passes this value to the
     * free-quota request.
     */
    private var farmerId: Long = 0

    fun setFarmerId(farmerId: Long) {
        this.farmerId = farmerId
    }

    fun getFarmerId(): Long = farmerId

    /**
     * Set when the item's insurance could not be loaded, so none can be offered for it.
     */
    private var insuranceUnavailable = false

    fun setInsuranceUnavailable(isUnavailable: Boolean) {
        insuranceUnavailable = isUnavailable
    }

    fun isInsuranceUnavailable(): Boolean = insuranceUnavailable

    /**
     * Units bought beyond the free quota are the insurance's additional quantity.
     */
    fun updateInsuranceQuantity(insuranceId: Long, quantity: Int) =
        setAdditionalQuantity(insuranceId, quantity)

    /**
     * Publishes Loading synchronously with value, so this must run on the main thread; the chosen
     * loader later replaces it with a single Success or Failure state.
     */
    fun loadExtraInfo(editableSaleItem: EditableSaleItem, isInsuranceEnabled: Boolean) {
        _saleItemExtraInfoStateState.value = SaleItemExtraInfoState.Loading
        if (isInsuranceEnabled) {
            loadInsuranceQuotaAndSellingPrice(editableSaleItem)
        } else {
            loadSellingPriceOnly(editableSaleItem.variantId)
        }
    }

    /**
     * Both requests start concurrently in viewModelScope. The state is set only after both have
     * been awaited, so observers never see half a result.
     */
    private fun loadInsuranceQuotaAndSellingPrice(editableSaleItem: EditableSaleItem) {
        val variantId = editableSaleItem.variantId
        viewModelScope.launch {
            val insuranceQuota = async {
                repository.getInsuranceQuota(variantId)
            }
            val lastSellingPrice = async {
                repository.getSellingPrice(variantId)
            }
            _saleItemExtraInfoStateState.value =
                buildSaleItemExtraInfoState(insuranceQuota.await(), lastSellingPrice.await())
        }
    }

    /** Combines the insurance quota and last selling price results into a single state. */
    private fun buildSaleItemExtraInfoState(
        insuranceQuota: ApiResult<InsuranceQuotaResponse?>,
        lastSellingPrice: ApiResult<Double?>
    ): SaleItemExtraInfoState = when {
        // A price of 12.9 truncates to 12, and a successful but null price becomes 0.
        insuranceQuota is ApiResult.Success && lastSellingPrice is ApiResult.Success ->
            SaleItemExtraInfoState.Success(insuranceQuota.data, lastSellingPrice.data?.toInt() ?: 0)

        insuranceQuota is ApiResult.Success && lastSellingPrice is ApiResult.Failure ->
            SaleItemExtraInfoState.Failure.InsuranceSuccessButPricingFailure(
                lastSellingPrice.responseCode,
                lastSellingPrice.formattedErrorMessage,
                insuranceQuota.data
            )

        insuranceQuota is ApiResult.Failure && lastSellingPrice is ApiResult.Success ->
            SaleItemExtraInfoState.Failure.PricingSuccessButInsuranceFailure(
                insuranceQuota.responseCode,
                insuranceQuota.formattedErrorMessage,
                lastSellingPrice.data?.toInt() ?: 0
            )

        // When both calls fail, only the insurance failure's code and message are kept, and the
        // pricing error is dropped.
        insuranceQuota is ApiResult.Failure && lastSellingPrice is ApiResult.Failure ->
            SaleItemExtraInfoState.Failure.InsuranceAndPricingFailure(
                insuranceQuota.responseCode,
                insuranceQuota.formattedErrorMessage
            )

        else -> SaleItemExtraInfoState.Failure.InsuranceAndPricingFailure(0, null)
    }

    /**
     * Used when insurance is off, so a success carries no quota and any failure is reported
     * through the same InsuranceAndPricingFailure type as a double failure.
     */
    private fun loadSellingPriceOnly(variantId: Long) {
        viewModelScope.launch {
            _saleItemExtraInfoStateState.value = when (val result = repository.getSellingPrice(variantId)) {
                is ApiResult.Success -> SaleItemExtraInfoState.Success(
                    insuranceQuotaResponse = null,
                    lastSellingPrice = result.data.toInt()
                )
                is ApiResult.Failure -> SaleItemExtraInfoState.Failure.InsuranceAndPricingFailure(
                    responseCode = result.responseCode,
                    errorMessage = result.formattedErrorMessage
                )
            }
        }
    }

    /**
     * Requests one premium quote per insurance of the item, all concurrently, and waits for every
     * one before deciding whether a free quota must be fetched first.
     */
    fun loadInsurancePrice(
        editableSaleItem: EditableSaleItem,
        isLenderCreditAvailable: Boolean,
        isQuotaExhausted: Boolean
    ) = viewModelScope.launch {
        val insurances = editableSaleItem.insurance

        val premiumsDeferred = insurances.map { insurance ->
            async {
                repository.getMultiplierFactor(
                    gipId = insurance.id,
                    skuId = editableSaleItem.variantId
                )
            }
        }

        val premiumResults = premiumsDeferred.awaitAll()

        // An item with no insurance launches no requests and publishes nothing, so all premium and
        // filter state stays as it was.
        if (insurances.isNotEmpty()) {
            // The first insurance whose discount on the total premium equals exactly 1.0 decides
            // which insurance type's free quota is requested.
            val freeInsuranceType = insurances
                .firstOrNull { it.discountPercentageOnTotalPremium == 1.0 }
                ?.insuranceType

            if (freeInsuranceType != null) {
                val freeInsuranceJob = getFreeInsuranceQuota(
                    farmerId = farmerId,
                    insuranceType = freeInsuranceType,
                    premiumOptions = premiumResults,
                    isLenderCreditAvailable = isLenderCreditAvailable,
                    editableSaleItem = editableSaleItem,
                    isQuotaExhausted = isQuotaExhausted
                )
                // launch returns a Job, so finding a free type returns here and leaves processing
                // to that coroutine, which runs it once the quota call finishes.
                if (freeInsuranceJob != null) return@launch
            }

            processPremiumOptionsResults(
                premiumResults = premiumResults,
                isLenderCreditAvailable = isLenderCreditAvailable,
                editableSaleItem = editableSaleItem,
                isQuotaExhausted = isQuotaExhausted,
                freeInsuranceQuota = 0
            )
        }
    }

    /**
     * Each outcome still processes the premium results, so the list appears even when the quota
     * call fails. A failure passes 0 as the quota, while a success with null data passes null.
     */
    private fun getFreeInsuranceQuota(
        farmerId: Long,
        insuranceType: String,
        premiumOptions: List<ApiResult<ResponsePremiumOptions?>>,
        isLenderCreditAvailable: Boolean,
        editableSaleItem: EditableSaleItem,
        isQuotaExhausted: Boolean
    ) = viewModelScope.launch {
        when (val result = repository.getFreeInsuranceQuota(farmerId, insuranceType)) {
            is ApiResult.Success -> {
                result.data?.let { _freeInsuranceQuotaState.value = it }
                processPremiumOptionsResults(
                    premiumResults = premiumOptions,
                    isLenderCreditAvailable = isLenderCreditAvailable,
                    editableSaleItem = editableSaleItem,
                    isQuotaExhausted = isQuotaExhausted,
                    freeInsuranceQuota = result.data?.freeInsuranceQuota
                )
            }

            is ApiResult.Failure -> {
                processPremiumOptionsResults(
                    premiumResults = premiumOptions,
                    isLenderCreditAvailable = isLenderCreditAvailable,
                    editableSaleItem = editableSaleItem,
                    isQuotaExhausted = isQuotaExhausted,
                    freeInsuranceQuota = 0
                )
            }
        }
    }

    /**
     * Failed quotes and successful quotes with null data are skipped. The posted list holds the
     * first option of each remaining quote, in request order, and may be empty.
     */
    private fun processPremiumOptionsResults(
        premiumResults: List<ApiResult<ResponsePremiumOptions?>>,
        isLenderCreditAvailable: Boolean,
        editableSaleItem: EditableSaleItem,
        isQuotaExhausted: Boolean,
        freeInsuranceQuota: Int?
    ) {
        val premiumOptionsList = mutableListOf<PremiumOption>()

        premiumResults.forEach { result ->
            when (result) {
                is ApiResult.Success -> {
                    // applyPremiumOptions runs once per quote, and each run rebuilds the whole
                    // filter list from the item. The last quote processed therefore decides the
                    // final list and the posted preselected id.
                    result.data?.let { success ->
                        applyPremiumOptions(
                            success,
                            isLenderCreditAvailable,
                            editableSaleItem,
                            isQuotaExhausted,
                            freeInsuranceQuota
                        )
                        success.premiumOptions.firstOrNull()?.let { premiumOption ->
                            premiumOptionsList.add(premiumOption)
                        }
                    }
                }

                is ApiResult.Failure -> {/* No-op */
                }
            }
        }

        _premiumOptionsState.postValue(premiumOptionsList)
    }

    /**
     * Copies a quote onto the item's matching insurance, then remaps the whole item into filter
     * entries.
     */
    private fun applyPremiumOptions(
        options: ResponsePremiumOptions,
        isLenderCreditAvailable: Boolean,
        editableSaleItem: EditableSaleItem,
        isQuotaExhausted: Boolean,
        freeInsuranceQuota: Int?,
    ) {
        // The match uses the gipId of the quote's first option, so a quote with no options updates
        // no insurance but still triggers the rebuild below.
        editableSaleItem.insurance
            .firstOrNull { it.id == options.premiumOptions.firstOrNull()?.gipId }
            ?.apply {
                responsePremiumOptions = options
                options.premiumOptions.firstOrNull()?.let {
                    premiumOption = it
                    costToFarmer = it.costToFarmer.toString()
                    // A multiplier factor that does not parse as a number is stored as null.
                    multiplierFactor = it.multiplierFactor.toDoubleOrNull()
                }
            }

        val productInsurances = mapper.toInsuredProducts(
            editableSaleItem, isLenderCreditAvailable, freeInsuranceQuota
        )

        // The cast requires every entry the mapper returns to be an InsuredProduct. The first
        // selected entry's id becomes the preselected insurance, or null when none is selected.
        val preSelectedId =
            productInsurances.firstOrNull { (it as InsuredProduct).isSelected }?.cropInsurance?.id
        _selectedGipId.postValue(preSelectedId)

        _insuranceFilterViewModelState.update {
            it.copy(
                insurances = addDoNotBuyInsurance(productInsurances, isQuotaExhausted),
            )
        }
    }

    /**
     * Gives the matching product quantity 1 and every other product 0. A null id matches products
     * whose cropInsurance or id is null, and the do-not-buy entry is left unchanged.
     */
    fun selectInsurance(insuranceId: Long?) {
        _insuranceFilterViewModelState.update { currentState ->
            val updatedInsurances = currentState.insurances.map { insurance ->
                when (insurance) {
                    is InsuredProduct -> {
                        insurance.copy(quantity = if (insurance.cropInsurance?.id == insuranceId) 1 else 0)
                    }

                    else -> insurance
                }
            }
            currentState.copy(
                insurances = updatedInsurances
            )
        }
    }

    /**
     * Products marked isSelected get the given quantity and all others 0. The returned id is taken
     * from the last entry whose selected flag is true, or null if there is none.
     */
    fun updateSelectedQuantity(quantity: Int): Long? {
        var id: Long? = null
        _insuranceFilterViewModelState.update { currentState ->
            val updatedInsurances = currentState.insurances.map { insurance ->
                if (insurance.selected) {
                    id = insurance.cropInsurance?.id
                }
                when (insurance) {
                    is InsuredProduct -> {
                        insurance.copy(
                            quantity = if (insurance.isSelected) {
                                quantity
                            } else {
                                0
                            }
                        )
                    }

                    else -> insurance
                }
            }
            currentState.copy(insurances = updatedInsurances)
        }
        return id
    }

    /**
     * Returns 0 when no entry matches or the first match is the do-not-buy entry.
     */
    fun getQuantityForInsurance(insuranceId: Long): Int {
        val insurance = _insuranceFilterViewModelState.value.insurances
            .find { it.cropInsurance?.id == insuranceId }

        return when (insurance) {
            is InsuredProduct -> insurance.quantity
            else -> 0
        }
    }

    /**
     * Only one product can hold a quantity: the match gets the new value and every other product
     * is reset to 0.
     */
    fun setInsuredQuantity(insuranceId: Long?, quantity: Int) {
        _insuranceFilterViewModelState.update { currentState ->
            val updatedInsurances = currentState.insurances.map { insurance ->
                when (insurance) {
                    is InsuredProduct -> {
                        insurance.copy(quantity = if (insurance.cropInsurance?.id == insuranceId) quantity else 0)
                    }

                    else -> insurance
                }
            }
            currentState.copy(
                insurances = updatedInsurances
            )
        }
    }

    /**
     * Drains the additional quantity before the base quantity. For example, quantity 3 with
     * additional 2 becomes additional 1 and quantity 3, and the base quantity starts dropping once
     * additional reaches 0. Non-matching products are reset to 0.
     */
    fun decrementInsuredQuantity(insuranceId: Long?) {
        _insuranceFilterViewModelState.update { currentState ->
            val updatedInsurances = currentState.insurances.map { insurance ->
                when (insurance) {
                    is InsuredProduct -> {
                        if (insurance.cropInsurance?.id == insuranceId && insurance.additionalQuantity != 0) {
                            // Mirrors the new additional count to its LiveData with value, so
                            // callers must be on the main thread.
                            setAdditionalInsuranceQuantity(
                                insurance.additionalQuantity.minus(
                                    1
                                )
                            )
                            insurance.copy(additionalQuantity = insurance.additionalQuantity.minus(1))
                        } else {
                            insurance.copy(quantity = if (insurance.cropInsurance?.id == insuranceId) insurance.quantity.minus(1) else 0)
                        }
                    }

                    else -> insurance
                }
            }
            currentState.copy(
                insurances = updatedInsurances
            )
        }
    }

    /**
     * Raises only the matching product by one, for example 2 to 3, and zeroes every other product.
     */
    fun incrementInsuredQuantity(insuranceId: Long?) {
        _insuranceFilterViewModelState.update { currentState ->
            val updatedInsurances = currentState.insurances.map { insurance ->
                when (insurance) {
                    is InsuredProduct -> {
                        insurance.copy(quantity = if (insurance.cropInsurance?.id == insuranceId) insurance.quantity.plus(1) else 0)
                    }

                    else -> insurance
                }
            }
            currentState.copy(
                insurances = updatedInsurances
            )
        }
    }

    /**
     * Unlike the quantity setters, this leaves non-matching products untouched. The LiveData is
     * set only when some product matches.
     */
    fun setAdditionalQuantity(insuranceId: Long, additionalQuantity: Int) {
        _insuranceFilterViewModelState.update { currentState ->
            val updatedInsurances = currentState.insurances.map { insurance ->
                when (insurance) {
                    is InsuredProduct -> {
                        if (insurance.cropInsurance?.id == insuranceId) {
                            setAdditionalInsuranceQuantity(additionalQuantity)
                            insurance.copy(additionalQuantity = additionalQuantity)
                        } else {
                            insurance
                        }
                    }

                    else -> insurance
                }
            }
            currentState.copy(insurances = updatedInsurances)
        }
    }

    /**
     * The do-not-buy entry is always appended last. Its first flag is read from isEmpty before the
     * add, so it is true only when there are no insured products.
     */
    private fun addDoNotBuyInsurance(
        insurances: List<InsuranceFilterType>,
        isQuotaExhausted: Boolean
    ): MutableList<InsuranceFilterType> {
        return insurances.toMutableList().apply {
            add(DoNotBuyInsurance(isEmpty(), isQuotaExhausted))
        }
    }

    private fun setAdditionalInsuranceQuantity(additionalInsuranceQuantity: Int) {
        _additionalInsuranceQuantity.value = additionalInsuranceQuantity
    }

    fun setErrorState(errorMessage: String, isLoading: Boolean) {
        _insuranceFilterViewModelState.update {
            it.copy(
                insuranceErrorMessage = errorMessage,
                isLoading = isLoading,
            )
        }
    }

    fun setLoading(isLoading: Boolean) {
        _insuranceFilterViewModelState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Lists a cover for each count from 1 up to 4, then one for the full quantity if it exceeds 4.
     * With qty 6 and price 10.0 this gives 1→10, 2→20, 3→30, 4→40 and 6→60. A qty of 0 or less
     * gives an empty list.
     */
    fun buildExtraBaseCovers(qty: Int, pricePerQty: Double): List<ExtraBaseCoverModel> {
        val list = mutableListOf<ExtraBaseCoverModel>()

        val maxProgressive = minOf(qty, 4)
        for (i in 1..maxProgressive) {
            list.add(ExtraBaseCoverModel(i, i * pricePerQty))
        }

        if (qty > 4) {
            list.add(ExtraBaseCoverModel(qty, qty * pricePerQty))
        }

        return list
    }

    /**
     * Replaces the insurance field of the product whose id matches and leaves all others alone. A
     * null insurance updates the state but posts nothing, since postSelectedInsurance ignores
     * null.
     */
    fun updateInsuranceSelection(insurance: CropInsurance?, premiumOption: Double?) {
        _insuranceFilterViewModelState.update { state ->
            val updatedList = state.insurances.map { item ->
                when (item) {
                    is InsuredProduct -> {
                        if (item.cropInsurance?.id == insurance?.id) {
                            item.copy(insurance = insurance)
                        } else {
                            item
                        }
                    }

                    else -> item
                }
            }

            state.copy(insurances = updatedList)
        }

        postSelectedInsurance(insurance)
    }

    private fun postSelectedInsurance(insurance: CropInsurance?) = insurance?.let { _insurance.postValue(it) }


    /**
     * Publishes Loading first. A request is sent only when the item has selected insurance
     * details, and the repository result then replaces the Loading state.
     */
    fun validateInsurance(editableSaleItem: EditableSaleItem, farmerId: Long) {
        _validateInsuranceState.value = UiState.Loading()
        editableSaleItem.selectedInsuranceDetail?.let { insurance ->
            viewModelScope.launch {
                _validateInsuranceState.value = repository.validateInsurance(
                    farmerId = farmerId,
                    variantId = editableSaleItem.variantId,
                    insurance = insurance
                )
            }
        }
    }


    /**
     * Marks the do-not-buy entry as in error and stores the message, leaving insured products
     * unchanged.
     */
    fun showInsuranceError(errorMessage: String) {
        _insuranceFilterViewModelState.update { state ->
            state.copy(insurances = state.insurances.map { type ->
                when (type) {
                    is DoNotBuyInsurance -> {
                        type.copy(
                            hasError = true
                        )
                    }

                    else -> {
                        type
                    }
                }
            }, insuranceErrorMessage = errorMessage)
        }
    }

    /**
     * Discards every entry, quantity and error, returning to the same default state the flow
     * started with.
     */
    fun resetInsuranceFilters() {
        _insuranceFilterViewModelState.update { InsuranceFiltersViewModelState() }
    }

    /**
     * Makes the picked entry the only selection. Matching products take the given quantities, and
     * all other products are deselected and zeroed. Products are matched on their insurance field,
     * while the do-not-buy entry is matched on cropInsurance. The when has no else, so these two
     * entry types cover every InsuranceFilterType.
     */
    fun applyFilterSelection(
        filterType: InsuranceFilterType,
        quantity: Int = 0,
        additionalQuantity: Int = 0
    ) {
        _insuranceFilterViewModelState.update { uiState ->
            uiState.copy(insurances = uiState.insurances.map { insuranceOption ->
                when (insuranceOption) {
                    is InsuredProduct -> {
                        if (insuranceOption.insurance?.id == filterType.cropInsurance?.id) {
                            insuranceOption.copy(
                                isSelected = true,
                                quantity = quantity,
                                additionalQuantity = additionalQuantity
                            )
                        } else {
                            insuranceOption.copy(
                                isSelected = false,
                                quantity = 0,
                                additionalQuantity = 0
                            )
                        }
                    }

                    is DoNotBuyInsurance -> insuranceOption.copy(
                        isSelected = insuranceOption.cropInsurance?.id == filterType.cropInsurance?.id
                    )
                }
            })
        }
        // The picked insurance is the one the editor saves with the item (none for "Do not buy").
        _selectedGipId.value = filterType.cropInsurance?.id
    }

    /**
     * Counts whole days inclusively. The millisecond gap is divided by one day with integer
     * division and then 1 is added, so the same instant gives "1 days" and a 36-hour gap gives "2
     * days". Either input being null also gives null.
     */
    fun calculateDaysBetween(planSowingDate: String?, expectedHarvestDate: String?): String? {
        return if (planSowingDate != null && expectedHarvestDate != null) {
            try {
                // 'Z' is quoted as a literal, so the format's time zone is set to UTC explicitly
                // and both strings are read as UTC. Any parse failure yields null through the catch
                // below.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                val startDate = format.parse(planSowingDate)
                val endDate = format.parse(expectedHarvestDate)
                val startCalendar = Calendar.getInstance().apply { time = startDate }
                val endCalendar = Calendar.getInstance().apply { time = endDate }
                val diffInDays =
                    ((endCalendar.timeInMillis - startCalendar.timeInMillis) / (1000 * 60 * 60 * 24)) + 1
                "$diffInDays days"
            } catch (_: Exception) {
                null
            }
        } else null
    }

}
