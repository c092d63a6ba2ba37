package app.usecase

import app.data.onboarding.OnboardingDao
import app.entity.SchemeConfigurationEntity

class FindSchemeUseCase(private val repository: OnboardingDao) {
    fun findBySchemeId(configJson: String, schemeId: String): SchemeConfigurationEntity? {
        // Gives the first match by schemeId, or null if queryList gives null or nothing matches.
        return repository.queryList(configJson)?.find { it.schemeId == schemeId }
    }
}
