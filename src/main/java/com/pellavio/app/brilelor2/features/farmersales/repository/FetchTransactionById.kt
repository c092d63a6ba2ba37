package com.pellavio.app.brilelor2.features.farmersales.repository

/**
 * Only forwards transactionId to the repository method of the same name.
 */
internal suspend fun fetchTransactionById(repository: SaleTransactionRepository, transactionId: Long): Resource<TransactionSkeletonResponse> {
    return repository.fetchTransactionById(transactionId)
}
