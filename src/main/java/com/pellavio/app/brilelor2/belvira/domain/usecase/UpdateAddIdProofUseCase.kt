package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity

class UpdateAddIdProofUseCase(private val belviRaRepository: IBelviRaRepository) {
    /**
     * documentId is added last; the entity and Long id keep the AddIdProofUseCase order.
     */
    suspend operator fun invoke(
        requestBankDetailsEntity: RequestAddIdProofEntity,
        id: Long,
        documentId: String
    ) =
        belviRaRepository.updateAddIdProof(requestBankDetailsEntity, id, documentId)
}
