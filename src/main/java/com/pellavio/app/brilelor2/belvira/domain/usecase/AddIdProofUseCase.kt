/*
 * Passes an ID-proof request and a farmer id straight to the repository's addIdProof and returns
 * its result unchanged.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity

class AddIdProofUseCase(private val belviRaRepository: IBelviRaRepository) {
    /**
     * farmerId is a Long here, unlike the String farmer ids taken by the bank use cases.
     */
    suspend operator fun invoke(requestAddIdProofEntity: RequestAddIdProofEntity, farmerId: Long) =
        belviRaRepository.addIdProof(requestAddIdProofEntity, farmerId)
}
