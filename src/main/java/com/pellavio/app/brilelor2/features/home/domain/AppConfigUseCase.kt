/*
 * Passes app configuration requests straight to the home widgets repository and returns its
 * ApiResult unchanged.
 */
package com.pellavio.app.brilelor2.features.home.domain

import com.pellavio.app.brilelor2.features.home.data.repository.HomeWidgetsRepository
import com.pellavio.app.brilelor2.features.home.entities.AppConfigEntity
import com.pellavio.app.brilelor2.model.ApiResult

class AppConfigUseCase(private val repository: HomeWidgetsRepository) {
    suspend fun getAppConfig(): ApiResult<AppConfigEntity> = repository.getAppConfig()
}
