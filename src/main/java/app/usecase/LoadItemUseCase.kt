package app.usecase

import app.data.onboarding.OnboardingDao
import app.entity.ApplicableSlabRequestEntity

class LoadItemUseCase(private val repository: OnboardingDao) {
    /**
     * Inserts the slab request entity through repository.insert, suspending until done.
     */
    suspend fun loadItem(key: ApplicableSlabRequestEntity) = repository.insert(key)
}
