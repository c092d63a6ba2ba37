/*
 * Asks the repository to generate a pickup OTP for a farmer id and returns an ApiResult wrapping
 * the response entity.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseOrderPickupOtpEntity
import com.pellavio.app.brilelor2.model.ApiResult

class GenerateOrderPickupOtpUseCase(
    private val repository: IOnlineOrdersRepository
) {
    /**
     * The declared return type makes a mismatched repository result fail to compile here.
     */
    suspend operator fun invoke(farmerId: Int): ApiResult<ResponseOrderPickupOtpEntity> = repository.generatePickupOtp(farmerId)
}
