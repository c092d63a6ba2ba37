package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity

class UpdateBankAccountDetailsUseCase(private val belviRaRepository: IBelviRaRepository) {
    /**
     * farmerId and id are both Strings; a swapped call still compiles, so match the
     * repository's order.
     */
    suspend operator fun invoke(
        farmerId: String,
        id: String,
        requestBankDetailsEntity: RequestBankDetailsEntity
    ) = belviRaRepository.updateBankAccountDetails(farmerId, id, requestBankDetailsEntity)
}
