/*
 * Declares the insurance dashboard data calls as Kotlin suspend functions seen from Java. Each
 * method takes a Continuation as its last argument and returns Object, which is either the
 * ApiResult-wrapped model or the coroutine suspension marker, with the result delivered later
 * through the continuation.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain;

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseCardData;
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseKycList;
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSalesReport;
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSkuList;
import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface InsuranceDashboardRepository {
    /**
     * free, paid and both date bounds are all passed as Strings; this interface fixes no format or
     * range for them.
     */
    Object getDashboardCardData(String free,String paid, String startDate, String endDate, Continuation<? super ApiResult<ResponseCardData>> continuation);

    /**
     * Paging values are passed as Strings, not numbers.
     */
    Object getFarmerKycList(String screen,String gender,String kycStatus,String farmerName, Continuation<? super ApiResult<ResponseKycList>> continuation);

    /**
     * page and pageSize are Strings here, alongside the same free, paid and date filters as
     * getDashboardCardData plus a phone number.
     */
    Object getSalesReport(String page,String pageSize,String free,String paid,String startDate,String endDate,String phoneNumber, Continuation<? super ApiResult<ResponseSalesReport>> continuation);

    /**
     * Paged like getSalesReport, with page and pageSize as Strings, narrowed by a free-text search
     * term.
     */
    Object getSkuList(String page,String pageSize,String searchTerm, Continuation<? super ApiResult<ResponseSkuList>> continuation);
}
