package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source;

import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface IFarmerCountSource {
    /**
     * Dates are passed through as strings; the result arrives as ApiResult.
     */
    Object getFarmerCounts(String startDate, String endDate, Continuation<? super ApiResult> continuation);
}
