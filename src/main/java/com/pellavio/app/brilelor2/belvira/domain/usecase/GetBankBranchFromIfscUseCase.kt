/*
 * Looks up a bank branch for an IFSC string through the repository, passing the string on without
 * trimming or validating it.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class GetBankBranchFromIfscUseCase(private val belviRaRepository: IBelviRaRepository) {
    suspend operator fun invoke(ifsc: String) =
        belviRaRepository.getBankBranchFromIfsc(ifsc)
}
