package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity

class UpdateAddIdProofUseCase(private val belviRaRepository: IBelviRaRepository) {
    /**
     * documentId is added last; the entity and farmer id keep the AddIdProofUseCase order.
     */
    suspend operator fun invoke(
        requestAddIdProofEntity: RequestAddIdProofEntity,
        farmerId: Long,
        documentId: String
    ) =
        belviRaRepository.updateAddIdProof(requestAddIdProofEntity, farmerId, documentId)
}
