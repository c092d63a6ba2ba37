package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity

class AddBankDetailsUseCase(private val belviRaRepository: IBelviRaRepository) {
    /**
     * farmerId and id are both Strings, so swapping them still compiles; keep this order.
     */
    suspend operator fun invoke(farmerId: String, id: String, requestBankDetailsEntity: RequestBankDetailsEntity) =
        belviRaRepository.addBankDetails(farmerId, id, requestBankDetailsEntity)
}
