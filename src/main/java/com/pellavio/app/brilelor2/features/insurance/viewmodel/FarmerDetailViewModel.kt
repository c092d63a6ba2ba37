/*
 * Loads one farmer's details and lets the screen save bank, identity proof and land details,
 * publishing each result through SingleLiveEvent streams. Setting the farmer id starts a coroutine
 * that fetches the supported identity proof types first and only then the farmer's overall record,
 * which is split into identity proof map, bank and land streams. Each update method sends the
 * stored farmer id to the repository, republishes the returned data and emits a documentState pair
 * naming the saved section. Every Failure response is forwarded to errorState with its code and
 * message.
 */
package com.pellavio.app.brilelor2.features.insurance.viewmodel

import com.pellavio.app.brilelor2.features.insurance.model.SupportedIdentityProofItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.insurance.model.BankDetails
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem
import com.pellavio.app.brilelor2.features.insurance.model.FarmerOverallDetails
import com.pellavio.app.brilelor2.features.insurance.model.LandDetails
import com.pellavio.app.brilelor2.features.insurance.repository.FarmerDetailRepository
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import kotlinx.coroutines.launch

class FarmerDetailViewModel(
    private val repository: FarmerDetailRepository,
) : ViewModel() {
    /**
     * Set only by setFarmerId and read by every repository call here; until then it is 0, so an
     * update called first sends 0.
     */
    private var mFarmerId = 0L

    private val _supportedIdentityProofList = SingleLiveEvent<ArrayList<SupportedIdentityProofItem>>()
    val supportedIdentityProofList: LiveData<ArrayList<SupportedIdentityProofItem>> = _supportedIdentityProofList

    private val _farmerOverallDetails = SingleLiveEvent<FarmerOverallDetails>()
    val farmerOverallDetails: LiveData<FarmerOverallDetails> = _farmerOverallDetails

    /**
     * Keyed by document type id; updateIdProofDetails replaces one entry and republishes the same
     * map instance.
     */
    private val _identityProofDetailsMap = SingleLiveEvent<HashMap<Long, FarmerIdentityProofDetailItem>>()
    val farmerIdentityProofDetailItemMap: LiveData<HashMap<Long, FarmerIdentityProofDetailItem>> = _identityProofDetailsMap

    private val _bankDetails = SingleLiveEvent<BankDetails?>()
     val bankDetails: LiveData<BankDetails?> = _bankDetails

    private val _landDetails = SingleLiveEvent<LandDetails?>()
     val landDetails: LiveData<LandDetails?> = _landDetails

    /**
     * The first element names the saved section ("BANK_DETAIL", "ID_PROOF_DETAIL" or
     * "LAND_DETAIL"); the second is always 0 in this class.
     */
    private val _documentState = SingleLiveEvent<Pair<*, *>>()
    val documentState: LiveData<Pair<*, *>> = _documentState

    private val _idProofLoading = SingleLiveEvent<Boolean>()
    val idProofLoading: LiveData<Boolean> = _idProofLoading

    private val _errorState = SingleLiveEvent<UiState.Failure<Any>>()
    /**
     * Exposed as the writable type, which is why the methods assign failures through errorState
     * rather than _errorState.
     */
    val errorState: SingleLiveEvent<UiState.Failure<Any>> = _errorState

    private fun fetchFarmerOverAllDetails() {
        viewModelScope.launch {
            _idProofLoading.value = true
            val response: UiState<*> = repository.fetchFarmerOverallDetail(mFarmerId)
            // Stays true only if the repository returns Loading; Success or Failure clears it.
            _idProofLoading.value = response is UiState.Loading
            when (response) {
                is UiState.Success -> {
                    // The cast requires data to be FarmerOverallDetails; any other type throws
                    // ClassCastException inside the coroutine.
                    _farmerOverallDetails.value = response.data as FarmerOverallDetails
                    _identityProofDetailsMap.value = (response.data as FarmerOverallDetails).farmerIdentityProofDetailItem
                    _bankDetails.value = (response.data as FarmerOverallDetails).bankDetails
                    _landDetails.value = (response.data as FarmerOverallDetails).landDetails
                }

                is UiState.Failure -> {
                    errorState.value = UiState.Failure<Any>(response.responseCode, response.errorMessage)
                    // An empty FarmerOverallDetails is still published on failure, so observers
                    // get a value either way.
                    _farmerOverallDetails.value = FarmerOverallDetails()
                }

                else -> {

                }
            }
        }
    }

    private fun fetchSupportedIdentityProofsAndThenOverAllFarmerDetails() {
        viewModelScope.launch {
            // Not cleared on this path; fetchFarmerOverAllDetails sets it true again and decides
            // the final value.
            _idProofLoading.value = true
            when (val response = repository.getSupportedIdentityProofs()) {
                is UiState.Success -> {
                    val proofs = ArrayList<SupportedIdentityProofItem>()
                    // Copied into a fresh ArrayList so observers always receive that type,
                    // whatever collection the repository returned.
                    proofs.addAll(response.data as Collection<SupportedIdentityProofItem>)
                    _supportedIdentityProofList.value = proofs
                }

                is UiState.Failure -> {
                    errorState.value = UiState.Failure<Any>(response.responseCode, response.errorMessage)
                    _supportedIdentityProofList.value = ArrayList()
                }

                else -> {

                }
            }
            // Reached after both Success and Failure, so the overall details request starts only
            // once the proofs response has been handled, and runs even if it failed.
            fetchFarmerOverAllDetails()
        }
    }

    /**
     * Each call refetches both the proof types and the overall details for the new id.
     */
    fun setFarmerId(farmerId: Long) {
        mFarmerId = farmerId
        fetchSupportedIdentityProofsAndThenOverAllFarmerDetails()
    }

    fun updateBankDetails(bankDetails: BankDetails) {
        viewModelScope.launch {
            val response = repository.updateBankDetail(mFarmerId, bankDetails)
            when (response) {
                is UiState.Success -> {
                    // The nullable cast lets a null response clear the bank details shown.
                    _bankDetails.value = response.data as BankDetails?
                    _documentState.value = Pair("BANK_DETAIL", 0)
                }

                is UiState.Failure -> {
                    errorState.value = UiState.Failure<Any>(response.responseCode, response.errorMessage)
                }
                else -> {

                }
            }
        }
    }

    fun updateIdProofDetails(proofDetailsFarmer: FarmerIdentityProofDetailItem) {
        viewModelScope.launch {
            when (val response: UiState<*> = repository.updateIdProofDetails(mFarmerId, proofDetailsFarmer)) {
                is UiState.Success -> {
                    // Falls back to a new map when nothing has loaded yet; otherwise the published
                    // map is edited in place and reassigned so observers are notified again.
                    val idProofDetailsMap = _identityProofDetailsMap.value ?: HashMap()
                    // The key comes from the submitted item's docTypeId, not from the returned
                    // item.
                    idProofDetailsMap[proofDetailsFarmer.docTypeId] = response.data as FarmerIdentityProofDetailItem
                    _identityProofDetailsMap.value = idProofDetailsMap
                    _documentState.value = Pair("ID_PROOF_DETAIL", 0)
                }

                is UiState.Failure -> {
                    errorState.value = UiState.Failure<Any>(response.responseCode, response.errorMessage)
                }

                else -> {

                }
            }
        }
    }

    fun updateLandDetails(landDetails: LandDetails) {
        viewModelScope.launch {
            when (val response = repository.updateLandDetails(mFarmerId, landDetails)) {
                is UiState.Success -> {
                    // Like bank details, a null response publishes null for land details.
                    _landDetails.value = response.data as LandDetails?
                    _documentState.value = Pair("LAND_DETAIL", 0)
                }

                is UiState.Failure -> {
                    errorState.value = UiState.Failure<Any>(response.responseCode, response.errorMessage)
                }

                else -> {

                }
            }
        }
    }
}
