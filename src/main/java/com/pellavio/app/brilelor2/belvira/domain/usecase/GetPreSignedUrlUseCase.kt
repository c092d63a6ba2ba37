/*
 * Asks the repository for a pre-signed URL for the given name and returns its result as is.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class GetPreSignedUrlUseCase(private val repository: IBelviRaRepository) {
    suspend operator fun invoke(name: String) = repository.getPreSignedUrl(name)
}
