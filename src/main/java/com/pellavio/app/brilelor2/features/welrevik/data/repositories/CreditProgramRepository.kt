/*
 * Implements ICreditProgramRepository by passing every call straight to one
 * ICreditProgramDataSource, with no caching, mapping or error handling of its own. Each method is
 * a suspend function whose return type is inferred from the matching data-source call, so a change
 * to that call's signature carries through here. Page numbers, page sizes, status filters and
 * query strings are forwarded unchanged and in the same order.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.repositories

import com.pellavio.app.brilelor2.features.welrevik.data.source.ICreditProgramDataSource
import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

/**
 * Any ICreditProgramDataSource can be supplied through the constructor, which lets tests pass in a
 * fake.
 */
class CreditProgramRepository(
    private val remoteDataSource: ICreditProgramDataSource
) : ICreditProgramRepository {

    override suspend fun getCreditProgramSummary() = remoteDataSource.getCreditProgramSummary()

    override suspend fun getLiveFarmerList(pageNumber: Int, pageSize: Int) =
        remoteDataSource.getLiveFarmerList(pageNumber, pageSize)

    override suspend fun getOverdueFarmerList(pageNumber: Int, pageSize: Int) =
        remoteDataSource.getOverdueFarmerList(pageNumber, pageSize)

    override suspend fun getRepaymentDetail() = remoteDataSource.getRepaymentDetail()

    override suspend fun getLenderDisbursementList(pageNumber: Int, pageSize: Int) =
        remoteDataSource.getLenderDisbursementList(pageNumber, pageSize)

    override suspend fun getSingleOnBoardingDetails() =
        remoteDataSource.getSingleOnBoardingDetails()

    override suspend fun getPendingApplicationsCount() =
        remoteDataSource.getPendingApplicationsCount()

    override suspend fun getApplicationRejectionReasons() =
        remoteDataSource.getApplicationRejectionReasons()

    /**
     * status and queryString may be null and are passed on as null; the data source decides what
     * that means for filtering.
     */
    override suspend fun getDCAuthApplications(
        page: Int,
        pageSize: Int,
        status: String?,
        queryString: String?
    ) = remoteDataSource.getDCAuthApplications(page, pageSize, status, queryString)

    /**
     * rejectionReason is nullable and is forwarded as given, whatever the status value is.
     */
    override suspend fun updateApplication(
        userTermSummaryId: String,
        status: String,
        rejectionReason: String?
    ) = remoteDataSource.updateApplication(userTermSummaryId, status, rejectionReason)

    override suspend fun getSecurityAmountReceivedList(
        pageNumber: Int,
        pageSize: Int,
        queryString: String?
    ) = remoteDataSource.getSecurityAmountReceivedList(pageNumber, pageSize, queryString)

    override suspend fun getSecurityAmountSettledList(
        pageNumber: Int,
        pageSize: Int,
        queryString: String?
    ) = remoteDataSource.getSecurityAmountSettledList(pageNumber, pageSize, queryString)

    override suspend fun getIncentiveEarnedList(
        pageNumber: Int,
        pageSize: Int,
        queryString: String?
    ) = remoteDataSource.getIncentiveEarnedList(pageNumber, pageSize, queryString)

    override suspend fun getRepaymentFarmerList(
        pageNumber: Int,
        pageSize: Int,
        status: String?,
        queryString: String?
    ) = remoteDataSource.getRepaymentFarmerList(pageNumber, pageSize, status, queryString)
}
