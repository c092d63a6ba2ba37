/*
 * Loads the non-financed farmer list and the onboarding-limit details in parallel when created,
 * merges both into one FarmerListState flow, and checks onboarding against farmer-count and credit
 * limits. The init coroutine waits for both requests, then applyResults writes the list and limit
 * data and clears the loading flag. The unfiltered list is kept in a field, so each search filters
 * from the full set. checkLimits reads whatever limit data the state holds at the moment it is
 * called.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.extensions.isNullOrZero
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SingleOnBoardingDetailsEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSingleOnBoardingDetailUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase
import com.pellavio.app.brilelor2.model.ApiResult
import welrevik.mapping.WelreVikMapper
import app.farmer.state.FarmerListState
import result.ApiResult as ApiResult2
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NonFinancedFarmerViewModel(
    private val getFarmerListUseCase: GetFarmerListUseCase,
    private val getSingleOnBoardingDetailUseCase: GetSingleOnBoardingDetailUseCase,
    private val mapper: WelreVikMapper
) : ViewModel() {

    private val _viewState = MutableStateFlow(FarmerListState())
    val viewState: StateFlow<FarmerListState> = _viewState

    private val _event = MutableSharedFlow<Any>()
    private val event: SharedFlow<Any?> = _event

    /**
     * Full, unfiltered list. Search always filters from this field, so an empty query brings back
     * every farmer.
     */
    private var farmerList: List<FarmerInfo> = emptyList()

    init {
        viewModelScope.launch {
            setLoading(true)

            // Both requests run in parallel; results are applied once both complete
            val singleOnBoardingCall = async { getSingleOnBoardingDetailUseCase() }
            val farmerListCall = async { getFarmerListUseCase.getFarmersOfDC("Non-financed") }

            val singleOnBoardingRes = singleOnBoardingCall.await()
            val farmerListData = farmerListCall.await()

            applyResults(singleOnBoardingRes, farmerListData)
        }
    }

    /**
     * The two inputs use different ApiResult types. A failed farmer list clears the list and sets
     * noRecordFound. A failed onboarding call keeps the previous view data. Loading is turned off
     * only after both results are handled.
     */
    private fun applyResults(singleOnBoardingRes: ApiResult2<*>, farmerListData: ApiResult<*>) {
        when (farmerListData) {
            is ApiResult.Failure -> _viewState.update { it.copy(farmerList = emptyList(), noRecordFound = true) }
            is ApiResult.Success -> {
                @Suppress("UNCHECKED_CAST")
                val data = farmerListData.data as List<Farmer>?
                farmerList = data?.map {
                    FarmerInfo(
                        it.details.id,
                        it.details.name ?: "",
                        it.details.phoneNumber,
                        it.details.authId,
                        it.details.imageFile
                    )
                } ?: emptyList()
                _viewState.update { it.copy(farmerList = farmerList, noRecordFound = farmerList.isEmpty()) }
            }
        }

        when (singleOnBoardingRes) {
            is ApiResult2.Success<*> -> _viewState.update {
                val single = singleOnBoardingRes.data as SingleOnBoardingDetailsEntity?
                val viewData = mapper.toSingleOnBoardingView(single)
                it.copy(
                    singleOnBoardingViewData = viewData
                )
            }

            is ApiResult2.Failure -> {}
        }

        setLoading(false)
    }

    private fun setLoading(loading: Boolean) {
        _viewState.update { it.copy(isLoading = loading) }
    }

    fun checkLimits(): Boolean {
        val state = _viewState.value

        // The first match wins, so the count limit is checked before credit. For example, with
        // remaining 0, pending 500 and minimum 1000, only the count message is shown. With
        // remaining 3, pending 500 and minimum 1000, the credit message is shown.
        val error = when {
            state.singleOnBoardingViewData?.remainingFarmersCount.intOrZero() <= 0 -> {
                // Pairs the string resource with the value for its placeholder.
                AppStringResources.you_have_reached_the_maximum_limit_of_s_to_onboard_farmer to state.singleOnBoardingViewData?.maxFarmersAllowed?.toString().orEmpty()
            }

            state.singleOnBoardingViewData?.pendingCreditLimit.isNullOrZero() || state.singleOnBoardingViewData?.pendingCreditLimit.doubleOrZero() < state.singleOnBoardingViewData?.minCreditLimit.doubleOrZero() -> {
                AppStringResources.you_have_reached_the_maximum_credit_exposure_of_s_at_your_counter to state.singleOnBoardingViewData?.maxCreditAllowed.orEmpty()
            }

            else -> null
        }

        // The bottom sheet is shown exactly when there is an error. The method returns true only
        // when onboarding may go ahead.
        _viewState.update {
            it.copy(
                showBottomSheet = error != null,
                onBoardingErrorMsg = error
            )
        }
        return error == null
    }

    /**
     * Only hides the sheet. onBoardingErrorMsg stays until the next checkLimits call replaces it.
     */
    fun clearError() {
        _viewState.update {
            it.copy(
                showBottomSheet = false
            )
        }
    }

    fun onSearchTextChanged(query: String) {
        // The name match is a case-insensitive prefix test, while the number match is a
        // case-sensitive substring test anywhere in the number. For example, "ra" matches "Ravi"
        // and "45" matches "9845000000". An empty query matches everyone.
        val filteredList =
            farmerList.filter { it.name.startsWith(query, true) || it.number.contains(query) }
        _viewState.update {
            it.copy(
                queryText = query,
                farmerList = filteredList,
                noRecordFound = filteredList.isEmpty()
            )
        }
    }
}
