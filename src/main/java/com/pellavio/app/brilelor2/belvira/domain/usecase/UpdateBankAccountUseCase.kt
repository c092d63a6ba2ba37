/*
 * Forwards a bank-account update, identified by a farmer id and a record id, to the repository and
 * returns its result unchanged.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity

class UpdateBankAccountUseCase(private val belviRaRepository: IBelviRaRepository) {
    /**
     * farmerId and id are both Strings, so a swapped call still compiles; keep the repository's
     * order.
     */
    suspend operator fun invoke(
        farmerId: String,
        id: String,
        requestAddBankEntity: RequestAddBankEntity
    ) =
        belviRaRepository.updateBankAccount(farmerId, id, requestAddBankEntity)
}
