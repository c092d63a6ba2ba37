/*
 * Reads the notified status from the repository with no arguments and returns the result as is.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class GetNotifiedStatusUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke() = repository.getNotifiedStatus()
}
