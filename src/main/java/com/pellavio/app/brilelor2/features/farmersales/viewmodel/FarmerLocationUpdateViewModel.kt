/*
 * Drives a farmer location form in which state, district, block and village are chosen in turn,
 * each choice loading the list for the next level. Start-up values come from the SavedStateHandle:
 * the farmer name and an optional KYC location. If the KYC location is present, it pre-fills the
 * selections and its id becomes the record id used on save. Every change goes through copies of
 * one FarmerLocationViewModelState, which is mapped into the exposed uiState. Submitting sends the
 * current selections through the interactor and signals success on a separate shared flow.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.farmersales.mapper.LocationMapper
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isNotNull
import com.brilelor.androidbase.helper.longOrZero
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerLocationViewModelState
import com.pellavio.app.brilelor2.features.farmersales.model.Location
import com.pellavio.app.brilelor2.features.farmersales.model.LocationViewData
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseBlocks
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseDistricts
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseStates
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseVillages
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseKycLocation
import farmer.location.FarmerLocationInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class FarmerLocationUpdateViewModel(
    private val useCase: FarmerLocationInteractor,
    private val mapper: LocationMapper,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Lazy, so the first read happens when _viewModelState is built; a missing name becomes an
     * empty string.
     */
    private val farmerName by lazy { savedStateHandle.get<String>(FARMER_NAME) ?: "" }
    private val kycLocation by lazy { savedStateHandle.get<ResponseKycLocation>(FARMER_KYC_LOCATION) }

    // Private flow to trigger location update success
    private val _locationUpdateSuccess = MutableSharedFlow<Boolean>()
    /**
     * Built with no replay or buffer, so an emit waits for the current collectors, and a success
     * sent while nobody collects is not kept.
     */
    val locationUpdateSuccess: SharedFlow<Boolean> = _locationUpdateSuccess

    /**
     * Stays 0L unless a KYC location supplies an id, and is passed to saveFarmerLocation on
     * submit.
     */
    private var locationId: Long? = 0L

    // Internal mutable state flow for the view model state
    private val _viewModelState = MutableStateFlow(
        FarmerLocationViewModelState(farmerName = farmerName)
    )

    // Public state flow mapped from the internal view model state
    val uiState: StateFlow<LocationViewData> = _viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _viewModelState.value.toUiState()
        )

    /**
     * The pre-selected levels are held in locals so the list loads below can be keyed by the KYC
     * ids, not only by the state copy.
     */
    init {
        var preSelectedState: Location.State? = null
        var preSelectedDistrict: Location.District? = null
        var preSelectedBlock: Location.Block? = null

        kycLocation?.let { location ->
            preSelectedState = mapper.toLocationState(location.state)
            preSelectedDistrict = mapper.toLocationDistrict(location.district)
            preSelectedBlock = mapper.toLocationBlock(location.block)
            _viewModelState.update {
                it.copy(
                    pinCode = location.pinCode,
                    selectedState = preSelectedState,
                    selectedDistrict = preSelectedDistrict,
                    selectedBlock = preSelectedBlock,
                    selectedVillage = mapper.toLocationVillage(location.village)
                )
            }
            locationId = location.id
        }
        loadStates()
        // With no KYC location the ids are null and go through longOrZero, so all four loads still
        // run.
        loadDistricts(preSelectedState?.id.longOrZero())
        loadBlocks(preSelectedDistrict?.id.longOrZero())
        loadVillages(preSelectedBlock?.id.longOrZero())
    }

    /**
     * Runs in the view model scope; a null response leaves the current list as it is.
     */
    private fun loadStates() = callInViewModelScope {
        val response = useCase.getAllFarmerLocations()
        response?.let {
            updateStates(it)
        }
    }

    private fun loadDistricts(farmerLocationId: Long) = callInViewModelScope {
        val response = useCase.getFarmerLocationsByFarmer(farmerLocationId)
        response?.let {
            updateDistricts(it)
        }
    }

    private fun loadBlocks(farmerLocationId: Long) = callInViewModelScope {
        val response = useCase.getFarmerLocationById(farmerLocationId)
        response?.let {
            updateBlocks(it)
        }
    }

    private fun loadVillages(farmerLocationId: Long) = callInViewModelScope {
        // Keyed by a block id, and the non-null response is stored as the village list.
        val response = useCase.deleteFarmerLocation(farmerLocationId)
        response?.let {
            updateVillages(it)
        }
    }

    private fun updateStates(states: ResponseStates) {
        val sortedStates = mapper.toSortedStates(states)
        // Also fills bottomSheetLocations, so the bottom sheet starts on the state list before any
        // header setter runs.
        _viewModelState.update { it.copy(states = sortedStates, bottomSheetLocations = sortedStates) }
    }

    private fun updateDistricts(districts: ResponseDistricts) {
        val sortedDistricts = mapper.toSortedDistricts(districts)
        _viewModelState.update { it.copy(districts = sortedDistricts) }
    }

    private fun updateBlocks(blocks: ResponseBlocks) {
        _viewModelState.update { it.copy(blocks = mapper.toSortedBlocks(blocks)) }
    }

    private fun updateVillages(villages: ResponseVillages) {
        _viewModelState.update { it.copy(villages = mapper.toSortedVillages(villages)) }
    }

    /**
     * Village is not required: for example, with state, district and block chosen but village
     * null, isSubmitEnabled becomes true.
     */
    private fun updateSubmitEnabled() {
        _viewModelState.update {
            it.copy(
                isSubmitEnabled = it.selectedState.isNotNull()
                        && it.selectedDistrict.isNotNull()
                        && it.selectedBlock.isNotNull()
            )
        }
    }

    // Selecting a level clears the selections of the levels below it
    private fun selectState(state: Location.State) {
        // The district list is requested first, but the response arrives asynchronously, so the
        // cleared selections below are usually written before it lands.
        loadDistricts(state.id.longOrZero())
        _viewModelState.update {
            it.copy(
                selectedState = state,
                selectedDistrict = null,
                selectedBlock = null,
                selectedVillage = null
            )
        }
        // Recomputed after the clearing, so picking a new state turns submit off until a district
        // and block are chosen again.
        updateSubmitEnabled()
    }

    private fun selectDistrict(district: Location.District) {
        // Requests blocks for the new district, and keeps the state while dropping the block and
        // village below it.
        loadBlocks(district.id.longOrZero())
        _viewModelState.update {
            it.copy(
                selectedDistrict = district,
                selectedBlock = null,
                selectedVillage = null
            )
        }
        updateSubmitEnabled()
    }

    /**
     * Only the village is cleared here; state and district are kept, so submit turns on once a
     * district is also set.
     */
    private fun selectBlock(block: Location.Block) {
        loadVillages(block.id.longOrZero())
        _viewModelState.update { it.copy(selectedBlock = block, selectedVillage = null) }
        updateSubmitEnabled()
    }

    private fun selectVillage(village: Location.Village) {
        _viewModelState.update { it.copy(selectedVillage = village) }
        updateSubmitEnabled()
    }

    /**
     * Each header setter points the bottom sheet at one level's list and its current selection;
     * the four differ only in which level they use.
     */
    fun setStatesHeader(header: String) {
        _viewModelState.update {
            it.copy(bottomSheetLocations = it.states, bottomSheetSelectedLocation = it.selectedState, bottomSheetHeader = header)
        }
    }

    fun setDistrictsHeader(header: String) {
        _viewModelState.update {
            it.copy(bottomSheetLocations = it.districts, bottomSheetSelectedLocation = it.selectedDistrict, bottomSheetHeader = header)
        }
    }

    fun setBlocksHeader(header: String) {
        _viewModelState.update {
            it.copy(bottomSheetLocations = it.blocks, bottomSheetSelectedLocation = it.selectedBlock, bottomSheetHeader = header)
        }
    }

    fun setVillagesHeader(header: String) {
        _viewModelState.update {
            it.copy(bottomSheetLocations = it.villages, bottomSheetSelectedLocation = it.selectedVillage, bottomSheetHeader = header)
        }
    }

    /**
     * Dispatches on the Location subtype, so the bottom sheet can pass back whatever item was
     * tapped.
     */
    fun selectLocation(location: Location) {
        when (location) {
            is Location.State -> selectState(location)
            is Location.District -> selectDistrict(location)
            is Location.Block -> selectBlock(location)
            is Location.Village -> selectVillage(location)
        }
    }

    /**
     * Stored as typed; an empty pin code is turned into null only when the form is submitted.
     */
    fun updatePinCode(pinCode: String) {
        _viewModelState.update { it.copy(pinCode = pinCode) }
    }

    /**
     * Reads a single snapshot of the state, so edits made during the call do not change what is
     * sent.
     */
    fun submitLocationDetails() = callInViewModelScope {
        val uiState = _viewModelState.value
        // Empty pin codes go as null, and the village id is passed as it stands, possibly null.
        // The other ids go through longOrZero.
        val response = useCase.saveFarmerLocation(
            locationId.longOrZero(),
            uiState.pinCode?.takeIf { it.isNotEmpty() },
            uiState.selectedState?.id.longOrZero(),
            uiState.selectedDistrict?.id.longOrZero(),
            uiState.selectedBlock?.id.longOrZero(),
            uiState.selectedVillage?.id
        )
        // A null response emits nothing, so the screen gets no failure signal from this flow.
        response?.let {
            _locationUpdateSuccess.emit(true)
        }
    }

    /**
     * Keys under which the launching screen is expected to put its arguments in the
     * SavedStateHandle.
     */
    companion object {
        private const val FARMER_KYC_LOCATION = "farmerKycLocation"
        private const val FARMER_NAME = "farmerName"
    }
}
