/*
 * Declares the domain-side credit-program contract that the use cases are built against, since
 * every use-case factory in this feature receives an ICreditProgramRepository. Its fourteen
 * suspend methods repeat the ICreditProgramDataSource signatures exactly, so adding or changing an
 * operation means editing both interfaces in step. Seen from Java, each method takes a trailing
 * Continuation. Each returns either its ApiResult or the coroutine-suspended marker, which is why
 * the declared return type is Object.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.repositories;

import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.CreditProgramSummaryEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.DCAuthApplicationEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerCreditEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerOverdueEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.IncentiveEarnedEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentDetailEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentFarmerEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecurityReceivedEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecuritySettledEntity;
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SingleOnBoardingDetailsEntity;
import com.pellavio.app.brilelor2.features.disbursement.entity.LenderDisbursementEntity;
import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface ICreditProgramRepository {
  Object getLiveFarmerList(int page, int limit, Continuation<? super ApiResult<java.util.List<FarmerCreditEntity>>> continuation);

  Object getOverdueFarmerList(int page, int limit, Continuation<? super ApiResult<java.util.List<FarmerOverdueEntity>>> continuation);

  Object getApplicationRejectionReasons(Continuation<? super ApiResult<java.util.List<String>>> continuation);

  /**
   * Returns paged data in BasePagingDataEntity, the same wrapper used by the repayment-farmer,
   * incentive and security list methods below.
   */
  Object getDCAuthApplications(int page, int limit, String name, String status,
      Continuation<? super ApiResult<BasePagingDataEntity<DCAuthApplicationEntity>>> continuation);

  Object updateApplication(String farmerId, String status, String updateReason,
      Continuation<? super ApiResult<String>> continuation);

  Object getRepaymentDetail(Continuation<? super ApiResult<RepaymentDetailEntity>> continuation);

  Object getSingleOnBoardingDetails(Continuation<? super ApiResult<SingleOnBoardingDetailsEntity>> continuation);

  /**
   * Unlike most lists here, the disbursement list comes back as a bare List and carries no paging
   * wrapper.
   */
  Object getLenderDisbursementList(int page, int limit, Continuation<? super ApiResult<java.util.List<LenderDisbursementEntity>>> continuation);

  Object getCreditProgramSummary(Continuation<? super ApiResult<CreditProgramSummaryEntity>> continuation);

  Object getRepaymentFarmerList(int page, int limit, String searchQuery, String filter,
      Continuation<? super ApiResult<BasePagingDataEntity<RepaymentFarmerEntity>>> continuation);

  /**
   * season is the only argument besides page and limit for the incentive list.
   */
  Object getIncentiveEarnedList(int page, int limit, String season, Continuation<? super ApiResult<BasePagingDataEntity<IncentiveEarnedEntity>>> continuation);

  Object getPendingApplicationsCount(Continuation<? super ApiResult<Integer>> continuation);

  Object getSecurityAmountReceivedList(int page, int limit, String search,
      Continuation<? super ApiResult<BasePagingDataEntity<SecurityReceivedEntity>>> continuation);

  /**
   * Has the same shape as the received-list method above: page, limit and one search string,
   * returning a paged wrapper.
   */
  Object getSecurityAmountSettledList(int page, int limit, String search,
      Continuation<? super ApiResult<BasePagingDataEntity<SecuritySettledEntity>>> continuation);
}
