/*
 * Turns one repository fetch into a new landing state, and every branch clears isLoading. A
 * failure uses the server's message when it has one and a generic resource string otherwise. A
 * success with null data, or whose entries produce no list items, also gets the generic error.
 * Only a non-empty item list is stored in dashboardDetails.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.repo.ISellToFarmerDashboardRepository
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.state.FarmSaleLandingState
import com.pellavio.app.brilelor2.model.ApiResult
import uitext.UiText

class GetFarmSaleLandingState(
    private val sellToFarmerDashboardRepository: ISellToFarmerDashboardRepository,
    private val getListOfDashboardItems: GetListOfDashboardItems,
) {
    suspend fun updateViewState(state: FarmSaleLandingState): FarmSaleLandingState {
        // The repository call is the only suspension point; the incoming state is copied, never
        // changed in place.
        return when (val result = sellToFarmerDashboardRepository.getDashboardResponse()) {
            is ApiResult.Failure -> state.copy(
                isLoading = false,
                errorMessage = when (result.errorMsg != null) {
                    true -> UiText.PlainText(result.errorMsg)
                    else -> UiText.Resource(AppStringResources.something_went_wrong)
                }
            )
            is ApiResult.Success -> {
                // A Success can still carry null data, which is treated like a failure with the
                // generic message.
                when (result.data != null) {
                    true -> handleSuccessResponse(state, result.data)
                    else -> {
                        state.copy(
                            isLoading = false,
                            errorMessage = UiText.Resource(AppStringResources.something_went_wrong)
                        )
                    }
                }
            }
        }
    }


    private fun handleSuccessResponse(
        state: FarmSaleLandingState,
        response: SellToFarmerDashboardResponse,
    ): FarmSaleLandingState {
        // Entries the converter rejects are already gone here, so a response whose entries all
        // fail conversion ends in the empty branch and reports an error.
        return getListOfDashboardItems.generateListOfDashboardItems(response).run {
            when (isEmpty()) {
                true -> state.copy(
                    isLoading = false,
                    errorMessage = UiText.Resource(AppStringResources.something_went_wrong)
                )
                else -> state.copy(isLoading = false, dashboardDetails = this)
            }
        }
    }
}
