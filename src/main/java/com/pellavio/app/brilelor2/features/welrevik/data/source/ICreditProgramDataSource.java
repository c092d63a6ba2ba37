package com.pellavio.app.brilelor2.features.welrevik.data.source;

import result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Data-layer contract made of Kotlin suspend functions seen from Java. Each returns either the
 * result or the coroutine-suspended marker, and the continuation later receives an ApiResult.
 */
public interface ICreditProgramDataSource {
  /**
   * Paged calls take page and limit as plain ints. No bounds or starting index are enforced at
   * this level.
   */
  Object getLiveFarmerList(int page, int limit, Continuation<? super ApiResult> continuation);

  Object getOverdueFarmerList(int page, int limit, Continuation<? super ApiResult> continuation);

  Object getApplicationRejectionReasons(Continuation<? super ApiResult> continuation);

  Object getDCAuthApplications(int page, int limit, String  name, String status,
      Continuation<? super ApiResult> continuation);

  /**
   * The update reason travels with the status, and all three values are passed as plain strings.
   */
  Object updateApplication(String  farmerId,String status, String updateReason,
      Continuation<? super ApiResult> continuation);

  Object getRepaymentDetail(Continuation<? super ApiResult> continuation);

  Object getSingleOnBoardingDetails(Continuation<? super ApiResult> continuation);

  Object getLenderDisbursementList(int page, int limit, Continuation<? super ApiResult> continuation);

  Object getCreditProgramSummary(Continuation<? super ApiResult> continuation);

  Object getRepaymentFarmerList(int page, int limit, String searchQuery, String filter,
      Continuation<? super ApiResult> continuation);

  Object getIncentiveEarnedList(int page, int limit, String season, Continuation<? super ApiResult> continuation);

  Object getPendingApplicationsCount(Continuation<? super ApiResult> continuation);

  Object getSecurityAmountReceivedList(int page, int limit, String search,
      Continuation<? super ApiResult> continuation);

  Object getSecurityAmountSettledList(int page, int limit, String search,
      Continuation<? super ApiResult> continuation);
}
