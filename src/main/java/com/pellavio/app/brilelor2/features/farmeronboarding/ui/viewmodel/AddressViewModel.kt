/*
 * Drives a cascading address picker of state, district, block and village, plus a pincode, for
 * farmer onboarding. List fetches go through a use case and then processAddressResponse, which
 * loads the shared addressList and the view state and toggles the bottom sheet.
 * onSearchTextChanged filters that same list. Choices arrive from the save methods, a pincode
 * lookup or a KYC lookup. Each choice is emitted on its SharedFlow and also kept in a matching
 * private value field. Choosing a higher level blanks the levels below it, and
 * buildDemographicRequest reads only the private fields.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequestState
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LocationData
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.BlockAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.DistrictAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.KYCLocationUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PincodeAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.StateAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.VillageAddressUseCase
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult
import app.farmer.state.Address
import app.farmer.state.AddressListState

class AddressViewModel(
    private val stateAddressUseCase: StateAddressUseCase,
    private val districtAddressUseCase: DistrictAddressUseCase,
    private val blockAddressUseCase: BlockAddressUseCase,
    private val villageAddressUseCase: VillageAddressUseCase,
    private val kYCLocationUseCase: KYCLocationUseCase,
    private val pincodeAddressUseCase: PincodeAddressUseCase
) : ViewModel() {

    private val _viewState = MutableStateFlow(AddressListState())
    val viewState: StateFlow<AddressListState> = _viewState
    /**
     * Passed to AppUtils.handleApiFailure on the failure branch of every network call in this
     * class.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    /**
     * Full, unfiltered list from the last successful list fetch; searches always filter this, not
     * the list currently shown in the view state.
     */
    private var addressList: List<Address> = listOf()

    /**
     * These flows are created without replay, so a value emitted while nothing collects is
     * dropped. The matching value fields keep the selection for buildDemographicRequest.
     */
    private val _selectedState = MutableSharedFlow<Address>()
    val selectedState: SharedFlow<Address> = _selectedState
    private var selectedStateValue: Address? = null

    /**
     * Empty means no pincode; buildDemographicRequest treats that as incomplete.
     */
    private var selectedPincodeValue = ""
    private val _selectedDistrict = MutableSharedFlow<Address>()
    val selectedDistrict: SharedFlow<Address> = _selectedDistrict
    private var selectedDistrictValue: Address? = null

    private val _selectedBlock = MutableSharedFlow<Address>()
    val selectedBlock: SharedFlow<Address> = _selectedBlock
    private var selectedBlockValue: Address? = null

    private val _selectedVillage = MutableSharedFlow<Address>()
    val selectedVillage: SharedFlow<Address> = _selectedVillage
    private var selectedVillageValue: Address? = null

    private val _selectedPincode = MutableSharedFlow<String>()
    val selectedPincode: SharedFlow<String> = _selectedPincode
    private var clickedAddressName = ""

    init {
        try {
            val steps = AppPreference.getInt("single_farmer_onboarding_step_count")
            // 100 / steps is integer division done before the float conversion, so 3 steps give
            // 33.0 and 7 give 14.0. A count of zero throws ArithmeticException; the catch swallows
            // it and the default percentage stays.
            _viewState.update {
                it.copy(
                    completePercentage = (100 / steps) * 1f
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Case-insensitive substring match, so an empty query keeps every entry.
     */
    private fun List<Address>.findMatches(query: String): List<Address> =
        filter { it.name.contains(query, ignoreCase = true) }

    private fun setSelectionEnabled(enabled: Boolean) {
        _viewState.update { it.copy(showBottomSheet = enabled) }
    }

    private fun setLoading(loading: Boolean) {
        _viewState.update { it.copy(isLoading = loading) }
    }

    fun disableSelectionDialog() {
        _viewState.update {
            it.copy(showBottomSheet = false)
        }
    }

    /**
     * Emits a blank Address on each given flow in argument order, then an empty pincode. It does
     * not touch the value fields, so callers reset those themselves.
     */
    private fun emitEmptyAddressEntity(vararg entityFlows: MutableSharedFlow<Address>) {
        callInViewModelScope {
            for (flow in entityFlows) {
                flow.emit(Address())
            }
            _selectedPincode.emit("")
        }
    }

    /**
     * Fills state, district, block and pincode from a pincode lookup, updating each flow and its
     * value field together.
     */
    private fun processAddressData(data: LocationData) {
        callInViewModelScope {
            data.apply {
                val stateAddress = Address(khetiStateId, state)
                _selectedState.emit(stateAddress)
                selectedStateValue = stateAddress

                val districtAddress = Address(khetiDistrictId, district)
                _selectedDistrict.emit(districtAddress)
                selectedDistrictValue = districtAddress

                val blockAddress = Address(khetiBlockId, block)
                _selectedBlock.emit(blockAddress)
                selectedBlockValue = blockAddress

                val pinCode = pincode.toString()
                _selectedPincode.emit(pinCode)
                selectedPincodeValue = pinCode

                // The lookup gives no village, so the village is blanked and set to null;
                // buildDemographicRequest fails until saveSelectedVillage runs.
                _selectedVillage.emit(Address())
                selectedVillageValue = null
            }
        }
    }

    // Replaces the list state with a fresh one and reports whether the selection sheet should show.
    private suspend fun processAddressResponse(
        response: ApiResult<List<AddressResponse>>,
        onSelectionChanged: (Boolean) -> Unit
    ) {
        when (response) {
            is ApiResult.Failure -> {
                AppUtils.handleApiFailure(response, _apiExceptionEvent)
                _viewState.update {
                    // This builds a new state rather than copying, so every field not passed here,
                    // including queryText, goes back to its constructor default.
                    AddressListState(
                        addressList = emptyList(),
                        isLoading = false,
                        completePercentage = it.completePercentage
                    )
                }
                // Hides the sheet after the failure state is in place.
                onSelectionChanged(false)
            }

            is ApiResult.Success -> {
                setLoading(false)
                // On null data this returns before onSelectionChanged, so loading is off but the
                // list and the sheet keep their earlier values.
                val data = response.data ?: return

                // Stored in the field too, so later searches filter this level's entries.
                addressList = data.map { Address(id = it.id, name = it.name) }

                _viewState.update {
                    AddressListState(
                        addressList = addressList,
                        isLoading = false,
                        completePercentage = it.completePercentage
                    )
                }

                onSelectionChanged(true)
            }
        }
    }

    /**
     * Loading goes on first; processAddressResponse turns it off on every outcome, including
     * success with null data.
     */
    fun fetchBlockList(districtId: Int) {
        callInViewModelScope {
            setLoading(true)

            val result = blockAddressUseCase.invoke(districtId)
            processAddressResponse(result) { enabled ->
                callInViewModelScope { setSelectionEnabled(enabled) }
            }
        }
    }

    fun fetchDistrictList(stateId: Int) {
        callInViewModelScope {
            setLoading(true)

            val result = districtAddressUseCase.invoke(stateId)
            processAddressResponse(result) { enabled ->
                callInViewModelScope { setSelectionEnabled(enabled) }
            }
        }
    }

    fun fetchVillageList(blockId: Int) {
        callInViewModelScope {
            setLoading(true)

            val result = villageAddressUseCase.invoke(blockId)
            // Passes setSelectionEnabled directly instead of wrapping it in another
            // callInViewModelScope as the other fetches do.
            processAddressResponse(result, ::setSelectionEnabled)
        }
    }

    fun fetchStateList() {
        callInViewModelScope {
            setLoading(true)

            val result = stateAddressUseCase.invoke()
            processAddressResponse(result) { enabled ->
                callInViewModelScope {
                    if (enabled) {
                        try {
                            setSelectionEnabled(true)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        setSelectionEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * Unlike the list fetches, a result here does not open the sheet; the data goes straight into
     * the selections through processAddressData.
     */
    fun fetchLocationByPinCode(pincode: Long) {
        callInViewModelScope {
            setLoading(true)

            val response = pincodeAddressUseCase.invoke(pincode)

            when (response) {
                is ApiResult.Failure -> {
                    setLoading(false)
                    AppUtils.handleApiFailure(response, _apiExceptionEvent)
                }

                is ApiResult.Success -> {
                    setLoading(false)
                    // Loading is already cleared, so a null payload just ends with no selection
                    // changes.
                    val data = response.data ?: return@callInViewModelScope
                    processAddressData(data)
                }
            }
        }
    }

    /**
     * Only levels present in the response are emitted and stored; a missing level keeps whatever
     * value it had before. The pincode is always replaced, and unlike the pincode lookup this path
     * can fill the village.
     */
    fun fetchKycLocation(phoneNumber: String) {
        callInViewModelScope {
            setLoading(true)

            val result = kYCLocationUseCase.invoke(phoneNumber)

            when (result) {
                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    setLoading(false)
                }
                is ApiResult.Success -> {
                    setLoading(false)
                    val data = result.data ?: return@callInViewModelScope

                    data.state?.let {
                        val selectedState = Address(id = it.id, name = it.name)
                        _selectedState.emit(selectedState)
                        selectedStateValue = Address(id = it.id, name = it.name)
                    }

                    data.district?.let {
                        val selectedDistrict = Address(id = it.id, name = it.name)
                        _selectedDistrict.emit(selectedDistrict)
                        selectedDistrictValue = Address(id = it.id, name = it.name)

                    }

                    data.block?.let {
                        val selectedBlock = Address(id = it.id, name = it.name)
                        _selectedBlock.emit(selectedBlock)
                        selectedBlockValue = Address(id = it.id, name = it.name)
                    }

                    data.village?.let {
                        val selectedVillage = Address(id = it.id, name = it.name)
                        _selectedVillage.emit(selectedVillage)
                        selectedVillageValue = Address(id = it.id, name = it.name)
                    }

                    val pinCode = data.zip.toString()
                    _selectedPincode.emit(pinCode)
                    selectedPincodeValue = pinCode
                }
            }
        }
    }

    fun getClickedAddressNameValue(): String =
        clickedAddressName

    fun setClickedAddressName(name: String) {
        clickedAddressName = name
    }

    /**
     * Changes only the pincode; the four address levels stay as they are.
     */
    fun savePincode(pincode: String) {
        callInViewModelScope {
            _selectedPincode.emit(pincode)
            selectedPincodeValue = pincode
        }
    }

    /**
     * A new district blanks block, village and pincode both in their flows and in their fields;
     * the state is kept.
     */
    fun saveSelectedDistrict(district: Address) {
        callInViewModelScope {
            emitEmptyAddressEntity(_selectedVillage, _selectedBlock)
            selectedBlockValue = null
            selectedVillageValue = null
            selectedPincodeValue = ""
            _selectedDistrict.emit(district)
            selectedDistrictValue = district
            setSelectionEnabled(false)
        }
    }

    /**
     * A new state blanks every lower level and the pincode before emitting itself, then closes the
     * sheet.
     */
    fun saveSelectedState(state: Address) {
        callInViewModelScope {
            emitEmptyAddressEntity(_selectedDistrict, _selectedVillage, _selectedBlock)
            selectedDistrictValue = null
            selectedBlockValue = null
            selectedVillageValue = null
            selectedPincodeValue = ""

            _selectedState.emit(state)
            selectedStateValue = state

            setSelectionEnabled(false)
        }
    }

    /**
     * A new block blanks only the village and the pincode.
     */
    fun saveSelectedBlock(block: Address) {
        callInViewModelScope {
            emitEmptyAddressEntity(_selectedVillage)
            selectedVillageValue = null
            selectedPincodeValue = ""

            _selectedBlock.emit(block)
            selectedBlockValue = block

            setSelectionEnabled(false)
        }
    }

    /**
     * The lowest level, so nothing is blanked; the pincode stays.
     */
    fun saveSelectedVillage(village: Address) {
        callInViewModelScope {
            _selectedVillage.emit(village)
            selectedVillageValue = village

            setSelectionEnabled(false)
        }
    }

    /**
     * Filters from the stored full list, so widening the query brings entries back. With Rampur,
     * Ramgarh and Sitapur, "ram" shows Rampur and Ramgarh; "pur" then shows Rampur and Sitapur.
     */
    fun onSearchTextChanged(query: String) {
        _viewState.update {
            it.copy(
                queryText = query,
                addressList = addressList.findMatches(query = query)
            )
        }
    }

    /**
     * A request is built only when all four levels are non-null and the pincode is non-empty.
     * Otherwise the result is isError = true with null data. intOrZero only satisfies the nullable
     * types, since every value was checked above. farmerPhoto starts empty.
     */
    fun buildDemographicRequest(): DemographicDetailRequestState {
        // After fetchLocationByPinCode the village is null, so this returns an error until a
        // village is saved. After saveSelectedState all lower levels are null, so the same holds.
        return if (selectedStateValue != null && selectedDistrictValue != null
            && selectedBlockValue != null && selectedVillageValue != null
            && selectedPincodeValue.isNotEmpty()
        ) {
            DemographicDetailRequestState(
                isError = false, data = DemographicDetailRequest(
                    state = selectedStateValue?.id.intOrZero(),
                    district = selectedDistrictValue?.id.intOrZero(),
                    block = selectedBlockValue?.id.intOrZero(),
                    village = selectedVillageValue?.id.intOrZero(),
                    zip = selectedPincodeValue,
                    farmerPhoto = ""
                )
            )
        } else {
            DemographicDetailRequestState(isError = true, data = null)
        }
    }
}
