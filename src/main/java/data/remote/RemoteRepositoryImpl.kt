/*
 * Implements RemoteRepository by handing every call straight to the injected RemoteDataSource with
 * the same arguments. Each fetch returns the data source's Result of AllocationResponseItem lists
 * unchanged, so success, failure and empty lists all come from there, and submitRequest passes its
 * Boolean back as is. No caching, mapping or null checks happen here, and nullable keys reach the
 * data source untouched.
 */
package data.remote

import data.source.RemoteDataSource
import domain.repository.RemoteRepository
import payments.response.AllocationRequest

class RemoteRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
): RemoteRepository {

    /**
     * first and second are forwarded in the same positions, so swapping them here would change
     * what the data source receives.
     */
    override suspend fun fetchByThreeKeys(
        loanId: String?,
        first: String?,
        second: String?
    ): Result<List<AllocationResponseItem>> {
        return remoteDataSource.fetchByThreeKeys(loanId, first, second)
    }

    override suspend fun fetchByTwoKeys(
        loanId: String?,
        first: String?
    ): Result<List<AllocationResponseItem>> {
        return remoteDataSource.fetchByTwoKeys(loanId, first)
    }

    override suspend fun fetchAll(): Result<List<AllocationResponseItem>> {
        return remoteDataSource.fetchAll()
    }

    override suspend fun fetchByKey(
        loanId: String?
    ): Result<List<AllocationResponseItem>> {
        return remoteDataSource.fetchByKey(loanId)
    }

    override suspend fun fetchByName(
        partnerName: String?
    ): Result<List<AllocationResponseItem>> {
        return remoteDataSource.fetchByName(partnerName)
    }

    override suspend fun fetchByCode(
        organisationId: String?
    ): Result<List<AllocationResponseItem>> {
        return remoteDataSource.fetchByCode(organisationId)
    }

    override suspend fun submitRequest(request: AllocationRequest?): Boolean {
        return remoteDataSource.submitRequest(request)
    }

}
