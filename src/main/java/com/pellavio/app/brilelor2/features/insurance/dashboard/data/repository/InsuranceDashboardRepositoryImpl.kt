/*
 * Implements the insurance dashboard repository by forwarding each of its four queries to
 * InsuranceDashboardApi through callAPI. Each method gives callAPI the injected dispatcher, a
 * lambda that calls the matching service method with the caller's arguments, and a second lambda
 * that returns its argument as is. Callers therefore receive the service's response model wrapped
 * in ApiResult. No state is kept between calls beyond the two constructor dependencies.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.data.repository

import app.api.InsuranceDashboardApi
import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseCardData
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseKycList
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSalesReport
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSkuList
import coroutines.dispatch.DispatcherProvider
import result.ApiResult

class InsuranceDashboardRepositoryImpl constructor(
    private val dispatcher: DispatcherProvider,
    private val service: InsuranceDashboardApi
) : InsuranceDashboardRepository {
    override suspend fun getDashboardCardData(
        free: String,
        paid: String,
        startDate: String,
        endDate: String
    ): ApiResult<ResponseCardData> =
        callAPI(
            dispatcher,
            {
                // Arguments are passed by position, so free and paid must stay in the order the
                // service method declares them.
                service.getDashboardCardData(
                    free,
                    paid,
                    startDate,
                    endDate
                )
            },
            { data: ResponseCardData ->
                data
            }
        )

    override suspend fun getFarmerKycList(
        screen: String,
        gender: String,
        kycStatus: String,
        farmerName: String
    ): ApiResult<ResponseKycList> =
        callAPI(
            dispatcher,
            {
                // None of the four filters is checked or altered here, so empty strings reach the
                // service exactly as given.
                service.getFarmerKycList(
                    screen,
                    gender,
                    kycStatus,
                    farmerName
                )
            },
            { list: ResponseKycList ->
                list
            }
        )

    override suspend fun getSalesReport(
        page: String,
        pageSize: String,
        free: String,
        paid: String,
        startDate: String,
        endDate: String,
        phoneNumber: String
    ): ApiResult<ResponseSalesReport> =
        callAPI(
            dispatcher,
            {
                // Page and pageSize arrive as strings and are forwarded without any numeric check,
                // with all seven arguments in the service's positional order.
                service.getSalesReport(
                    page,
                    pageSize,
                    free,
                    paid,
                    startDate,
                    endDate,
                    phoneNumber
                )
            },
            { report: ResponseSalesReport ->
                report
            }
        )

    override suspend fun getSkuList(
        page: String,
        pageSize: String,
        searchTerm: String
    ): ApiResult<ResponseSkuList> =
        callAPI(
            dispatcher,
            {
                // The result mapper below returns the list untouched, so no reshaping of
                // ResponseSkuList happens in this layer.
                service.getSkuList(
                    page,
                    pageSize,
                    searchTerm
                )
            },
            { list: ResponseSkuList ->
                list
            }
        )
}
