/*
 * Wraps the repository's delivery OTP fetch as a suspend call taking page size, offset and centre
 * id, and passes the offset on first.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases

import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository

class GetDeliveryOtpUseCase(private val repository: IOrderHistoryRepository) {
    suspend fun invoke(
        pageSize: Int,
        offset: Int,
        centerId: String,
    ) = repository.getDeliveryOtp(offset, pageSize, centerId)
}
