package com.pellavio.app.brilelor2.features.insurance.dashboard.domain;

import result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, either the ApiResult or the
 * coroutine-suspended marker, as a Kotlin suspend function does.
 */
public interface InsuranceDashboardRepository {
    Object getDashboardCardData(String partnerId,String userId, String startDate, String endDate, Continuation<? super ApiResult> $completion);

    /**
     * pageNumber is passed as a String, not a number.
     */
    Object getFarmerKycList(String partnerId,String kycStatus,String pageNumber,String searchString, Continuation<? super ApiResult> $completion);

    Object getSalesReport(String partnerId,String startDate,String endDate,String state,String district,String category,String season, Continuation<? super ApiResult> $completion);

    Object getSkuList(String partnerId,String state,String category, Continuation<? super ApiResult> $completion);
}
