/*
 * Exposes the credit program's remote reads and one application update as suspend functions that
 * each return an ApiResult. Every method has the same shape: it hands callAPI the dispatcher, a
 * lambda that makes the request, and a lambda that turns the response into a domain value. The
 * live farmer, overdue farmer, lender disbursement and summary requests go through the dispatcher
 * member of the injected ComponentProvider, and the three lists among them page by offset and
 * limit. The rest go through ICreditProgramAPIService and page by page number and size. The class
 * holds only read-only references, so no call depends on an earlier one.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.source

import com.pelmelia.framework.common.callAPI
import com.brilelor.androidbase.helper.IntegerUtils
import com.pellavio.app.brilelor2.features.welrevik.data.api.ICreditProgramAPIService
import com.pellavio.app.brilelor2.features.welrevik.data.mapper.CreditProgramApiResponseMapper
import com.pellavio.app.brilelor2.features.welrevik.data.models.RequestUpdateApplication
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.CreditProgramSummaryEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.DCAuthApplicationEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerCreditEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerOverdueEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.IncentiveEarnedEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentDetailEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentFarmerEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecurityReceivedEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecuritySettledEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SingleOnBoardingDetailsEntity
import com.pellavio.app.brilelor2.features.disbursement.entity.LenderDisbursementEntity
import coroutines.dispatch.DispatcherProvider
import result.ApiResult
import app.tracking.ComponentProvider

/**
 * The mapper is used by every method except the three that only put a default in place of a
 * missing response: rejection reasons, application update and pending count.
 */
class CreditProgramDataSource(
    private val apiClient: ComponentProvider,
    private val apiService: ICreditProgramAPIService,
    private val dispatcher: DispatcherProvider,
    private val mapper: CreditProgramApiResponseMapper
) : ICreditProgramDataSource {

    /**
     * Offset and limit go to the request unchanged, with no bounds check here.
     */
    override suspend fun getLiveFarmerList(
        offset: Int,
        limit: Int
    ): ApiResult<List<FarmerCreditEntity>> = callAPI(
        dispatcher,
        {
            // This request goes through apiClient's dispatcher member, not apiService, so changes
            // to ICreditProgramAPIService do not reach it. The same holds for the overdue,
            // disbursement and summary requests below.
            apiClient.dispatcher.getLiveFarmerList(
                offset,
                limit
            )
        },
        { data -> mapper.toLiveFarmerListResultEntity(data) },
    )

    /**
     * Same shape as getLiveFarmerList; only the endpoint and the mapper function differ.
     */
    override suspend fun getOverdueFarmerList(
        offset: Int,
        limit: Int
    ): ApiResult<List<FarmerOverdueEntity>> = callAPI(
        dispatcher,
        {
            apiClient.dispatcher.getOverdueFarmerList(
                offset,
                limit
            )
        },
        { data -> mapper.toOverdueFarmerListResultEntity(data) },
    )

    /**
     * The result type comes from the disbursement feature, so this mapper function produces
     * another feature's entity.
     */
    override suspend fun getLenderDisbursementList(
        offset: Int,
        limit: Int
    ): ApiResult<List<LenderDisbursementEntity>> = callAPI(
        dispatcher,
        {
            apiClient.dispatcher.getLenderDisbursementList(
                offset,
                limit
            )
        },
        { data -> mapper.toLenderDisbursementListResultEntity(data) },
    )


    /**
     * Takes no paging arguments, and the single response is mapped to a single summary entity.
     */
    override suspend fun getCreditProgramSummary(): ApiResult<CreditProgramSummaryEntity> =
        callAPI(
            dispatcher,
            { apiClient.dispatcher.getCreditProgramSummary() },
            { data -> mapper.toCreditProgramSummaryEntity(data) },
        )

    /**
     * Pages by page number and size, unlike the offset-based lists above. The result keeps the
     * BasePagingDataEntity wrapper rather than returning a bare list.
     */
    override suspend fun getDCAuthApplications(
        page: Int,
        pageSize: Int,
        status: String,
        keyword: String?
    ): ApiResult<BasePagingDataEntity<DCAuthApplicationEntity>> {
        return callAPI(
            dispatcher,
            {
                // A null keyword is sent as an empty one.
                apiService.getDCAuthApplications(
                    page = page,
                    pageSize = pageSize,
                    status = status,
                    keyword = keyword.orEmpty()
                )
            },
            { data -> mapper.toDCAuthApplicationsEntity(data) }
        )
    }

    /**
     * The mapping lambda turns a null response into an empty list, so a null is never passed on as
     * the result value.
     */
    override suspend fun getApplicationRejectionReasons(): ApiResult<List<String>> {
        return callAPI(
            dispatcher,
            { apiService.getApplicationRejectionReasons() },
            { it ?: emptyList() }
        )
    }

    /**
     * Action and reason are wrapped into RequestUpdateApplication and sent for applicationId, and
     * a null reason goes into the request as is. Only the response's status string is returned,
     * and it is empty when either the response or its status is null.
     */
    override suspend fun updateApplication(
        applicationId: String,
        action: String,
        reason: String?
    ): ApiResult<String> {
        return callAPI(
            dispatcher,
            {
                apiService.updateApplication(
                    applicationId = applicationId,
                    request = RequestUpdateApplication(action, reason)
                )
            },
            { it?.status.orEmpty() }
        )
    }

    /**
     * The settled and received lists take the same parameters. They differ only in endpoint and
     * mapper function, and securityDepositType is passed unchanged to both.
     */
    override suspend fun getSecurityAmountSettledList(
        page: Int,
        pageSize: Int,
        securityDepositType: String
    ): ApiResult<BasePagingDataEntity<SecuritySettledEntity>> {
        return callAPI(
            dispatcher,
            {
                apiService.getSecurityAmountSettledList(
                    page = page,
                    pageSize = pageSize,
                    securityDepositType = securityDepositType
                )
            },
            { data -> mapper.toSecuritySettledEntity(data) }
        )
    }

    /**
     * Mirrors getSecurityAmountSettledList, with the received endpoint and
     * toSecurityReceivedEntity.
     */
    override suspend fun getSecurityAmountReceivedList(
        page: Int,
        pageSize: Int,
        securityDepositType: String
    ): ApiResult<BasePagingDataEntity<SecurityReceivedEntity>> {
        return callAPI(
            dispatcher,
            {
                apiService.getSecurityAmountReceivedList(
                    page = page,
                    pageSize = pageSize,
                    securityDepositType = securityDepositType
                )
            },
            { data -> mapper.toSecurityReceivedEntity(data) }
        )
    }

    /**
     * The type argument is forwarded unchanged, and the paged response is mapped through
     * toIncentiveEarnedEntity.
     */
    override suspend fun getIncentiveEarnedList(
        page: Int,
        pageSize: Int,
        type: String
    ): ApiResult<BasePagingDataEntity<IncentiveEarnedEntity>> {
        return callAPI(
            dispatcher,
            {
                apiService.getIncentiveEarnedList(
                    page = page,
                    pageSize = pageSize,
                    type = type
                )
            },
            { data -> mapper.toIncentiveEarnedEntity(data) }
        )
    }

    /**
     * Takes no arguments, and the single response is mapped to one RepaymentDetailEntity.
     */
    override suspend fun getRepaymentDetail(): ApiResult<RepaymentDetailEntity> {
        return callAPI(
            dispatcher,
            { apiService.getRepaymentDetail() },
            { data -> mapper.toRepaymentDetailEntity(data) }
        )
    }

    /**
     * Same single-response pattern as getRepaymentDetail, mapped through
     * toSingleOnBoardingDetailEntity.
     */
    override suspend fun getSingleOnBoardingDetails(): ApiResult<SingleOnBoardingDetailsEntity> {
        return callAPI(
            dispatcher,
            { apiService.getSingleOnBoardingDetails() },
            { data -> mapper.toSingleOnBoardingDetailEntity(data) }
        )
    }

    /**
     * getDCAuthApplications turns a null keyword into an empty one, but this method passes the
     * nullable search as the keyword. The two endpoints can therefore receive different values
     * when there is no search.
     */
    override suspend fun getRepaymentFarmerList(
        page: Int,
        pageSize: Int,
        listType: String,
        search: String?
    ): ApiResult<BasePagingDataEntity<RepaymentFarmerEntity>> {
        return callAPI(
            dispatcher,
            {
                // A null search is passed through unchanged.
                apiService.getRepaymentFarmerList(
                    page = page,
                    pageSize = pageSize,
                    listType = listType,
                    keyword = search
                )
            },
            { data -> mapper.toRepaymentFarmerEntity(data) }
        )
    }


    /**
     * The mapping reads pendingApplicationsCount through a safe call, so a null response and a
     * null field both reach IntegerUtils.intOrZero as null.
     */
    override suspend fun getPendingApplicationsCount(): ApiResult<Int> {
        return callAPI(
            dispatcher,
            { apiService.getPendingApplicationsCount() },
            { data ->
                IntegerUtils.intOrZero(data?.pendingApplicationsCount)
            }
        )
    }
}
