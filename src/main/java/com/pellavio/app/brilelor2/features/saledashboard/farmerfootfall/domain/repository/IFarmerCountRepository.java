package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.repository;

import result.ApiResult2;

import kotlin.coroutines.Continuation;

public interface IFarmerCountRepository {
    /**
     * Dates pass through unchanged; the outcome arrives as ApiResult2.
     */
    Object getFarmerCount(String startDate, String endDate, Continuation<? super ApiResult2> continuation);
}
