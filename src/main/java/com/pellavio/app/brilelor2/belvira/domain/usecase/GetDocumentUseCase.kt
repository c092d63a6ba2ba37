/*
 * Retrieves a document by name through the repository's getDocument and adds no checks or mapping
 * of its own.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class GetDocumentUseCase(private val belviRaRepository: IBelviRaRepository) {
    suspend operator fun invoke(name: String) =
        belviRaRepository.getDocument(name)
}
