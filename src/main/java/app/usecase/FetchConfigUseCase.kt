package app.usecase

import app.data.onboarding.OnboardingDao

class FetchConfigUseCase(private val repository: OnboardingDao) {
    /**
     * Looks up by both key and schemeId through repository.findByKey.
     */
    suspend fun fetchConfig(key: String, schemeId: String) = repository.findByKey(key, schemeId)
}
