/*
 * Exposes the farmer count lookup as a callable object. Invoking it with a start and end date
 * forwards both unchanged to IFarmerCountRepository and returns that repository's ApiResult, whose
 * entity may be null.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.usecase

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountEntity
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.repository.IFarmerCountRepository
import result.ApiResult

class FarmerCountUseCase(
    private val farmerCountRepository: IFarmerCountRepository

) {
    suspend operator fun invoke(
        startDate: String,
        endDate: String
    ): ApiResult<FarmerCountEntity?> {
        return farmerCountRepository.getFarmerCount(
            startDate,
            endDate
        ) as ApiResult<FarmerCountEntity?>
    }
}
