/*
 * Backs the farmer onboarding screens: it loads the farmer list and security amount from the
 * repository under the current sort type and filter, and publishes them as LiveData UI states. A
 * successful load caches the farmers, builds a phone-keyed map of them and keeps the security
 * amount; contact sorting, phone-number lookup and local re-sorting all read these caches. Until
 * loadFarmers has succeeded, those helpers see an empty map or an empty list. Registration calls
 * and promotion toggles report through their own LiveData, and a successful toggle triggers a
 * reload before the toggled pair is emitted.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.features.farmersales.FarmerFilter
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPromotionAllowedRequest
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerSearchState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmersAndSecurityAmount
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.UpdateFarmerStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.repository.FarmerOnBoardingRepository
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FarmerOnBoardingViewModel(
    private val repository: FarmerOnBoardingRepository,
    private val updateFarmerStatusUseCase: UpdateFarmerStatusUseCase,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics
) : ViewModel() {
    /**
     * Set to Loading, then to the repository result, by loadFarmers; the sort delegate also
     * overwrites it with a locally re-sorted Success without any network call.
     */
    private val _securityAmountAndFarmersListState =
        MutableLiveData<UiState<FarmersAndSecurityAmount>>()
    private val _allContactsNumbersState = MutableLiveData<UiState<List<UserContact>>>()
    private val _registrationState =
        MutableLiveData<FarmerRegistrationState>(FarmerRegistrationState.Unknown)
    private val _farmerSortTypeChange = SingleLiveEvent<String>()

    /**
     * Stays null until the first successful load; the sort delegate reuses it so a re-sort keeps
     * the last known amount.
     */
    private var securityAmount: Double? = null

    /**
     * Filled only by loadContactNumbers, so searchContacts returns an empty list before that load
     * finishes.
     */
    private var allContactNumbers: List<UserContact> = emptyList()
    /**
     * Rebuilt from the farmer list on every successful load and passed to contact sorting and
     * phone lookup; it is an empty map before then.
     */
    private var dictionaryOfFarmers = HashMap<String, FarmerDetails>()
    private val _farmerSearchState =
        MutableLiveData<FarmerSearchState>(FarmerSearchState.Unknown)
    private val _farmerAllowState = MutableLiveData<Pair<Farmer, Boolean>>()
    /**
     * Undo results get their own stream so observers can tell an undo from a direct toggle
     * carrying the same pair type.
     */
    private val _farmerUndoAllowState = MutableLiveData<Pair<Farmer, Boolean>>()
    private val _farmerDeepLinkBundle = SingleLiveEvent<Bundle?>()


    val farmerSearchState: LiveData<FarmerSearchState> = _farmerSearchState
    val farmerAllowState: LiveData<Pair<Farmer, Boolean>> = _farmerAllowState
    val farmerUndoAllowState: LiveData<Pair<Farmer, Boolean>> = _farmerUndoAllowState
    val allContactsNumbersState: LiveData<UiState<List<UserContact>>> =
        _allContactsNumbersState
    val securityAmountAndFarmersListState: LiveData<UiState<FarmersAndSecurityAmount>> =
        _securityAmountAndFarmersListState
    val registrationState: LiveData<FarmerRegistrationState> = _registrationState
    val farmerSortTypeChange: LiveData<String> = _farmerSortTypeChange
    val farmerDeepLinkBundle: LiveData<Bundle?> = _farmerDeepLinkBundle
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }


    private val _farmerFilterTypeStateFlow = MutableStateFlow<FarmerFilter>(FarmerFilter.All)
    /**
     * Eagerly starts collecting in viewModelScope at once, with the current filter as its seed, so
     * loadFarmers can read value synchronously; changing the filter does not reload by itself.
     */
    val farmerFilterTypeStateFlow = _farmerFilterTypeStateFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly, _farmerFilterTypeStateFlow.value
    )

    var farmers: List<Farmer> = emptyList()
    /**
     * This class only ever sets this to false, after a farmer is successfully added, which marks
     * the cached list as stale.
     */
    var isFarmersLoaded: Boolean = false

    var enteredPhoneNumber: String = ""
    var enteredFarmerName: String = ""
    /**
     * This default is what createNewFarmer sends when no gender was picked, and resetFarmerSearch
     * restores it.
     */
    var selectedGender: String = "Not Selected"
    /**
     * Assigning this runs SortTypeDelegate.afterChange; the initial value is what the first
     * loadFarmers call sends.
     */
    var farmerSortType: String by SortTypeDelegate("most_recent")

    // Re-sorts the loaded farmers and reports the change whenever the sort type changes
    private inner class SortTypeDelegate(initialValue: String) :
        ObservableProperty<String>(initialValue) {
        // Assigning the same value again does nothing; otherwise the cached farmers are re-sorted
        // by the repository and published at once, then the new type is emitted and the old-to-new
        // change is logged.
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            if (oldValue != newValue) {
                _securityAmountAndFarmersListState.value = UiState.Success(
                    FarmersAndSecurityAmount(
                        repository.sortFarmers(newValue, farmers),
                        securityAmount
                    )
                )
                _farmerSortTypeChange.value = newValue
                sellToFarmerAnalytics.onFarmerSortingChange(oldValue, newValue)
            }
        }
    }

    /**
     * The check is whether the whole query parses as a Long: "98765" gives NUMBER, while "98 765"
     * or a 25-digit string that overflows Long gives Name.
     */
    private fun searchType(query: String): String {
        return if (query.toLongOrNull() != null) {
            "NUMBER"
        } else {
            "Name"
        }
    }

    /**
     * Only the two outcomes below show a toast; a successful add also clears isFarmersLoaded so
     * the list is reloaded later, and every other state is ignored.
     */
    private fun handleRegistrationState(state: FarmerRegistrationState) {
        when (state) {
            is FarmerRegistrationState.SuccessfullyAdded -> {
                isFarmersLoaded = false
                AppUtils.showToast(Brilelor2.getInstance().getString(AppStringResources.msg_farmer_added))
            }

            is FarmerRegistrationState.Failure -> {
                AppUtils.showToast(Brilelor2.getInstance().getString(AppStringResources.msg_farmer_addition_failed))
            }

            else -> {}
        }
    }

    private fun resetRegistrationState() {
        // The guard avoids re-notifying observers when the state is already Unknown.
        if (_registrationState.value != FarmerRegistrationState.Unknown) {
            _registrationState.value = FarmerRegistrationState.Unknown
        }
    }

    fun resetFarmerSearch() {
        // The name and gender fields are cleared only when a search result was showing;
        // enteredPhoneNumber is always left as it was.
        if (_farmerSearchState.value != FarmerSearchState.Unknown) {
            _farmerSearchState.value = FarmerSearchState.Unknown
            enteredFarmerName = ""
            selectedGender = "Not Selected"
        }
    }

    fun resetSearchAndRegistrationState() {
        resetFarmerSearch()
        resetRegistrationState()
    }

    /**
     * Names match case-insensitively and a null name never matches, while phone numbers match as a
     * plain substring; an empty query matches every contact.
     */
    fun searchContacts(query: String): List<UserContact> {
        return allContactNumbers.filter {
            it.name?.lowercase()?.contains(query.lowercase()) == true ||
                    it.phoneNumber.contains(query)
        }
    }

    /**
     * The search type is logged on every call, even when nothing matches.
     */
    fun searchFarmers(query: String): List<Farmer> {
        sellToFarmerAnalytics.onFarmerSearch(searchType(query))
        return farmers.filter {
            it.details.name?.lowercase()?.contains(query.lowercase()) == true ||
                    it.details.phoneNumber.contains(query)
        }
    }

    /**
     * Loading is set on the calling thread, but the work runs on the IO dispatcher, so the result
     * must be posted rather than set.
     */
    fun loadContactNumbers() {
        _allContactsNumbersState.value = UiState.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            allContactNumbers = repository.getSortedContacts(dictionaryOfFarmers)
            _allContactsNumbersState.postValue(UiState.Success(allContactNumbers))
        }
    }


    fun loadFarmers(
        allowFarmerSuccessValue: Pair<Farmer, Boolean>? = null,
        isFromUndo: Boolean = false
    ) {
        // Loading is published synchronously, before the coroutine starts its request.
        _securityAmountAndFarmersListState.value = UiState.Loading()
        viewModelScope.launch {

            // This filter's tag is sent as a separate argument instead of the regular filter tag
            val filterNotRequired =
                farmerFilterTypeStateFlow.value.tag == FarmerFilter.Excluded.tag
            // Exactly one of the last two arguments is non-null: the Excluded tag goes in its
            // own slot, and every other filter's tag goes in the regular one.
            val state = repository.getFarmersAndSecurityAmountOfDC(
                farmerSortType,
                if (!filterNotRequired) farmerFilterTypeStateFlow.value.tag else null,
                if (filterNotRequired) farmerFilterTypeStateFlow.value.tag else null
            )
            // On failure the previous farmers, map and security amount are kept, and the failure
            // state is still published below.
            if (state is UiState.Success) {
                farmers = state.data.farmers
                dictionaryOfFarmers = repository.mapFarmersByPhone(farmers)
                securityAmount = state.data.securityAmount
                // A null pendingCredit counts as 0.0, so credits 120, null and 300 log the farmer
                // with 300; an empty list logs nothing.
                val currentFarmersGiven = farmers.maxByOrNull { it.pendingCredit?.toDouble() ?: 0.0 }
                currentFarmersGiven?.let { sellToFarmerAnalytics.maxDCCreditFarmer(it) }
                // The flag is only computed when no filter tag is set; under any tagged filter it
                // keeps whatever the repository returned.
                if (farmerFilterTypeStateFlow.value.tag.isNullOrEmpty()) {
                    state.data.showFarmerFilter =
                        state.data.farmers.any { it.details.tag == FarmerFilter.Financed.tag }
                }
                // The pair is posted to the main thread, so observers receive it after the list
                // state that is set directly below.
                allowFarmerSuccessValue?.let { pair ->
                    if (isFromUndo)
                        _farmerUndoAllowState.postValue(pair)
                    else _farmerAllowState.postValue(pair)
                }
            }
            _securityAmountAndFarmersListState.value = state
        }
    }

    /**
     * The pair reaches observers only after the status update and the following reload both
     * succeed; a failed update shows a toast, and any other result is ignored.
     */
    fun onFarmerPromotionAllowed(farmer: Farmer, isAllowedFarmer: Boolean, isFromUndo: Boolean = false) {
        viewModelScope.launch {
            when (updateFarmerStatusUseCase.updateFarmerStatus(
                FarmerPromotionAllowedRequest(
                    farmer.details.id,
                    isAllowedFarmer
                )
            )) {
                is ApiResult.Success -> {
                    loadFarmers(Pair(farmer, isAllowedFarmer), isFromUndo)
                }

                is ApiResult.Failure -> {
                    AppUtils.showToast(
                        Brilelor2.getInstance().getString(AppStringResources.something_went_wrong)
                    )
                }

                else -> {

                }
            }
        }
    }

    fun searchPhoneNumber() {
        viewModelScope.launch {
            // The lookup uses the phone map from the last successful load, so it searches an empty
            // map if no load has succeeded yet.
            _farmerSearchState.value = repository.searchFarmer(enteredPhoneNumber, dictionaryOfFarmers)
        }
    }

    fun setDeepLinkBundle(bundle: Bundle?) {
        _farmerDeepLinkBundle.value = bundle
    }

    fun undoFarmerPromotion(farmer: Farmer, isAllowedFarmer: Boolean) {
        // The requested flag is inverted and marked as an undo, so the result arrives on
        // farmerUndoAllowState carrying the inverted value.
        onFarmerPromotionAllowed(farmer, !isAllowedFarmer, true)
    }

    fun setFarmerFilter(filterType: FarmerFilter) {
        // The next loadFarmers call reads this value; no reload happens here.
        _farmerFilterTypeStateFlow.value = filterType
    }

    fun addExistingFarmerToDC(farmerId: Long) {
        _registrationState.value = FarmerRegistrationState.Loading
        viewModelScope.launch {
            val state = repository.addExistingFarmerToDC(farmerId, enteredPhoneNumber)
            // Here the toast is shown before the state is published, whereas createNewFarmer
            // publishes the state first.
            handleRegistrationState(state)
            _registrationState.value = state
        }
    }

    fun createNewFarmer() {
        _registrationState.value = FarmerRegistrationState.Loading
        viewModelScope.launch {
            val state =
                repository.createNewFarmer(enteredPhoneNumber, enteredFarmerName, selectedGender)
            _registrationState.value = state
            handleRegistrationState(state)
            // The count comes from the cached list, which has not been reloaded to include the new
            // farmer, and the event is logged whatever the registration result was.
            sellToFarmerAnalytics.onAddFarmer(farmers.size, "Search", selectedGender)
        }
    }
}
