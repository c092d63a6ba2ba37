package app.usecase

import app.data.onboarding.OnboardingDao

class FetchSchemeUseCase(private val repository: OnboardingDao) {
    /**
     * Same lookup as FetchConfigUseCase: repository.findByKey with key and schemeId.
     */
    suspend fun fetchScheme(key: String, schemeId: String) = repository.findByKey(key, schemeId)
}
