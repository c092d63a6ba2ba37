/*
 * Reads the stored center id from AppPreference under the key brilelor_center_id on each call and
 * passes it to the repository's credit limit enhancement lookup.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository
import com.pellavio.app.brilelor2.utilities.AppPreference

class LimitEnhancementUseCase (private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke() =
        digitalOnboardingRepository.getCreditLimitEnhancement(
            AppPreference.getString(
                "brilelor_center_id"
            )
        )
}
