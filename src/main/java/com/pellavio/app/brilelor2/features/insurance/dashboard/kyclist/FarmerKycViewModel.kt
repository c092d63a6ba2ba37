/*
 * Loads the farmer KYC list through the use case, maps it, and exposes the result as a UI state
 * flow. The gender, KYC status and search name are kept in private fields, and every change to
 * them triggers a reload. Each load takes a number from a counter, so only the newest response
 * updates the list and the loading flag. The screen name is read from the SavedStateHandle under
 * SCREEN, the same key createBundle writes.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardMapper
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.Filter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.GenderFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicInteger

class FarmerKycViewModel(
    private val useCase: FarmerKycListUseCase,
    private val mapper: InsuranceDashboardMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        const val SCREEN = "SCREEN"
        const val PENDING = "PENDING"
        const val DOCUMENT_SUBMITTED = "DOCUMENT_SUBMITTED"
        const val APPROVED = "APPROVED"
        const val COMPLETE_KYC = "COMPLETE_KYC"
        const val UPDATE_KYC = "UPDATE_KYC"
        const val VERIFIED = "VERIFIED"

        private const val MALE = "Male"
        private const val FEMALE = "Female"

        /**
         * Writes under SCREEN, the key that screenName later reads back from the SavedStateHandle.
         */
        fun createBundle(screenName: String): Bundle = bundleOf(SCREEN to screenName)
    }

    private val viewModelState = MutableStateFlow(FarmerKycListViewModelState())
    private var gender: String? = null
    private var kycStatus: String? = null
    private var farmerName: String? = null
    /**
     * Counts load calls, and each load checks its own number against it once the fetch returns.
     */
    private val latestRequest = AtomicInteger(0)

    fun setFarmerName(searchTerm: String) {
        this.farmerName = searchTerm
        loadKycList()
    }

    /**
     * Starts from the current mapped state and collects upstream only while someone is subscribed.
     */
    val uiState = viewModelState.map(FarmerKycListViewModelState::toFarmerKycList).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        viewModelState.value.toFarmerKycList()
    )

    /**
     * Read once on first use and then cached; null when no SCREEN entry was saved.
     */
    private val screenName by lazy { savedStateHandle.get<String>(SCREEN) }

    init {
        loadKycList()
    }

    private fun loadKycList() {
        // Example: two quick calls take numbers 1 and 2; if call 1 returns last, 1 is not 2, so
        // its result is dropped.
        val request = latestRequest.incrementAndGet()
        this.callInViewModelScope {
            viewModelState.update { it.copy(isLoading = true) }
            val result = useCase.fetchFarmerKycList(
                screenName = screenName,
                gender = gender,
                kycStatus = kycStatus,
                farmerName = farmerName
            )

            if (request != latestRequest.get()) {
                // A newer load has started; its result owns the list and the loading flag.
            } else if (result is ApiResult.Success) {
                val farmerList = mapper.mapKycList(result.data?.farmerKycList)
                viewModelState.update { it.copy(farmers = farmerList, isLoading = false) }
            } else if (result is ApiResult.Failure) {
                // A failure keeps the list already shown and only clears the loading flag.
                viewModelState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun applyFilter(filter: Filter) {
        // Each filter sets only its own field, so a gender choice keeps the current KYC status and
        // the reverse; Verified sends APPROVED and UpdateKyc sends PENDING.
        when (filter) {
            GenderFilter.All -> gender = null
            GenderFilter.Male -> gender = MALE
            GenderFilter.Female -> gender = FEMALE
            KycStatus.All -> kycStatus = null
            KycStatus.CompleteKyc -> kycStatus = COMPLETE_KYC
            KycStatus.Submitted -> kycStatus = DOCUMENT_SUBMITTED
            KycStatus.Verified -> kycStatus = APPROVED
            KycStatus.UpdateKyc -> kycStatus = PENDING
        }
        viewModelState.update {
            // The safe casts leave the other filter's selection as it was.
            it.copy(genderFilter = filter as? GenderFilter ?: it.genderFilter, kycFilter = filter as? KycStatus ?: it.kycFilter)
        }

        loadKycList()
    }

    /**
     * Also clears the search name, then resets both selections to All and reloads once.
     */
    fun clearFilters() {
        gender = null
        kycStatus = null
        farmerName = null
        viewModelState.update { it.copy(genderFilter = GenderFilter.All, kycFilter = KycStatus.All) }
        loadKycList()
    }
}
