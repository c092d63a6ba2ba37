/*
 * Passes an order's pickup OTP to the online orders repository for validation and returns its
 * ApiResult holding a ResponseOrderPickupOtpEntity.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseOrderPickupOtpEntity
import com.pellavio.app.brilelor2.model.ApiResult

class ValidateOrderPickupOtpUseCase(
    private val repository: IOnlineOrdersRepository
) {
    /**
     * Unlike the status use case, orderId here is a nullable String; neither argument is checked
     * before the repository call.
     */
    suspend operator fun invoke(
        orderId: String?,
        otp: Int
    ): ApiResult<ResponseOrderPickupOtpEntity> {
        return repository.validatePickupOtp(orderId, otp)
    }
}
