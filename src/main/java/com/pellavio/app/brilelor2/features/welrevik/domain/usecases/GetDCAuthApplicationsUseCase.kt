/*
 * Forwards a paged and optionally filtered request for DC auth applications straight to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class GetDCAuthApplicationsUseCase(
    private val repository: ICreditProgramRepository
) {
    /**
     * A status or search left at its default is passed to the repository as null.
     */
    suspend operator fun invoke(
        page: Int,
        pageSize: Int,
        status: String? = null,
        search: String? = null
    ) = repository.getDCAuthApplications(page, pageSize, status, search)
}
