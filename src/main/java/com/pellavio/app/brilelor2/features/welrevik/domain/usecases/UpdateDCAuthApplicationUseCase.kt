/*
 * Sends a status change for one DC auth application, with optional remarks, straight to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class UpdateDCAuthApplicationUseCase(
    private val repository: ICreditProgramRepository
) {
    /**
     * A null id or status is not checked here and is forwarded as given.
     */
    suspend operator fun invoke(
        applicationId: String?,
        status: String?,
        remarks: String? = null
    ) = repository.updateApplication(applicationId, status, remarks)
}
