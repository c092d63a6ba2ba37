/*
 * Fetches location data for a pin code passed as a Long.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LocationData
import result.ApiResult

class PincodeAddressUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Unlike the address list use cases, it returns a single LocationData rather than a List. The
     * id is not checked here.
     */
    suspend operator fun invoke(id: Long): ApiResult<LocationData> {
        return repository.getLocationByPinCode(id)
    }
}
