/*
 * Fetches order rejection reasons for a possibly null montage id by calling the repository's
 * getOrderRejectionReasons directly.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class GetRejectionReasonListUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke(montageId: String?) = repository.getOrderRejectionReasons(montageId)
}
