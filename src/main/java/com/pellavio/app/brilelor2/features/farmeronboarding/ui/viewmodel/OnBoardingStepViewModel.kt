/*
 * Loads loan details and an application's onboarding timeline through two use cases and folds each
 * successful response into one observable timeline state. Each loader raises the loading flag,
 * awaits its use case, then either copies response fields into the state or passes the failure to
 * AppUtils.handleFailure along with the exception flow. The timeline loader also stores the
 * application id, step count and polling settings in AppPreference. The two tracking methods
 * forward a farmer's name and number to the analytics helper.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.extensions.formatRupees
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ApplicationOnBoardingStatusUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LoanDetailsUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.solrotec.presentation.extensions.floatToString
import app.format.formatRupee
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.farmer.state.OnBoardingTimeLineState

class OnBoardingStepViewModel(
    private val applicationOnBoardingStatusUseCase: ApplicationOnBoardingStatusUseCase,
    private val loanDetailsUseCase: LoanDetailsUseCase,
    private val singleOnBoardingAnalytics: SingleOnBoardingAnalytics,
) : ViewModel() {

    /**
     * AppUtils.handleFailure receives this flow. It is created with no replay, so an event emitted
     * while nothing collects is not delivered later.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    val apiExceptionEvent: SharedFlow<Any> = _apiExceptionEvent

    /**
     * Both loaders write into this one state and share isLoading, so the flag shows whatever the
     * most recent update set. Both also write creditLimitAmount, so whichever response lands later
     * decides the shown amount.
     */
    private val _viewState = MutableStateFlow(OnBoardingTimeLineState())
    val viewState: StateFlow<OnBoardingTimeLineState> = _viewState

    private fun updateLoading(loading: Boolean) {
        _viewState.update { it.copy(isLoading = loading) }
    }

    fun loadLoanDetails() {
        callInViewModelScope {
            updateLoading(true)
            when (val result = loanDetailsUseCase()) {
                is ApiResult.Success -> {
                    // A success with null data only clears the loading flag and leaves every other
                    // field as it was. Here the credit limit goes through floatToString and then
                    // formatRupee, with no fallback of its own if the limit is null.
                    result.data?.let { response ->
                        _viewState.update { state ->
                            state.copy(
                                isLoading = false,
                                creditLimitAmount = formatRupee(response.creditLimit?.floatToString()),
                                lenderName = response.lender ?: "",
                                interestRate = response.interestRatePerMonth ?: "",
                            )
                        }
                    } ?: updateLoading(false)
                }
                is ApiResult.Failure -> {
                    AppUtils.handleFailure(result, _apiExceptionEvent)
                    updateLoading(false)
                }
            }
        }
    }

    fun loadOnBoardingTimeline(applicationId: Long) {
        callInViewModelScope {
            updateLoading(true)
            when (val result = applicationOnBoardingStatusUseCase(applicationId)) {
                is ApiResult.Success -> {
                    // As with loan details, null data only clears loading. On this path a null
                    // credit limit becomes an empty string, and status is stored as the text form
                    // of the response's status.
                    result.data?.let { response ->
                        _viewState.update { state ->
                            state.copy(
                                isLoading = false,
                                completePercentage = response.completionPercentage,
                                currentStep = response.currentStep,
                                timeLineList = response.timeline,
                                creditLimitAmount = response.creditLimit?.formatRupees() ?: "",
                                status = response.status.toString()
                            )
                        }
                        // Preferences are written only for a successful response with data, after
                        // the state update. A failure or null data leaves earlier stored values in
                        // place.
                        AppPreference.apply {
                            putValue("single_farmer_onboarding_application_id", response.applicationId)
                            putValue("single_farmer_onboarding_step_count", response.stepCount)
                            putValue("single_farmer_onboarding_poll_duration", response.pollDuration)
                            putValue("single_farmer_onboarding_poll_interval", response.pollInterval)
                        }
                    } ?: updateLoading(false)
                }
                is ApiResult.Failure -> {
                    AppUtils.handleFailure(result, _apiExceptionEvent)
                    updateLoading(false)
                }
            }
        }
    }

    /**
     * A null farmerInfo still sends the event, with null name and number.
     */
    fun trackFarmerInfoViewed(farmerInfo: FarmerInfo?) {
        singleOnBoardingAnalytics.onClickShopToUseCredit(farmerInfo?.name, farmerInfo?.number)
    }

    /**
     * Sends a different analytics event from the viewed case, with the same name and number
     * arguments and the same null handling.
     */
    fun trackFarmerInfoSubmitted(farmerInfo: FarmerInfo?) {
        singleOnBoardingAnalytics.onClickStartOnBoardingCTA(farmerInfo?.name, farmerInfo?.number)
    }
}
