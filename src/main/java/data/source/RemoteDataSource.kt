/*
 * Declares the suspending allocation calls behind the repository: the six lookups return their
 * AllocationResponseItem lists wrapped in Result, so a failure can come back as a value.
 */
package data.source

import data.remote.AllocationResponseItem
import payments.response.AllocationRequest

/**
 * The remote calls RemoteRepositoryImpl forwards to, one for each repository call.
 */
interface RemoteDataSource {
    /**
     * Signatures match RemoteRepository's one for one, and every key is nullable.
     */
    suspend fun fetchByThreeKeys(loanId: String?, first: String?, second: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchByTwoKeys(loanId: String?, first: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchAll(): Result<List<AllocationResponseItem>>
    suspend fun fetchByKey(loanId: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchByName(partnerName: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchByCode(organisationId: String?): Result<List<AllocationResponseItem>>
    /**
     * Returns only a Boolean, with no error detail.
     */
    suspend fun submitRequest(request: AllocationRequest?): Boolean
}
