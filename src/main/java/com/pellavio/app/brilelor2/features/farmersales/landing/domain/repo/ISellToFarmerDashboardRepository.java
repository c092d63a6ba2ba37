/*
 * Repository contract with one suspending call, seen from Java as taking a Continuation, that
 * yields the dashboard list wrapped in ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.repo;

import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponse;
import com.pellavio.app.brilelor2.model.ApiResult;

import kotlin.coroutines.Continuation;

public interface ISellToFarmerDashboardRepository {
    Object getDashboardResponse(Continuation<? super ApiResult<SellToFarmerDashboardResponse>> continuation);

}
