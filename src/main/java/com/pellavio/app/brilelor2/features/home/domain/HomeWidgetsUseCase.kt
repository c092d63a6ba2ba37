/*
 * Sends home widget and product category requests to the shared home widgets repository, without
 * changing inputs or results.
 */
package com.pellavio.app.brilelor2.features.home.domain

import app.feedback.ApiData
import com.pellavio.app.brilelor2.features.home.data.repository.HomeWidgetsRepository
import com.pellavio.app.brilelor2.features.home.entities.CommonWidgetEntity
import com.pellavio.app.brilelor2.model.ApiResult

class HomeWidgetsUseCase(private val repository: HomeWidgetsRepository) {

    /**
     * The repository takes the force-fetch callback first and the timing callback second, which is
     * the reverse of this method's parameter order.
     */
    fun getHomePageWidgetsNew(updateTimeTaken: (Map<String, ApiData>) -> Unit, forceFetch: () -> Boolean) = repository.getHomePageWidgetsNew(forceFetch, updateTimeTaken)

    suspend fun getProductCategories(categoryId: String?): ApiResult<List<CommonWidgetEntity>> =
        repository.getProductCategories(categoryId)
}
