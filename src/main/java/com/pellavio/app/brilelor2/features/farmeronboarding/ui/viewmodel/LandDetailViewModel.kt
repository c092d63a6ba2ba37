/*
 * Holds the state of a land-area form in one StateFlow and turns the entered areas into a
 * credit-limit request. The two area setters log an analytics event, store the typed text and
 * recompute the total. validateLandAreas is the checkpoint before a request. It clears the area
 * error, then either emits a message on the validation flow or logs a proceed event and calls
 * checkCreditLimit. That call sends both areas to the use case and writes the formatted limits and
 * the showBottomSheet flag back into the state. On failure it passes the exception flow to
 * AppUtils.handleApiFailure.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orFalse
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetail
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LandDetailUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.format.formatRupee
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult
import app.farmer.state.LandDetailUiState

class LandDetailViewModel(
    private val landDetailUseCase: LandDetailUseCase,
    private val singleOnBoardingAnalytics: SingleOnBoardingAnalytics
) : ViewModel() {
    /**
     * Single source of UI state; every method here changes it only through update with copy, so
     * fields not named in a copy keep their values.
     */
    private val _viewState = MutableStateFlow(LandDetailUiState())
    val viewState: StateFlow<LandDetailUiState> = _viewState

    /**
     * Built with default settings, so there is no replay: an event emitted while nothing collects
     * is not held for a later collector.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Int>()
    val apiExceptionEvent: SharedFlow<Int>
        get() = _apiExceptionEvent

    /** Event flow to display ui validation related error messages.*/
    private val _showValidationError: MutableSharedFlow<Int> = MutableSharedFlow()

    /** Event flow to display ui validation related error messages.*/
    val showValidationError: SharedFlow<Int> = _showValidationError

    init {
        try {
            _viewState.update {
                it.copy(
                    completePercentage = (100 / AppPreference.getInt("single_farmer_onboarding_step_count") * 4).toFloat()
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setLoading(value: Boolean) {
        _viewState.update { it.copy(isLoading = value) }
    }

    fun clearState() {
        // Resets the check result so showBottomSheet is false until the next successful
        // check.
        _viewState.update { it.copy(showBottomSheet = false, isCustomCl = false) }

    }

    private fun updateSnackBarMessage(message: Int) {
        callInViewModelScope { _showValidationError.emit(message) }
    }

    fun onOwnLandAreaChange(value: String) {
        singleOnBoardingAnalytics.onEnterOwnLandArea(
            _viewState.value.farmerName.orEmpty(),
            _viewState.value.phoneNumber.orEmpty(),
            value
        )
        _viewState.update {
            it.copy(
                ownLandArea = value,
                totalLandArea = value.toDoubleOrZero() + _viewState.value.rentedLandArea.toDoubleOrZero()
            )
        }
    }

    fun onRentedLandAreaChange(value: String) {
        singleOnBoardingAnalytics.onEnterRentedLandArea(
            _viewState.value.farmerName.orEmpty(),
            _viewState.value.phoneNumber.orEmpty(),
            value
        )
        // Mirror of the own-area setter: the new rented text plus the stored own area. For
        // example, rented "4" with own "" gives 4.0 when the empty text converts to zero.
        _viewState.update {
            it.copy(
                rentedLandArea = value,
                totalLandArea = value.toDoubleOrZero() + _viewState.value.ownLandArea.toDoubleOrZero()
            )
        }
    }

    fun setFarmerInfo(info: FarmerInfo?) {
        // A null info clears both the phone number and the farmer name, and the analytics calls
        // then send empty strings.
        _viewState.update {
            it.copy(
                phoneNumber = info?.number,
                farmerName = info?.name
            )
        }
    }

    fun checkCreditLimit() {
        // Runs asynchronously in the ViewModel scope. Loading stays true until one of the branches
        // below clears it.
        callInViewModelScope {
            setLoading(true)

            // Both land entries are always sent in acres, one OWN and one RENTED. A missing area
            // goes as an empty string, not as a skipped entry.
            when (
                val result = landDetailUseCase.invoke(
                    landDetailRequest = LandDetailRequest(
                        applicationId = AppPreference.getInt("single_farmer_onboarding_application_id"),
                        landDetails = listOf(
                            LandDetail(
                                landArea = _viewState.value.ownLandArea.orEmpty(),
                                landUnit = "ACRE",
                                ownership = "OWN"
                            ),
                            LandDetail(
                                landArea = _viewState.value.rentedLandArea.orEmpty(),
                                landUnit = "ACRE",
                                ownership = "RENTED"
                            )
                        ),
                        customCreditLimit = _viewState.value.customCreditLimit
                    )
                )
            ) {
                is ApiResult.Success -> {
                    // A success with no data only clears loading and leaves showBottomSheet
                    // unchanged.
                    result.data?.let {
                        // Keeps loading true for another 200 ms before the sheet state and limits
                        // are applied in one update.
                        delay(200)
                        _viewState.update { state ->
                            state.copy(
                                isLoading = false,
                                assignedLimitAmount = formatRupee(it.recommendedCreditLimit),
                                showBottomSheet = true,
                                minCreditLimit = formatRupee(it.minCreditLimit),
                                assignedCreditLimit = it.assignedCreditLimit,
                                isCustomCl = it.isCustomCl.orFalse()
                            )
                        }
                    } ?: setLoading(false)
                }

                is ApiResult.Failure -> AppUtils.handleApiFailure(result, _apiExceptionEvent).also {
                    // Loading is cleared only after the failure has been handed to the shared
                    // handler.
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Returns the snapshot taken before the error is cleared, so the returned state still holds
     * the previous isOwnLandAreaError.
     */
    fun validateLandAreas() =
        _viewState.value.also { landDetailUiState ->
            _viewState.update {
                // The error flag is reset on every validation, whether or not the request goes
                // ahead.
                it.copy(
                    isOwnLandAreaError = false
                )
            }

            // A request is made when at least one of the two areas is non-empty. With both
            // missing, only the snackbar message is emitted.
            if (landDetailUiState.ownLandArea.isNullOrEmpty() && landDetailUiState.rentedLandArea.isNullOrEmpty()) {
                updateSnackBarMessage(AppStringResources.warningLandAreaMsg)
            } else {
                singleOnBoardingAnalytics.onClickCreditLimitCheckProceed(
                    _viewState.value.farmerName.orEmpty(),
                    _viewState.value.phoneNumber.orEmpty()
                )
                // The credit check finishes later, so the snapshot this method returns never holds
                // its result.
                checkCreditLimit()
            }
        }
}
