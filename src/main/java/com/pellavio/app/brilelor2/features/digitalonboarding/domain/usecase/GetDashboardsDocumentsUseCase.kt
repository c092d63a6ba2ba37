/*
 * Picks one of three argument patterns for the repository's dashboard-documents call, based on the
 * two flags and the center code.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class GetDashboardsDocumentsUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    // A non-blank center code takes precedence over the user id unless all documents are requested.
    suspend operator fun invoke(
        userId: String?,
        centerCode: String?,
        fetchAll: Boolean = false,
        fetchDefault: Boolean = false
    ) = if (fetchAll) {
            // fetchAll overrides every other input: both ids are dropped and the third argument is
            // true.
            digitalOnboardingRepository.getDashboardsDocuments(null, null, true)
        } else if (centerCode.isNullOrBlank().isNullOrFalse) {
            digitalOnboardingRepository.getDashboardsDocuments(null, centerCode, false)
        } else {
            // Reached only when fetchAll is false and the center-code test fails; fetchDefault
            // then makes the same call as fetchAll, and otherwise only userId is sent.
            if (fetchDefault) digitalOnboardingRepository.getDashboardsDocuments(null, null, true)
            else {
                digitalOnboardingRepository.getDashboardsDocuments(
                    userId, null, false
                )
            }
        }
}
