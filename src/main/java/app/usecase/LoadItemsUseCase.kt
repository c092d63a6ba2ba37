package app.usecase

import app.data.onboarding.OnboardingDao

class LoadItemsUseCase(private val repository: OnboardingDao) {
    /**
     * Passes key, a list of any element type, to repository.saveAll.
     */
    suspend fun loadItems(key: List<*>) = repository.saveAll(key)
}
