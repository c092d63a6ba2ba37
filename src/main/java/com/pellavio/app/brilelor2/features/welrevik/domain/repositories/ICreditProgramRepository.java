package com.pellavio.app.brilelor2.features.welrevik.domain.repositories;

import result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Domain contract whose methods match ICreditProgramDataSource one for one. Keep the two in step
 * when adding or changing a call. Each suspend method returns either the result or the suspension
 * marker.
 */
public interface ICreditProgramRepository {
  Object getLiveFarmerList(int page, int limit, Continuation<? super ApiResult> continuation);

  Object getOverdueFarmerList(int page, int limit, Continuation<? super ApiResult> continuation);

  Object getApplicationRejectionReasons(Continuation<? super ApiResult> continuation);

  Object getDCAuthApplications(int page, int limit, String name, String status,
      Continuation<? super ApiResult> continuation);

  Object updateApplication(String farmerId, String status, String updateReason,
      Continuation<? super ApiResult> continuation);

  Object getRepaymentDetail(Continuation<? super ApiResult> continuation);

  Object getSingleOnBoardingDetails(Continuation<? super ApiResult> continuation);

  Object getLenderDisbursementList(int page, int limit, Continuation<? super ApiResult> continuation);

  Object getCreditProgramSummary(Continuation<? super ApiResult> continuation);

  /**
   * searchQuery and filter are independent strings, and the signature allows either to be null.
   */
  Object getRepaymentFarmerList(int page, int limit, String searchQuery, String filter,
      Continuation<? super ApiResult> continuation);

  Object getIncentiveEarnedList(int page, int limit, String season, Continuation<? super ApiResult> continuation);

  Object getPendingApplicationsCount(Continuation<? super ApiResult> continuation);

  Object getSecurityAmountReceivedList(int page, int limit, String search,
      Continuation<? super ApiResult> continuation);

  Object getSecurityAmountSettledList(int page, int limit, String search,
      Continuation<? super ApiResult> continuation);
}
