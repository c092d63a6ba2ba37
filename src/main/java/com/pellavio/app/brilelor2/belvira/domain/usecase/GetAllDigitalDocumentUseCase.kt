/*
 * Fetches every digital document for one numeric id through the repository and returns its result
 * unchanged.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class GetAllDigitalDocumentUseCase(private val belviRaRepository: IBelviRaRepository) {
    suspend operator fun invoke(id : Long) =
        belviRaRepository.getAllDigitalDocument(id)
}
