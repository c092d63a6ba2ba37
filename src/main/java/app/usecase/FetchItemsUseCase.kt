package app.usecase

import app.data.onboarding.OnboardingDao
import app.entity.RequestCreateOrderEntity

class FetchItemsUseCase(private val repository: OnboardingDao) {
    /**
     * Delegates to repository.update with key and the order entity value.
     */
    suspend fun fetchItems(key: String, value: RequestCreateOrderEntity) = repository.update(key, value)
}
