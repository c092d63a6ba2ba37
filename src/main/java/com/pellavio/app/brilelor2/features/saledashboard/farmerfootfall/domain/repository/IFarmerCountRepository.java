package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.repository;

import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface IFarmerCountRepository {
    /**
     * Dates pass through unchanged; the outcome arrives as ApiResult.
     */
    Object getFarmerCount(String startDate, String endDate, Continuation<? super ApiResult> continuation);
}
