package app.usecase

import app.data.onboarding.OnboardingDao

class FetchAllUseCase(private val repository: OnboardingDao) {
    /**
     * Calls repository.clearAll; it suspends, so call it from a coroutine.
     */
    suspend fun fetchAll() = repository.clearAll()
}
