package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.features.farmersales.model.LastReminderSentInfo
import com.pellavio.app.brilelor2.model.ApiResult

/**
 * The farmer's last payment reminder; a successful result may still hold no body.
 */
internal suspend fun loadLastReminderInfo(repository: SaleTransactionRepository, farmerId: Long): ApiResult<LastReminderSentInfo> {
    return repository.getLastReminderDate(farmerId)
}
