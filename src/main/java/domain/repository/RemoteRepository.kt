package domain.repository

import data.remote.AllocationResponseItem
import payments.response.AllocationRequest

/**
 * Allocation lookups by one, two or three keys, by name or organisation code, and the submission
 * of an allocation request.
 */
interface RemoteRepository {
    suspend fun fetchByThreeKeys(loanId: String?, first: String?, second: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchByTwoKeys(loanId: String?, first: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchAll(): Result<List<AllocationResponseItem>>
    suspend fun fetchByKey(loanId: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchByName(partnerName: String?): Result<List<AllocationResponseItem>>
    suspend fun fetchByCode(organisationId: String?): Result<List<AllocationResponseItem>>
    suspend fun submitRequest(request: AllocationRequest?): Boolean
}
