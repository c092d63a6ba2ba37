/*
 * Forwards an add-bank-account request, unchanged, to the repository's addBankAccount and returns
 * whatever that call returns.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity

class AddBankAccountUseCase(private val belviRaRepository: IBelviRaRepository) {
    /**
     * The id goes before the entity, matching the repository call's parameter order.
     */
    suspend operator fun invoke(id: String, requestAddBankEntity: RequestAddBankEntity) =
        belviRaRepository.addBankAccount(id, requestAddBankEntity)
}
